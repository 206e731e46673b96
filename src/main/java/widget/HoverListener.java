/*
 * Two callbacks, each given a menu and one of its entries: one cancels pending callbacks, the
 * other dismisses after a delay.
 */
package widget;

import menu.MenuEntry;
import app.menu.MenuModel;

/**
 * Library-internal shape that AppHelper's menu (hover over an item) role uses: only the members it reads.
 */
public interface HoverListener {
    void cancelCallbacks(MenuModel menu, MenuEntry item);

    void dismissWithDelay(MenuModel menu, MenuEntry item);
}
