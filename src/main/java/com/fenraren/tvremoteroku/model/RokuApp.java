/*
 * A Room entity whose public fields map directly to roku_app_table columns. Room builds rows
 * through the four-argument constructor; the @Ignore one is hidden from Room.
 */
package com.fenraren.tvremoteroku.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One channel (app) of the TV, a row of roku_app_table. Apps from the TV are built with the
 * four-argument constructor; explore catalog apps with the three-argument one, which marks them as
 * explore apps with an image URL.
 */
@Entity(tableName = "roku_app_table")
public class RokuApp {
    public String name;
    /**
     * id is the primary key, so an app whose id is already stored collides with the existing row.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String type;
    public String version;
    public int playCount;
    public String category;
    public boolean isExploreApp;
    public String base64Image;
    public String imageUrl;
    public boolean imageFetched;
    public boolean isFavorite;

    /**
     * Fields that are not passed keep Java's defaults: 0, false or null.
     */
    public RokuApp(String name, @NonNull String id, String type, String version) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.version = version;
    }

    @Ignore
    public RokuApp(String name, @NonNull String id, String imageUrl) {
        this.name = name;
        this.id = id;
        this.imageUrl = imageUrl;
        this.isExploreApp = true;
    }
}
