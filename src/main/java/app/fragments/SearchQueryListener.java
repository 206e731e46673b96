package app.fragments;

import android.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AppsFragment fragment;

    public SearchQueryListener(AppsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final boolean onQueryTextChange(String query) {
        search(query);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        search(query);
        return true;
    }

    // Stops observing the earlier query's result, so that only this query's fills the list, and
    // observes this one with the view lifecycle owner, so the observer ends with the view.
    private void search(String query) {
        this.fragment.searchResult.removeObservers(this.fragment.getViewLifecycleOwner());
        this.fragment.searchResult = this.fragment.viewModel.searchApps(query);
        this.fragment.searchResult.observe(this.fragment.getViewLifecycleOwner(), new ChangeObserver(this.fragment, 0));
    }
}
