/*
 * A base menu is its own root, and close clears the open flag whatever allMenus says.
 */
package app.menu;

/**
 * A menu of the app bar; submenus hang under a root menu.
 */
public class MenuModel {
    public boolean open;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenus) {
        open = false;
    }
}
