/*
 * Reports child and parent edges, and children by index, so visible bounds can be checked.
 */
package recycler;

import android.view.View;

/**
 * Library-internal (RecyclerView's bounds check): the edges of the parent and of its children.
 */
public interface BoundsCallback {
    int getChildStart(View view);

    int getParentStart();

    int getParentEnd();

    View getChildAt(int i);

    int getChildEnd(View view);
}
