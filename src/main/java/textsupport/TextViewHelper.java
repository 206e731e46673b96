/*
 * Holds one TextView in a final field that the constructor sets once.
 */
package textsupport;

import android.widget.TextView;

/**
 * Library-internal shape that AppHelper's emoji text view role uses: only the members it reads.
 */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
