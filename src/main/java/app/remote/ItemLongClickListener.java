/*
 * Keeps the ItemClickSupport it is given, but onLongClick never reads it and always returns false.
 */
package app.remote;

import android.view.View;

/** Long-click listener that never consumes the event. */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemClickSupport support;
    public ItemLongClickListener(ItemClickSupport support) {
        this.support = support;
    }
    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
