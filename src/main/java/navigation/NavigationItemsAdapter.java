/*
 * Holds the item list's suspension flag and its checked item; setting the checked item only stores
 * it.
 */
package navigation;

import androidx.appcompat.view.menu.MenuItemImpl;

/** The navigation menu's item list: whether updates are suspended, and the checked item. */
public class NavigationItemsAdapter {
    public boolean suspended;
    public MenuItemImpl checkedItem;

    public void setCheckedItem(MenuItemImpl item) {
        checkedItem = item;
    }
}
