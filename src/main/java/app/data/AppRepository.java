package app.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;

import java.util.List;

import app.database.dao.RokuAppDao;

/**
 * Holds the DAO of the shared database; writes are run by the callers on the write executor.
 */
public class AppRepository {
    public final RokuAppDao dao;

    public AppRepository(Context context) {
        this.dao = AppDatabase.getDatabase(context).appDao();
    }

    public LiveData<List<RokuApp>> searchApps(String query) {
        return this.dao.searchApps(query);
    }
}
