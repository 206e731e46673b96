/*
 * Supplies Room's plumbing for AppDatabase. createOpenHelper wires a delegate that creates, drops
 * and opens the app table and Room's master table. The invalidation tracker watches that one
 * table, and appDao lazily builds a single ComponentContainer. RoomOpenHelper compares the
 * identity string stored in room_master_table when the database opens.
 */
package com.fenraren.tvremoteroku.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.ComponentContainer;
import app.database.dao.RokuAppDao;

/**
 * The implementation Room opens for AppDatabase (Room finds it by this name): the schema of
 * roku_app_table, version 1, and the DAO, ComponentContainer kind 0.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Column types follow RokuApp's fields: int and boolean fields become INTEGER NOT NULL, and
     * String fields become nullable TEXT, except id, the primary key, which is NOT NULL.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `roku_app_table` (`name` TEXT, `id` TEXT NOT NULL, `type` TEXT, `version` TEXT, `playCount` INTEGER NOT NULL, `category` TEXT, `isExploreApp` INTEGER NOT NULL, `base64Image` TEXT, `imageUrl` TEXT, `imageFetched` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    public static final String IDENTITY = "roku_app_table-1";
    public volatile ComponentContainer dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table holds the identity, so later opens can check the
                // schema against it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the app table is dropped here; destructive migration calls this before
                // createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `roku_app_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Storing the database and starting the invalidation tracker here lets queries and
                // observers work on the open connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation always passes, so an existing table's columns are never compared with
                // CREATE_TABLE.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, IDENTITY, IDENTITY))
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "roku_app_table");
    }

    @Override
    public void clearAllTables() {
        // The assertion throws when this is called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `roku_app_table`");
    }

    @Override
    public RokuAppDao appDao() {
        // The double check on the volatile field means concurrent callers share one DAO.
        if (this.dao == null) {
            synchronized (this) {
                if (this.dao == null) {
                    this.dao = new ComponentContainer(this);
                }
            }
        }
        return this.dao;
    }
}
