/*
 * insertAll takes a whole list at once, searchApps returns LiveData that callers observe rather
 * than read once, and the three updates find a row by its id string.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.fenraren.tvremoteroku.model.RokuApp;

import java.util.List;

/**
 * Access to roku_app_table; ComponentContainer kind 0 implements it.
 */
public interface RokuAppDao {
    void insertAll(List<RokuApp> apps);

    void updateImage(String base64Image, String id);

    void toggleFavorite(String id);

    void incrementPlayCount(String id);

    LiveData<List<RokuApp>> searchApps(String query);
}
