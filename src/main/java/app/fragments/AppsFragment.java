/*
 * Shows the connected device's apps in three switchable lists: all apps, favorites and an explore
 * catalog split into category chips. Apps are requested from the device either by a socket command
 * or through RokuNetwork. The all-apps and favorites lists are filled by two LiveData streams
 * observed through ChangeObserver. favoriteMode and exploreMode, set by FilterButtonListener,
 * decide through updateContentVisibility which RecyclerView and chip row are visible. Each list
 * first checks AppStore for a connected device and shows the connection error instead when there
 * is none.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenraren.tvremoteroku.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.data.AppRepository;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.material.chip.ChipDrawable;

import app.database.dao.AppListViewModel;
import app.database.dao.ComponentContainer;
import app.database.dao.RokuAppDao;
import app.database.dao.RokuAppQueryCallable;
import app.favorites.FavoriteAppClickListener;
import app.roku.util.AppHelper;
import textfield.ClickActionListener;
import app.remote.AppStore;
import app.remote.RokuNetwork;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.AppListAdapter;
import app.util.AppDiffCallback;

public class AppsFragment extends BaseFragment {
    public SearchView searchView;
    /**
     * Backs the all-apps adapter. showApps refills this same instance rather than replacing it,
     * and while it is empty updateContentVisibility starts a load.
     */
    public final ArrayList appList = new ArrayList();
    /**
     * At most one of favoriteMode and exploreMode is true; when both are false the all-apps list
     * is shown.
     */
    public boolean favoriteMode;
    public boolean exploreMode;
    public RecyclerView appsRecyclerView;
    public RecyclerView favoriteAppsRecyclerView;
    public RecyclerView exploreAppsRecyclerView;
    public HorizontalScrollView chipGroupContainer;
    public ChipGroup chipGroup;
    public TextView errorTextView;
    public CircularProgressIndicator progressIndicator;
    public MaterialButtonToggleGroup toggleButtonGroup;
    public AppListAdapter appsAdapter;
    public AppListAdapter favoriteAppsAdapter;
    public AppListAdapter exploreAppsAdapter;
    /**
     * Obtained from the activity's ViewModelProvider in onCreateView, so it is scoped to the
     * activity rather than to this fragment's view.
     */
    public AppListViewModel viewModel;
    /** The searchApps result that fills the list; SearchQueryListener stops observing it before a new query. */
    public LiveData searchResult;

    public AppsFragment() {
        this.searchView = null;
        this.favoriteMode = false;
        this.exploreMode = false;
    }

    public final void loadApps() {
        // Without a connected device only the error text is shown, and nothing is requested.
        if(AppStore.getInstance(this.getHostActivity()).getConnectedDevice() == null) {
            this.errorTextView.setVisibility(View.VISIBLE);
        } else {
            if(!this.favoriteMode) {
                this.errorTextView.setVisibility(View.GONE);
            }
            // The isUseSocket flag picks the route: a "query-apps" command sent through
            // MainActivity, or RokuNetwork.queryApps with a new AppActionListener as its callback
            // target.
            if(AppStore.getInstance(this.getActivity()).isUseSocket()){
                ((MainActivity)this.getActivity()).sendCommand("query-apps", "");
            } else {
                RokuNetwork.INSTANCE.queryApps((MainActivity)this.getActivity(), new AppActionListener(this));
            }
        }
    }

    /**
     * Called by ChangeObserver kind 0 with each searchApps result. It copies the rows into appList
     * and redraws the all-apps list; with no connected device it only shows the error.
     */
    public final void showApps(List apps) {

        if(AppStore.getInstance(this.getHostActivity()).getConnectedDevice() == null) {
            this.errorTextView.setVisibility(View.VISIBLE);
        } else {
            progressIndicator.setVisibility(View.GONE);
            errorTextView.setVisibility(View.GONE);
                if(!this.favoriteMode){
                    progressIndicator.setVisibility(View.GONE);
                    errorTextView.setVisibility(View.GONE);
                }
            // Clearing and refilling keeps the instance the adapter already holds.
            // notifyDataSetChanged then rebinds every row, whatever the adapter does with a
            // resubmit of the same list.
            this.appList.clear();
            this.appList.addAll(apps);
            this.appsAdapter.submitList(this.appList);
            this.appsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the current mode. Explore shows the catalog list and chips, favorites shows the
     * favorites list, and otherwise the all-apps list is shown and loaded if it is still empty.
     */
    public final void updateContentVisibility() {
        if (this.exploreMode) {
            appsRecyclerView.setVisibility(View.INVISIBLE);
            favoriteAppsRecyclerView.setVisibility(View.INVISIBLE);
            exploreAppsRecyclerView.setVisibility(View.VISIBLE);
            chipGroupContainer.setVisibility(View.VISIBLE);

            // check the first category chip
            Chip defaultChip = (Chip) chipGroup.findViewById(0);
            // Chip ids are assigned from 0 in onViewCreated, so id 0 is the first category. The
            // lookup returns null while no chips have been added, and the chip is only checked
            // when it is not checked already.
            if (defaultChip != null) {
                if (!defaultChip.isChecked()) {
                    chipGroup.check(0);
                }
            }
            // The explore list opens on the catalog's "Trending" entry, and it is submitted only
            // while a device is connected.
            ArrayList finalApps = (ArrayList) AppHelper.buildAppCatalog().get("Trending");
            if (AppStore.getInstance(getHostActivity()).getConnectedDevice() != null) {
                progressIndicator.setVisibility(View.GONE);
                errorTextView.setVisibility(View.GONE);
                this.exploreAppsAdapter.submitList(finalApps);
            }
            // Returning here keeps the favorites and all-apps branches below from changing the
            // visibilities again.
            return;
        }

        this.exploreAppsRecyclerView.setVisibility(View.INVISIBLE);
        this.chipGroupContainer.setVisibility(View.INVISIBLE);
        if (favoriteMode) {

            // With no device the error shows, and both list visibilities are left as they were.
            if (AppStore.getInstance(getHostActivity()).getConnectedDevice() == null) {
                errorTextView.setVisibility(View.VISIBLE);
            } else {
                progressIndicator.setVisibility(View.GONE);
                errorTextView.setVisibility(View.GONE);
                appsRecyclerView.setVisibility(View.INVISIBLE);
                favoriteAppsRecyclerView.setVisibility(View.VISIBLE);
            }
        }else{
            appsRecyclerView.setVisibility(View.VISIBLE);
            favoriteAppsRecyclerView.setVisibility(View.INVISIBLE);
            // Entering all-apps mode loads only when nothing has been loaded yet; the refresh menu
            // item calls loadApps directly.
            if (appList.isEmpty()) {
                loadApps();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // searchView stays null until the options menu is created, so the listener is removed only
        // when a view exists.
        if(this.searchView != null) {
            this.searchView.setOnQueryTextListener(null);
        }
        this.appsRecyclerView.setAdapter(null);

    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem searchMenuItem = menu.findItem(ViewIds.search);
        if(searchMenuItem != null) {
            this.searchView = (SearchView)searchMenuItem.getActionView();
        }

        // Each text change or submit replaces searchResult with a new view-model search through
        // SearchQueryListener.
        SearchQueryListener listener = new SearchQueryListener(this);
        this.searchView.setOnQueryTextListener(listener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Refresh requests the app list from the device again, and the home button acts as back.
        if(item.getItemId() == ViewIds.refresh) {
            loadApps();
            return true;
        } else if(item.getItemId() == android.R.id.home) {
            if(this.getHostActivity() != null) {
                this.getHostActivity().onBackPressed();
            }

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity)this.getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        // While this fragment is shown, search and refresh are visible, the apps and power items
        // are hidden, and the action bar gets an up arrow and the recent channels title.
        MenuItem searchItem = menu.findItem(ViewIds.search);
        searchItem.setVisible(true);
        menu.findItem(ViewIds.refresh).setVisible(true);
        menu.findItem(ViewIds.apps).setVisible(false);
        menu.findItem(ViewIds.power_on_off).setVisible(false);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle(getString(StringIds.recent_channels));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_apps, container, false);

        FragmentActivity activity = this.requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity);
        // Scoped to the activity, so other fragments of that activity asking for AppListViewModel
        // get this same instance.
        this.viewModel = provider.get(AppListViewModel.class);
        // The empty query gives the starting result, and SearchQueryListener later swaps this
        // LiveData for each new query.
        this.searchResult = this.viewModel.searchApps("");
        // Both observers use the view lifecycle owner. LiveData delivers only once that owner is
        // started, which happens after onViewCreated has built the adapters the observers write
        // to.
        this.searchResult.observe(this.getViewLifecycleOwner(), new ChangeObserver(this, 0));
        // observe the favorite apps table
        ComponentContainer dao = (ComponentContainer) this.viewModel.repository.dao;
        // Selects favorites only, most played first. Ties are ordered by id: ids starting with a
        // digit sort by their integer value, and all others sort after them as 999999999. For
        // example, with equal play counts, ids "12", "2" and "tv" come out as "2", "12", "tv". The
        // InvalidationTracker LiveData reruns the query whenever roku_app_table changes, and
        // ChangeObserver kind 1 puts each result into the favorites adapter.
        RoomSQLiteQuery favoritesQuery = RoomSQLiteQuery.acquire(
                "SELECT * FROM roku_app_table WHERE isFavorite = 1 ORDER BY isFavorite DESC, playCount DESC, CASE WHEN id GLOB '[0-9]*' THEN CAST(id AS INTEGER) ELSE 999999999 END ASC", 0);
        ((RoomDatabase) dao.head).getInvalidationTracker().createLiveData(new String[]{"roku_app_table"}, new RokuAppQueryCallable(dao, favoritesQuery, 0))
                .observe(this.getViewLifecycleOwner(), new ChangeObserver(this, 1));
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.progressIndicator = (CircularProgressIndicator)view.findViewById(ViewIds.circularProgressIndicator);
        this.errorTextView = (TextView)view.findViewById(ViewIds.connectionErrorTextView);

        MaterialButton refreshButton = view.findViewById(ViewIds.try_again_button);
        refreshButton.setOnClickListener(new ClickActionListener(this, 5));
        // setup recycler view

        this.toggleButtonGroup = (MaterialButtonToggleGroup)view.findViewById(ViewIds.toggle_button_group);

        this.appsRecyclerView = (RecyclerView)view.findViewById(ViewIds.apps_recycler_view);
        this.favoriteAppsRecyclerView = (RecyclerView)view.findViewById(ViewIds.favorite_apps_recycler_view);
        this.exploreAppsRecyclerView = (RecyclerView)view.findViewById(ViewIds.explore_apps_recycler_view);
        ChipGroup chipGroup = view.findViewById(ViewIds.chip_group);
        this.chipGroup = chipGroup;
        chipGroupContainer = (HorizontalScrollView)view.findViewById(ViewIds.chip_group_container);

        // Chip ids follow the catalog's iteration order starting at 0, which
        // updateContentVisibility relies on when it checks chip 0.
        Map categories = AppHelper.buildAppCatalog();
        // put each category in a chip
        int chipId = 0;
        Iterator chipIterator = categories.entrySet().iterator();

        while(chipIterator.hasNext()) {
            Object next = chipIterator.next();
            Map.Entry entry = (Map.Entry)next;
            // get key and put it in the chip
            String key = (String)entry.getKey();
            Chip chip = new Chip((MainActivity)getActivity(), null);
            int chipStyle = com.google.android.material.R.style.Widget_Material3_Chip_Suggestion;
            chip.setChipDrawable(ChipDrawable.createFromAttributes((MainActivity)this.getActivity(), null, 0, chipStyle));
            chip.setEnsureMinTouchTargetSize(false);
            chip.setChipMinHeight(48F);
            chip.setPadding(3, 3, 3, 3);
            chip.setId(chipId++);
            chip.setText(key);
            // Each chip gets its own ChipCheckListener, which looks up the category by the chip's
            // text.
            chip.setOnCheckedChangeListener(new ChipCheckListener(this));
            this.chipGroup.addView(chip);
        }

        MaterialButton allAppsButton = view.findViewById(ViewIds.all_apps_button);
        MaterialButton favoritesAppsButton = view.findViewById(ViewIds.favorites_apps_button);
        MaterialButton exploreAppsButton = view.findViewById(ViewIds.explore_apps_button);

        // load SharedPreferences
        SharedPreferences prefs = (SharedPreferences) AppStore.getInstance(getActivity()).target;
        // The explore button is hidden unless KEY_SHOW_EXPLORE is set, and that flag defaults to
        // false.
        boolean showExploreButton = prefs.getBoolean("KEY_SHOW_EXPLORE", false);
        if (showExploreButton) {
            exploreAppsButton.setVisibility(View.VISIBLE);
        }else{
            exploreAppsButton.setVisibility(View.GONE);
        }

        // Each RecyclerView gets its own LayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews at the same time.
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        this.appsRecyclerView.setLayoutManager(lm);
        lm = new LinearLayoutManager(getContext());
        this.favoriteAppsRecyclerView.setLayoutManager(lm);
        lm = new LinearLayoutManager(getContext());
        this.exploreAppsRecyclerView.setLayoutManager(lm);
        AppDiffCallback diffCallback = new AppDiffCallback(3);
        // Each list has its own adapter and click handler: AppActionListener for all apps,
        // FavoriteAppClickListener kind 4 for favorites and AppRepository kind 4 for explore.
        this.appsAdapter = new AppListAdapter(diffCallback, (MainActivity)this.getActivity(), LayoutIds.tv_cell, new AppActionListener(this));
        this.appsRecyclerView.setAdapter(this.appsAdapter);
        diffCallback = new AppDiffCallback(3);
        this.favoriteAppsAdapter = new AppListAdapter(diffCallback, (MainActivity)this.getActivity(), LayoutIds.tv_cell, new FavoriteAppClickListener(this, 4));
        this.favoriteAppsRecyclerView.setAdapter(this.favoriteAppsAdapter);

        // setup explore apps
        AppDiffCallback exploreDiffCallback = new AppDiffCallback(3);
        exploreAppsAdapter = new AppListAdapter(exploreDiffCallback, (MainActivity)this.getActivity(), LayoutIds.tv_cell, new AppRepository(this, 4));
        exploreAppsRecyclerView.setAdapter(this.exploreAppsAdapter);

        // The listener is registered before the saved mode is restored, so toggling the favorites
        // button below runs it, which sets the flags and applies favorites mode.
        this.toggleButtonGroup.addOnButtonCheckedListener(new FilterButtonListener(this));
        // Only favorites mode is restored from preferences, and explore mode is never written to
        // them.
        this.favoriteMode = ((SharedPreferences) AppStore.getInstance(getHostActivity()).target).getBoolean("X_FAVORITE_MODE", false);
        if (this.favoriteMode) {
            favoritesAppsButton.toggle();

        }
        // The app list is requested whatever the mode, and then the visibilities for the current
        // mode are applied.
        this.loadApps();
        this.updateContentVisibility();
    }
}
