/*
 * Logs debug lines and errors under one tag and declares success and failure callbacks for
 * subclasses.
 */
package r5;

import android.util.Log;

/** Merged: a log of debug lines and errors, and a callback told when the emoji metadata loaded or failed. */
public abstract class e_2 {
    public static void d(String message) {
        Log.d("LGCast", message);
    }

    public static void a(Exception error) {
        // The message is the error's string form, or "null" when the error is null.
        Log.e("LGCast", String.valueOf(error), error);
    }

    public abstract void m(Object metadata);

    public abstract void j(Throwable error);
}
