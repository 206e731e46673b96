/*
 * Switches AppsFragment between all-apps, favorites and explore modes from the toggle group. Each
 * checked button sets both mode flags before calling updateContentVisibility, which reads those
 * flags to decide what to show.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.material.button.MaterialButtonToggleGroup;

import app.resources.ViewIds;
import app.remote.AppStore;

public final class FilterButtonListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final AppsFragment fragment;

    public FilterButtonListener(AppsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        Log.d("AppsFragment", "onButtonChecked --");
        // The toggle group also reports the button that was unchecked; only the newly checked one
        // is acted on.
        if (isChecked) {


            // The all-apps and favorites branches write X_FAVORITE_MODE, which onViewCreated reads
            // to restore the mode; explore leaves the saved value untouched.
            if (checkedId == ViewIds.all_apps_button) {
                this.fragment.favoriteMode = false;
                this.fragment.exploreMode = false;
                ((SharedPreferences) AppStore.getInstance(this.fragment.getHostActivity()).target).edit().putBoolean("X_FAVORITE_MODE", false).apply();
                this.fragment.updateContentVisibility();
            } else {
                if (checkedId == ViewIds.favorites_apps_button) {
                    ((SharedPreferences) AppStore.getInstance(this.fragment.getHostActivity()).target).edit().putBoolean("X_FAVORITE_MODE", true).apply();
                    this.fragment.favoriteMode = true;
                    this.fragment.exploreMode = false;
                    this.fragment.updateContentVisibility();
                } else {
                    // An id that matches none of the three buttons changes nothing.
                    if (checkedId == ViewIds.explore_apps_button) {
                        this.fragment.favoriteMode = false;
                        this.fragment.exploreMode = true;
                        this.fragment.updateContentVisibility();
                    }
                }
            }
        }
    }
}
