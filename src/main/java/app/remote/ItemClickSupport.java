/*
 * Gives RecyclerView rows a shared click listener as they attach, and stores itself on the view
 * under StringIds.item_click_support.
 */
package app.remote;

import textfield.ClickActionListener;
import handlers.ItemClickHandler;
import app.resources.StringIds;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickSupport {
    public final ClickActionListener delayedRunner = new ClickActionListener(this, 9);
    public final RecyclerView recyclerView;
    /**
     * Rows attached while this is null get no click listener, and setting it later does not reach
     * rows that are already attached.
     */
    public ItemClickHandler clickListener;

    public ItemClickSupport(RecyclerView view) {
        new ItemLongClickListener(this);
        ItemClickHolder holder = new ItemClickHolder(this);
        this.recyclerView = view;
        this.recyclerView.setTag(StringIds.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(holder);
    }

}
