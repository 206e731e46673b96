/*
 * Forwards to the view's own getFitsSystemWindows, so the result is always that view's flag.
 */
package view;

import android.view.View;

/**
 * Library-internal shape that AppHelper's window insets role uses: only the members it reads.
 */
public final class ViewSupport {
    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
