/*
 * Adds nothing to AppHelper: the constructor only forwards the fragment and kind, so all row
 * behavior comes from how AppHelper handles that kind.
 */
package app.favorites;

import app.fragments.AppsFragment;
import app.helpers.AppHelper;

/**
 * The favorites list's row listener: AppHelper's AppsFragment role, which counts a play and
 * redraws both lists on open, and toggles the favorite.
 */
public final class FavoriteAppClickListener extends AppHelper {
    public FavoriteAppClickListener(AppsFragment fragment, int kind) {
        super(fragment, kind);
    }
}
