/*
 * Keeps the menus currently shown and a handler that posts work to the main thread.
 */
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Library-internal shape that AppHelper's menu role uses: only the members it reads.
 */
public final class CascadingMenu {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread created this
     * object.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
