/*
 * Handles taps on an app row, either opening the app on the device or toggling its favorite state.
 * Which action runs is fixed at construction, and AppViewHolder.bind builds one of each: one for
 * the card and one for the favorite button. Opening hides the soft keyboard, shows a notice, tells
 * the row's AppActionListener and then asks RokuNetwork to launch the app. Toggling flips the
 * button icon, shows a notice and tells the listener.
 */
package app.ui;

import app.resources.DrawableRes;
import app.resources.StringIds;

import app.remote.AppStore;
import app.remote.RokuNetwork;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.model.RokuApp;

import com.google.android.material.snackbar.Snackbar;

public final class AppItemClickListener implements View.OnClickListener {
    // 0: open the app, 1: toggle favorite
    public final int mode;

    public final AppViewHolder holder;

    public final MainActivity activity;

    public final RokuApp app;

    /**
     * The two constructors differ only in argument order: holder, activity, app selects opening,
     * and holder, app, activity selects the favorite toggle.
     */
    public AppItemClickListener(AppViewHolder holder, MainActivity activity, RokuApp app) {
        this.mode = 0;
        this.holder = holder;
        this.activity = activity;
        this.app = app;
    }

    public AppItemClickListener(AppViewHolder holder, RokuApp app, MainActivity activity) {
        this.mode = 1;
        this.holder = holder;
        this.app = app;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // The keyboard is hidden only when some view has focus, since that view's window
                // token is needed.
                if (this.activity.getCurrentFocus() != null) {
                    InputMethodManager imm =
                            (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 0);
                }

                Snackbar snackbar = Snackbar.make(
                        this.holder.cardView,
                        "Opening " + this.app.name + " ...",
                        Snackbar.LENGTH_LONG
                );

                // The action's listener does nothing, so tapping it only dismisses the Snackbar.
                snackbar.setAction(this.activity.getString(StringIds.hide), new NoOpClickListener());
                snackbar.show();

                this.holder.listener.onAppOpened(this.app);

                RokuNetwork.launchApp(
                        this.activity,
                        this.app,
                        new AppStore(this, 2)
                );
                break;
            }
            case 1: {
                // Apps without an id are ignored. The icon is set to the state after the toggle,
                // read from isFavorite before any change; this class never writes isFavorite
                // itself.
                if (this.app.id != null) {
                    String message = "";

                    if (this.app.isFavorite) {
                        this.holder.favoriteButton.setIconResource(DrawableRes.favorite_48);
                        message = this.app.name + " removed from favorites!";
                    } else {
                        this.holder.favoriteButton.setIconResource(DrawableRes.favorite_filled_48);
                        message = this.app.name + " added to favorites!";
                    }

                    Snackbar.make(
                            this.activity.findViewById(android.R.id.content),
                            message,
                            Snackbar.LENGTH_SHORT
                    ).show();

                    this.holder.listener.onFavoriteToggled(this.app);
                }
                break;
            }
        }
    }
}
