/*
 * Carries an owner, a menu model, an entry, the next MenuInfo and a kind, all final and set once
 * at construction.
 */
package core;

import menu.MenuEntry;
import menu.MenuInfo;
import app.menu.MenuModel;

/**
 * Library-internal shape that AppHelper's menu (the delayed close of a sub-menu) role uses: only the members it reads.
 */
public final class DeferredRunnable implements Runnable {
    public final Object owner;
    public final MenuInfo next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    public DeferredRunnable(Object owner, MenuInfo next, MenuEntry item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
