/*
 * Searches return the DAO's LiveData unchanged, and each row action posts one StatementRunnable to
 * the shared write executor.
 */
package app.data;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;

import java.util.List;

import app.database.dao.RokuAppDao;
import app.database.dao.StatementRunnable;
import listeners.AppActionListener;

/**
 * Holds the DAO of the shared database; writes are run on the write executor. Built for the
 * apps screen it also serves as the explore list's row listener, recording plays like the main
 * list.
 */
public class AppRepository implements AppActionListener {
    public final RokuAppDao dao;

    public AppRepository(Context context) {
        this.dao = AppDatabase.getDatabase(context).appDao();
    }

    /**
     * kind is ignored; requireContext throws when the fragment has no context, so build this only
     * after it is attached.
     */
    public AppRepository(Fragment fragment, int kind) {
        this(fragment.requireContext());
    }

    public LiveData<List<RokuApp>> searchApps(String query) {
        return this.dao.searchApps(query);
    }

    @Override
    public void onAppOpened(RokuApp app) {
        // The write runs on the shared executor, not the calling thread, so the count changes
        // after this returns; kind 1 selects incrementPlayCount.
        AppDatabase.databaseWriteExecutor.execute(new StatementRunnable(this, app.id, 1));
    }

    @Override
    public void onFavoriteToggled(RokuApp app) {
        // kind 0 selects toggleFavorite; two quick taps queue two toggles, which leave the
        // favorite as it was.
        AppDatabase.databaseWriteExecutor.execute(new StatementRunnable(this, app.id, 0));
    }
}
