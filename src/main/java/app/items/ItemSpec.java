package app.items;

import com.fenraren.MyApplication;
import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;

import app.data.AppRepository;
import app.database.dao.StatementRunnable;
import listeners.AppActionListener;

/**
 * Listener of the remote screen's app row (layout mode 1). The row's own click launches the app;
 * here the launch is counted and the heart toggles the favorite, in the same database as the
 * channel list.
 */
public final class ItemSpec implements AppActionListener {
    public final int kind;

    public ItemSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAppOpened(RokuApp app) {
        AppDatabase.databaseWriteExecutor.execute(new StatementRunnable(new AppRepository(MyApplication.appContext), app.id, 1));
    }

    @Override
    public final void onFavoriteToggled(RokuApp app) {
        AppDatabase.databaseWriteExecutor.execute(new StatementRunnable(new AppRepository(MyApplication.appContext), app.id, 0));
    }
}
