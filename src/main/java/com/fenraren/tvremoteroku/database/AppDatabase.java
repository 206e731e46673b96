/*
 * Builds one Room database per process and exposes its DAO. Creation is lazy and uses
 * double-checked locking. A fixed pool of four threads is shared so that writes run off the main
 * thread.
 */
package com.fenraren.tvremoteroku.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenraren.tvremoteroku.model.RokuApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.database.dao.RokuAppDao;

/**
 * The app's Room database, roku_app_database, with the one table of the TV's apps. Writes go to
 * the shared executor.
 */
@Database(entities = {RokuApp.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // This must be volatile for the double-checked locking in getDatabase, so no thread sees a
    // partly built instance.
    public static volatile AppDatabase instance;
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(4);

    public abstract RokuAppDao appDao();

    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity. When
                    // the version changes, tables are dropped and rebuilt instead of migrated.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "roku_app_database")
                            .fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
