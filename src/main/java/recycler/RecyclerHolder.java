/*
 * Base view holder that passes its row view up to RecyclerView's holder.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of a RecyclerAdapter's item.
 */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * RecyclerView.ViewHolder rejects a null itemView with IllegalArgumentException.
     */
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
