/*
 * Pairs menu info with the menu model it describes, fixed at construction.
 */
package menu;

import app.menu.MenuModel;

/**
 * Library-internal shape that AppHelper's menu role uses: only the members it reads.
 */
public final class MenuInfo {
    public final MenuModel model;

    public MenuInfo(MenuModel model) {
        this.model = model;
    }
}
