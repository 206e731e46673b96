/*
 * Runs one DAO update by id on its calling thread; only 0 toggles, so any other value, 1 included,
 * counts a play.
 */
package app.database.dao;

import app.data.AppRepository;

/**
 * One update of an app row, run on the database write executor: kind 0 toggles the favorite, any
 * other kind counts a play.
 */
public final class StatementRunnable implements Runnable {
    public final AppRepository repository;
    public final String id;
    public final int kind;

    public StatementRunnable(AppRepository repository, String id, int kind) {
        this.repository = repository;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.repository.dao.toggleFavorite(this.id);
                return;
            default:
                this.repository.dao.incrementPlayCount(this.id);
        }
    }
}
