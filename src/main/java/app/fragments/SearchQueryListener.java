package app.fragments;

import android.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AppsFragment fragment;

    public SearchQueryListener(AppsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final boolean onQueryTextChange(String query) {
        // Each query change observes a fresh searchApps result with the view lifecycle owner, so
        // the observer ends with the view.
        this.fragment.viewModel.searchApps(query).observe(this.fragment.getViewLifecycleOwner(), new ChangeObserver(this.fragment, 0));
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        this.fragment.viewModel.searchApps(query).observe(this.fragment.getViewLifecycleOwner(), new ChangeObserver(this.fragment, 0));
        return true;
    }
}
