/*
 * Failures are only logged under the MainFragment tag; a successful list is written to the shared
 * database off the calling thread, and this callback never touches the UI directly.
 */
package app.callbacks;

import android.util.Log;

import app.fragments.RemoteController;

import com.fenraren.tvremoteroku.database.AppDatabase;

import java.util.ArrayList;

/**
 * AppsCallback of the remote screen's app row (layout mode 1): the TV's apps are stored, and the
 * row follows the stored list through its LiveData.
 */
public final class AppQueryCallback implements AppsCallback {
    public final RemoteController fragment;
    public final int kind;

    public AppQueryCallback(RemoteController fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onError() {
        Log.d("MainFragment", "query apps failed");
    }

    @Override
    public final void onAppsUpdated(ArrayList apps) {
        // A fragment with no context has nothing to open the database with, so the apps are
        // dropped.
        if (this.fragment.getContext() == null) {
            return;
        }
        AppDatabase database = AppDatabase.getDatabase(this.fragment.getContext());
        // insertAll runs on the database write executor, not the caller's thread; the lambda
        // captures the same list object, so later changes by the caller would reach the insert.
        AppDatabase.databaseWriteExecutor.execute(() -> database.appDao().insertAll(apps));
    }
}
