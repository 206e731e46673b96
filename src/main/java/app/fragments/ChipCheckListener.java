/*
 * Shows, in the explore adapter, the catalog category named by the checked chip's text.
 */
package app.fragments;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.roku.util.AppHelper;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppsFragment fragment;

    public ChipCheckListener(AppsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored. On each check the catalog is rebuilt by AppHelper and the
        // category is looked up by the chip's text.
        if (isChecked) {
            this.fragment.exploreAppsAdapter.submitList((ArrayList)AppHelper.buildAppCatalog().get(((Chip) buttonView).getText().toString()));
        }
    }
}
