/*
 * onMenuItemClicked returns a boolean, by Android convention a sign the click was handled.
 */
package app.menu;

import android.view.MenuItem;

/**
 * Hears a menu open and its items clicked.
 */
public interface MenuCallback {
    void onOpenMenu(MenuModel menu);

    boolean onMenuItemClicked(MenuModel menu, MenuItem menuItem);
}
