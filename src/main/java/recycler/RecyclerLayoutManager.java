/*
 * Exposes a layout manager's width, its left and right paddings, and its children by index.
 */
package recycler;

import android.view.View;

/**
 * Library-internal (RecyclerView's layout manager as the bounds check reads it): its width, its
 * paddings and its children.
 */
public abstract class RecyclerLayoutManager {
    public int width;

    public abstract int getPaddingLeft();

    public abstract int getPaddingRight();

    public abstract View getChildAt(int i);
}
