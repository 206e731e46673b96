package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose holders are RecyclerHolders; d() redraws every item.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    public final void d() {
        notifyDataSetChanged();
    }
}
