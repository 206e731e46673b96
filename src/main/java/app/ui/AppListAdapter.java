package app.ui;

import app.resources.DrawableRes;

import app.remote.AppStore;

import adapters.AdapterCallback;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.l_2;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;
import com.fenraren.tvremoteroku.model.RokuApp;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import strings.StringUtils;

import listeners.AppActionListener;

import cache.CachePolicy;

import diffconfig.DiffConfig;

import itemdiff.ItemCallback;

import imageload.ImageOptions;

import recycler.DiffExecutors;
import recycler.ListChangeCallback;
import recycler.ListDiffer;
import recycler.ListObserver;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import progress.ProgressDrawable;
import progress.ProgressState;

/**
 * Adapter for the app grid. The current list lives in the differ, so the item count and binding
 * both read its readOnlyList rather than a list of their own.
 */
public final class AppListAdapter extends RecyclerAdapter {
    public final MainActivity activity;
    public final AppActionListener listener;
    public final int layoutRes;

    public final ListDiffer differ;

    public AppListAdapter(
            ItemCallback callback,
            MainActivity activity,
            int layoutRes,
            AppActionListener listener
    ) {
        // Registered on the differ below so that list changes reach this adapter.
        ListObserver observer = new ListObserver(this);
        AdapterCallback updateCallback = new AdapterCallback(this, 9);

        // The background executor for list diffs is shared and created only once
        synchronized (DiffExecutors.lock) {
            if (DiffExecutors.executor == null) {
                DiffExecutors.executor = Executors.newFixedThreadPool(2);
            }
        }
        // Read after the lock. Every adapter shares this one two-thread pool, so diffs from
        // several adapters queue on the same threads.
        ExecutorService diffExecutor = DiffExecutors.executor;

        this.differ = new ListDiffer(
                updateCallback,
                new DiffConfig(diffExecutor, callback, 6)
        );
        this.differ.listeners.add(observer);

        this.activity = activity;
        this.listener = listener;
        this.layoutRes = layoutRes;
    }

    @Override
    public final int getItemCount() {
        return this.differ.readOnlyList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        RokuApp app = (RokuApp) this.differ.readOnlyList.get(position);

        // A row without an app or an id is left exactly as it was. Every later step needs the id:
        // the click handlers, the icon query and the icon URL.
        if (app == null || app.id == null) {
            return;
        }

        viewHolder.listener = this.listener;
        viewHolder.nameView.setText(app.name);
        viewHolder.bind(app, this.activity);

        if (app.isExploreApp) {
            viewHolder.favoriteButton.setVisibility(View.GONE);
        }

        if (app.isFavorite) {
            viewHolder.favoriteButton.setIconResource(DrawableRes.favorite_filled_48);
        } else {
            viewHolder.favoriteButton.setIconResource(DrawableRes.favorite_48);
        }

        // Clear the old icon first so a recycled row does not show the previous app's image while
        // the new one loads.
        viewHolder.iconView.setImageDrawable(null);

        Context context = activity;

        // A new spinner is built for every bind and used as the placeholder. Each style change is
        // followed by invalidateSelf so the drawable redraws. A failed load shows the help icon.
        ImageOptions imageOptions = new ImageOptions();
        ProgressDrawable progressDrawable = new ProgressDrawable(context);
        ProgressState progressState = progressDrawable.state;
        progressState.strokeWidth = 5f;
        progressState.paint.setStrokeWidth(5f);
        progressDrawable.invalidateSelf();
        progressState.centerRadius = 40f;
        progressDrawable.invalidateSelf();
        progressState.colors = new int[]{Color.parseColor("#FF9F0A")};
        progressState.colorIndex = 0;
        progressState.currentColor = progressState.colors[0];
        progressDrawable.invalidateSelf();
        progressDrawable.start();
        imageOptions.placeholder(progressDrawable);
        imageOptions.error(DrawableRes.ic_round_help_outline_24);

        // In socket mode the icon arrives over the connection. The first bind only sends a
        // query-icon request and leaves the icon empty. Once app.imageFetched is set, a later bind
        // loads the icon from the app data.
        if (AppStore.getInstance(activity).isUseSocket()) {
            if (!app.imageFetched) {
                this.activity.sendCommand("query-icon", app.id);
                viewHolder.nameView.setText(app.name);
            } else {
                Glide.c(this.activity).c(this.activity).l(new l_2(viewHolder.iconView));

                // Explore apps always load from imageUrl. Other apps wrap base64Image in a PNG
                // data URI, so "AAAA" becomes "data:image/png;base64,AAAA".
                Glide.c(this.activity).c(this.activity).q(imageOptions)
                        .j()
                        .K(
                                app.isExploreApp ?
                                        app.imageUrl :
                                        "data:image/png;base64," + app.base64Image
                        )
                        .i()
                        .f(CachePolicy.INLINE_DATA)
                        .w()
                        .I(new AppImageListener(viewHolder, app, this.activity, 0))
                        .G(viewHolder.iconView);
            }
        } else {
            // imageUrl stays "" unless a connected device has a non-empty host address.
            String id = app.id;
            String imageUrl = "";
            String host = null;

            UPnPDevice connectedDevice = AppStore.getInstance(this.activity).getConnectedDevice();

            if (connectedDevice != null && connectedDevice.getHostAddress() != null && !connectedDevice.getHostAddress().isEmpty()) {
                host = "http://" + AppStore.getInstance(this.activity).getConnectedDevice().getHostAddress() + ":8060";
            }

            if (!TextUtils.isEmpty(host)) {
                imageUrl = StringUtils.concat(host, "/query/icon/", id);
            }

            Glide.c(this.activity).c(this.activity).q(imageOptions)
                    .n(app.isExploreApp ? app.imageUrl : imageUrl)
                    .i()
                    .I(new AppImageListener(viewHolder, app, this.activity, 1))
                    .G(viewHolder.iconView);
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here; the list attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(this.layoutRes, parent, false);

        return new AppViewHolder(itemView);
    }

    /**
     * Every call bumps the generation, even one that changes nothing. The background diff is
     * handed the value of this call.
     */
    public final void submitList(List<RokuApp> list) {
        ListDiffer listDiffer = this.differ;
        int generation = ++listDiffer.generation;
        List previous = listDiffer.list;
        // Passing the same list instance again does nothing. Editing the current list in place and
        // resubmitting it dispatches no change.
        if (list != previous) {
            ListChangeCallback updateCallback = listDiffer.updateCallback;
            // Here previous cannot be null, since it differs from list. Its size is read before
            // the field is cleared, and all rows are removed at once.
            if (list == null) {
                int size = previous.size();
                listDiffer.list = null;
                listDiffer.readOnlyList = Collections.emptyList();
                updateCallback.onRemoved(0, size);
                listDiffer.onCurrentListChanged(null);
            } else if (previous == null) {
                listDiffer.list = list;
                listDiffer.readOnlyList = Collections.unmodifiableList(list);
                updateCallback.onInserted(0, list.size());
                listDiffer.onCurrentListChanged(null);
            } else {
                // Both lists present: compute the diff in the background
                ((Executor) listDiffer.config.backgroundExecutor).execute(new j0_2(listDiffer, previous, list, generation));
            }
        }
    }
}
