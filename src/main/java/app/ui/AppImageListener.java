/*
 * Glide request listener that finishes an app row once its icon load ends, for either icon source
 * the adapter uses. On failure it shows the app name and hides the icon view; on success it shows
 * the icon and sets the favorite button's icon from the app's flag. Both paths call bind again so
 * the card and favorite button act on this app. Each callback returns false, so Glide still
 * applies its own error drawable or puts the resource into the target.
 */
package app.ui;

import app.resources.DrawableRes;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.model.RokuApp;

public final class AppImageListener implements RequestListener {
    // 0: bitmap loaded from the app data, 1: drawable loaded by URL
    public final int mode;

    public final AppViewHolder holder;

    public final RokuApp app;

    public final MainActivity activity;

    public AppImageListener(AppViewHolder holder, RokuApp app, MainActivity activity, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.app = app;
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                // Only mode 0 logs the failure; otherwise both modes make the same view changes.
                Log.d("AppViewHolder", "onLoadFailed: " + e);
                this.holder.nameView.setText(this.app.name);
                this.holder.bind(this.app, this.activity);
                this.holder.nameView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the icon's space in the card while the name
                // shows.
                this.holder.iconView.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {
                this.holder.nameView.setText(this.app.name);
                this.holder.nameView.setVisibility(View.VISIBLE);
                this.holder.iconView.setVisibility(View.INVISIBLE);
                this.holder.bind(this.app, this.activity);
                break;
            }
        }
        // false lets Glide go on to show the error drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                this.holder.nameView.setText(this.app.name);
                this.holder.bind(this.app, this.activity);

                this.holder.iconView.setVisibility(View.VISIBLE);

                if (this.app.isFavorite) {
                    this.holder.favoriteButton.setIconResource(DrawableRes.favorite_filled_48);
                } else {
                    this.holder.favoriteButton.setIconResource(DrawableRes.favorite_48);
                }
                break;
            }
            case 1: {
                this.holder.nameView.setText(this.app.name);
                this.holder.iconView.setVisibility(View.VISIBLE);
                this.holder.bind(this.app, this.activity);
                if (this.app.isFavorite) {
                    this.holder.favoriteButton.setIconResource(DrawableRes.favorite_filled_48);
                } else {
                    this.holder.favoriteButton.setIconResource(DrawableRes.favorite_48);
                }
            }
        }
        return false;
    }
}
