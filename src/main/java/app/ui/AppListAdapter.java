/*
 * Binds each RokuApp into an AppViewHolder: name, click listeners, favorite button and icon. The
 * icon comes from one of two sources, chosen on each bind from AppStore. When AppStore reports
 * socket use, the activity is asked for the icon until the app has one, and then its base64 PNG is
 * drawn. Otherwise Glide loads the icon from the connected device over HTTP. Explore apps use
 * their own image URL in both cases, and AppImageListener adjusts the row when a load ends.
 */
package app.ui;

import app.resources.DrawableRes;

import app.remote.AppStore;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;
import com.fenraren.tvremoteroku.model.RokuApp;

import format.MessageFormat;

import listeners.AppActionListener;

import recycler.RecyclerHolder;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

/**
 * Adapter for the app grid. The current list lives in the list adapter's differ, so the item count
 * and binding both read it rather than a list of their own.
 */
public final class AppListAdapter extends ListAdapter<RokuApp, RecyclerHolder> {
    public final MainActivity activity;
    public final AppActionListener listener;
    /**
     * Layout resource inflated for every row, whatever the view type.
     */
    public final int layoutRes;

    public AppListAdapter(
            ItemCallback callback,
            MainActivity activity,
            int layoutRes,
            AppActionListener listener
    ) {
        // List diffs run on the differ's shared background executor.
        super(callback);
        this.activity = activity;
        this.listener = listener;
        this.layoutRes = layoutRes;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        RokuApp app = getItem(position);

        // A row for a missing app, or for one without an id, is left as it is: no text, listeners
        // or image load.
        if (app == null || app.id == null) {
            return;
        }

        // Stored on the holder so the click listeners made by bind can reach it.
        viewHolder.listener = this.listener;
        viewHolder.nameView.setText(app.name);
        viewHolder.bind(app, this.activity);

        // Set both ways, so a recycled row of an explore app shows the button again for a normal app.
        viewHolder.favoriteButton.setVisibility(app.isExploreApp ? View.GONE : View.VISIBLE);

        if (app.isFavorite) {
            viewHolder.favoriteButton.setIconResource(DrawableRes.favorite_filled_48);
        } else {
            viewHolder.favoriteButton.setIconResource(DrawableRes.favorite_48);
        }

        // On the socket path before the image arrives no load starts, so this clear is what keeps
        // a recycled row from showing another app's icon.
        viewHolder.iconView.setImageDrawable(null);

        Context context = activity;

        RequestOptions imageOptions = new RequestOptions();
        // The spinner shows while a load runs; the help icon replaces it if the load fails.
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setStrokeWidth(5f);
        progressDrawable.setCenterRadius(40f);
        progressDrawable.setColorSchemeColors(Color.parseColor("#FF9F0A"));
        progressDrawable.start();
        imageOptions.placeholder(progressDrawable);
        imageOptions.error(DrawableRes.ic_round_help_outline_24);

        if (AppStore.getInstance(activity).isUseSocket()) {
            if (!app.imageFetched) {
                // Only a request is sent; this bind leaves the icon empty and shows the name.
                this.activity.sendCommand("query-icon", app.id);
                viewHolder.nameView.setText(app.name);
            } else {
                // Clearing cancels any earlier request on this view before the new one starts.
                Glide.with(this.activity).clear(viewHolder.iconView);

                // Non-explore apps are decoded from a data URI of the stored base64 PNG, and
                // nothing is written to Glide's disk cache.
                Glide.with(this.activity).applyDefaultRequestOptions(imageOptions)
                        .asBitmap()
                        .load(
                                app.isExploreApp ?
                                        app.imageUrl :
                                        "data:image/png;base64," + app.base64Image
                        )
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                        .listener(new AppImageListener(viewHolder, app, this.activity, 0))
                        .into(viewHolder.iconView);
            }
        } else {
            String id = app.id;
            String imageUrl = "";
            String host = null;

            UPnPDevice connectedDevice = AppStore.getInstance(this.activity).getConnectedDevice();

            if (connectedDevice != null && connectedDevice.getHostAddress() != null && !connectedDevice.getHostAddress().isEmpty()) {
                host = "http://" + AppStore.getInstance(this.activity).getConnectedDevice().getHostAddress() + ":8060";
            }

            if (!TextUtils.isEmpty(host)) {
                imageUrl = MessageFormat.concat(host, "/query/icon/", id);
            }

            Glide.with(this.activity).applyDefaultRequestOptions(imageOptions)
                    .load(app.isExploreApp ? app.imageUrl : imageUrl)
                    .fitCenter()
                    .listener(new AppImageListener(viewHolder, app, this.activity, 1))
                    .into(viewHolder.iconView);
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(this.layoutRes, parent, false);

        return new AppViewHolder(itemView);
    }

    /**
     * Redraws every row, for a change the list itself does not show.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
