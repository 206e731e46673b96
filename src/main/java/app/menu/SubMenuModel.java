/*
 * Both links are final and fixed at construction.
 */
package app.menu;

/**
 * A submenu: the menu it opens from and the item that opens it.
 */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final Item item;

    public SubMenuModel(MenuModel parentMenu, Item item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }

    /**
     * The item that opens a submenu.
     */
    public static class Item {
        public int id;
    }
}
