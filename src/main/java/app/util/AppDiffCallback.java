/*
 * A DiffUtil item callback for RokuApp rows, where the identity check and the content check use
 * one rule.
 */
package app.util;

import androidx.recyclerview.widget.DiffUtil;

import com.fenraren.tvremoteroku.model.RokuApp;

/**
 * Compares app rows for the list differ: two rows match when both names are set and equal and the
 * icon state agrees, so a fetched icon redraws its row.
 */
public final class AppDiffCallback extends DiffUtil.ItemCallback<RokuApp> {
    public final int kind;

    public AppDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(RokuApp oldApp, RokuApp newApp) {
        // For example, two rows named A, one with imageFetched false and one with true, are
        // different items, so the row is redrawn. A null name never matches, not even itself.
        return oldApp.name != null && newApp.name != null && oldApp.name.equals(newApp.name) && oldApp.imageFetched == newApp.imageFetched;
    }

    @Override
    public boolean areContentsTheSame(RokuApp oldApp, RokuApp newApp) {
        // Since this delegates, every pair that counts as the same item also counts as unchanged.
        return areItemsTheSame(oldApp, newApp);
    }
}
