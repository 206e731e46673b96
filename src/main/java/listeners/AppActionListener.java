/*
 * Receives the two actions an app row offers, each passing the app concerned.
 */
package listeners;

import com.fenraren.tvremoteroku.model.RokuApp;

/**
 * Hears the taps on an app row: the row itself opens the app, its heart toggles the favorite.
 */
public interface AppActionListener {
    void onAppOpened(RokuApp app);

    void onFavoriteToggled(RokuApp app);
}
