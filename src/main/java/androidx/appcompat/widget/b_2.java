/*
 * Three public mutable fields with no logic: F is an int, so it reads 0 until set, and the other
 * two start null.
 */
package androidx.appcompat.widget;

import app.menu.MenuModel;
import app.menu.MenuPresenterCallback;

/**
 * The action menu presenter's state that its popup callback reads: l = the presenter's callback,
 * j = the menu it presents, F = the id of the open submenu's item.
 */
public class b_2 {
    public MenuPresenterCallback l;
    public MenuModel j;
    public int F;
}
