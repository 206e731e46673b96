/*
 * Plain holder linking a toolbar, reached through its decor wrapper, to the window's panel
 * callbacks; both fields start null, so they must be set before anything reads them.
 */
package app.actionbar;

import android.view.View;

import app.menu.MenuModel;

/**
 * The toolbar action bar's parts that its menu callback uses: the toolbar and the window callback.
 */
public class ToolbarMenuHost {
    public Decor decor;
    public WindowCallback windowCallback;

    /**
     * Wraps the toolbar.
     */
    public static class Decor {
        /**
         * Reached as decor.toolbar, so both decor and this field must be set before the menu state
         * is queried.
         */
        public Toolbar toolbar;
    }

    /**
     * The toolbar's overflow menu.
     */
    public interface Toolbar {
        boolean isMenuShowing();
    }

    /**
     * The window's panel callbacks for the toolbar's menu.
     */
    public interface WindowCallback {
        void onPanelClosed(int featureId, MenuModel menu);

        boolean onPreparePanel(int featureId, View view, MenuModel menu);

        boolean onMenuOpened(int featureId, MenuModel menu);
    }
}
