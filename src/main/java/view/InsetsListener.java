/*
 * A callback given a view and its insets that returns the insets to use.
 */
package view;

import android.view.View;

/**
 * Library-internal shape that AppHelper's window insets role uses: only the members it reads.
 */
public interface InsetsListener {
    InsetsValue onApplyWindowInsets(View view, InsetsValue insets);
}
