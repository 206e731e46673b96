package app.remote;

import textfield.ClickActionListener;
import app.helpers.AppHelper;
import app.resources.StringIds;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemClickSupport {
    public final ClickActionListener delayedRunner = new ClickActionListener(this, 9);
    public final RecyclerView recyclerView;
    public AppHelper clickListener;

    public ItemClickSupport(RecyclerView view) {
        new ItemLongClickListener(this);
        ItemClickHolder holder = new ItemClickHolder(this);
        this.recyclerView = view;
        this.recyclerView.setTag(StringIds.item_click_support, this);
        if (this.recyclerView.I == null) {
            this.recyclerView.I = new ArrayList<>();
        }
        this.recyclerView.I.add(holder);
    }

}
