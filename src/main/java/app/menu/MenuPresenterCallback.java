/*
 * Two hooks: a state change with a closing-all flag, and a preparation step that returns a
 * boolean.
 */
package app.menu;

/**
 * Hears a presented menu open or close.
 */
public interface MenuPresenterCallback {
    void onMenuStateChanged(MenuModel menu, boolean allMenusAreClosing);

    boolean onPrepareMenu(MenuModel menu);
}
