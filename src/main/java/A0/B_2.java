package A0;

import java.util.ArrayList;

import app.data.AppRepository;

/**
 * Stores the TV's apps, run on the database write executor (kind 5).
 */
public final class B_2 implements Runnable {
    public final AppRepository repository;
    public final ArrayList apps;
    public final int kind;

    public B_2(AppRepository repository, ArrayList apps, int kind) {
        this.repository = repository;
        this.apps = apps;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.repository.dao.insertAll(this.apps);
    }
}
