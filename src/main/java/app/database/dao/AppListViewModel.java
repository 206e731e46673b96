/*
 * One AppRepository lives as long as the model, and searchApps passes each query straight through,
 * returning whatever LiveData the DAO gives with no caching here.
 */
package app.database.dao;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.fenraren.tvremoteroku.model.RokuApp;

import java.util.List;

import app.data.AppRepository;

/**
 * The apps list of the activity: searchApps gives the stored apps whose name contains the query.
 */
public class AppListViewModel extends AndroidViewModel {
    public final AppRepository repository;

    public AppListViewModel(Application application) {
        super(application);
        // The Application context ties the database to the process rather than to an activity that
        // may be destroyed.
        this.repository = new AppRepository(application);
    }

    public LiveData<List<RokuApp>> searchApps(String query) {
        return this.repository.searchApps(query);
    }
}
