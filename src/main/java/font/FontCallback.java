/*
 * Callback interface through which a loaded typeface is handed to its requester.
 */
package font;

import android.graphics.Typeface;

public interface FontCallback {
    void deliverTypeface(Typeface typeface);
}
