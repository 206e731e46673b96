/*
 * Calls insertAll directly on the repository's DAO on whatever thread runs it; the raw list is
 * passed unchecked, so its items must be RokuApp entries.
 */
package app.database.dao;

import java.util.ArrayList;

import app.data.AppRepository;

/**
 * Stores the TV's apps, run on the database write executor.
 */
public final class InsertAppsRunnable implements Runnable {
    public final AppRepository repository;
    public final ArrayList apps;

    public InsertAppsRunnable(AppRepository repository, ArrayList apps) {
        this.repository = repository;
        this.apps = apps;
    }

    @Override
    public final void run() {
        this.repository.dao.insertAll(this.apps);
    }
}
