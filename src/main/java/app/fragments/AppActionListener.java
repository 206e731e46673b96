/*
 * Receives app-list events for an AppsFragment and turns them into background database writes or
 * direct view updates. Database work goes to AppDatabase.databaseWriteExecutor as runnables built
 * on the fragment's view-model repository, so it never runs on the caller's thread. View changes
 * go straight to the fragment's progress indicator, error text and all-apps adapter. The
 * fragment's views, adapter and viewModel must already be set before any callback other than
 * onLoadStarted fires.
 */
package app.fragments;

import android.util.Log;
import android.view.View;

import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;

import java.util.ArrayList;

import app.callbacks.FinishListener;
import app.callbacks.StartListener;
import app.data.AppRepository;
import app.database.dao.InsertAppsRunnable;
import app.database.dao.StatementRunnable;

public final class AppActionListener implements StartListener, FinishListener {
    public final AppsFragment fragment;

    public AppActionListener(AppsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onAppOpened(RokuApp app) {
        AppRepository repository = this.fragment.viewModel.repository;
        // Uses the same StatementRunnable as onFavoriteToggled; the two calls differ only in the
        // last argument, 1 here and 0 there.
        AppDatabase.databaseWriteExecutor.execute(new StatementRunnable(repository, app.id, 1));
        // The fragment's own appList instance is resubmitted, and notifyDataSetChanged forces
        // every row to rebind even though the list object is unchanged.
        this.fragment.appsAdapter.submitList(this.fragment.appList);
        this.fragment.appsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAppsUpdated(ArrayList apps) {
        AppRepository repository = this.fragment.viewModel.repository;
        AppDatabase.databaseWriteExecutor.execute(new InsertAppsRunnable(repository, apps));
    }

    @Override
    public void onFavoriteToggled(RokuApp app) {
        AppRepository repository = this.fragment.viewModel.repository;
        AppDatabase.databaseWriteExecutor.execute(new StatementRunnable(repository, app.id, 0));
    }

    /**
     * The apps could not be fetched: the spinner stops and the connection error shows.
     */
    @Override
    public void onError() {
        this.fragment.progressIndicator.setVisibility(View.GONE);
        this.fragment.errorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinished() {
        Log.d("AppsFragment", "AppAdapter -- onFinished");
        // Back is pressed only while the fragment is visible, so a finish that arrives after the
        // fragment is hidden does not navigate back again.
        if(this.fragment.isVisible()) {
            this.fragment.requireActivity().onBackPressed();
        }
    }
}
