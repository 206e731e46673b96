/*
 * kind is stored but not read. Each event builds a fresh AppRepository from the application
 * context, and its write is queued on the shared database executor, so nothing ties this listener
 * to a fragment's lifetime.
 */
package app.items;

import com.fenraren.MyApplication;
import com.fenraren.tvremoteroku.model.RokuApp;

import app.data.AppRepository;
import listeners.AppActionListener;

/**
 * Listener of the remote screen's app row (layout mode 1). The row's own click launches the app;
 * here the launch is counted and the heart toggles the favorite, as the explore list's
 * AppRepository does.
 */
public final class RemoteAppClickListener implements AppActionListener {
    public final int kind;

    public RemoteAppClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAppOpened(RokuApp app) {
        // MyApplication.appContext must be set before any tap, as the repository opens the
        // database with it.
        new AppRepository(MyApplication.appContext).onAppOpened(app);
    }

    @Override
    public final void onFavoriteToggled(RokuApp app) {
        new AppRepository(MyApplication.appContext).onFavoriteToggled(app);
    }
}
