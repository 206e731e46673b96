/*
 * Child layout params that add decoration insets to the margins.
 */
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Library-internal (RecyclerView's child layout params): the margins and the decoration insets.
 */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Starts with all four insets at zero until something sets them.
     */
    public final Rect decorInsets = new Rect();

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
