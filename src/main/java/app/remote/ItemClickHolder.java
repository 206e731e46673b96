package app.remote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the ItemClickSupport it was created for, and gives each row its click listener. */
public final class ItemClickHolder implements RecyclerView.OnChildAttachStateChangeListener {
    public final ItemClickSupport support;
    public ItemClickHolder(ItemClickSupport support) {
        this.support = support;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        if (support.clickListener != null) {
            view.setOnClickListener(support.delayedRunner);
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }
}
