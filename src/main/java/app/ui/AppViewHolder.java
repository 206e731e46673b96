/*
 * Row view for one app, holding its icon, name, card and favorite button, found by id. bind gives
 * the card and the favorite button fresh AppItemClickListeners for the given app, so a recycled
 * row acts on the app it now shows.
 */
package app.ui;

import app.resources.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.model.RokuApp;

import app.launch.LaunchListener;
import listeners.AppActionListener;

import recycler.RecyclerHolder;

public final class AppViewHolder extends RecyclerHolder {
    public static final int viewType = 0;

    /**
     * Set by AppListAdapter on each bind; the click listeners report opens and favorite toggles to
     * it.
     */
    public AppActionListener listener;

    public LaunchListener launchListener;

    public final ImageView iconView;

    public final TextView nameView;

    public final CardView cardView;

    public final MaterialButton favoriteButton;

    public AppViewHolder(View itemView) {
        super(itemView);

        this.nameView = itemView.findViewById(ViewIds.nameTextView);
        this.iconView = itemView.findViewById(ViewIds.iconImageView);
        this.cardView = itemView.findViewById(ViewIds.root_card_view);
        this.favoriteButton = itemView.findViewById(ViewIds.favotite_button);
    }

    public final void bind(RokuApp app, MainActivity activity) {
        AppItemClickListener cardListener = new AppItemClickListener(this, activity, app);
        cardView.setOnClickListener(cardListener);

        // Same arguments in a different order, which selects the favorite toggle instead of
        // opening.
        AppItemClickListener favoriteListener = new AppItemClickListener(this, app, activity);
        this.favoriteButton.setOnClickListener(favoriteListener);
    }
}
