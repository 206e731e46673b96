/*
 * LinearLayout subclass holding insets and a foreground drawable as public fields, both null until
 * set.
 */
package app.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import view.InsetsValue;

/**
 * Library-internal shape of the material app bar that AppHelper's insets role reads: the last
 * insets, the status bar foreground and the top inset they give.
 */
public class AppBarLayout extends LinearLayout {
    public InsetsValue lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        // With no insets received yet the top inset is 0; with insets whose top is 63, it returns
        // 63.
        return this.lastInsets != null ? this.lastInsets.top : 0;
    }
}
