/*
 * Gives a menu presenter its menu and item list; subclasses decide how refresh redraws the shown
 * items.
 */
package navigation;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/** Presents a navigation menu: its menu, its item list, and a refresh of the shown items. */
public abstract class NavigationItemsPresenter implements MenuPresenter {
    public MenuBuilder menu;
    public NavigationItemsAdapter adapter;

    public abstract void refresh();
}
