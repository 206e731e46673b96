/*
 * Lazily created shared logger whose level gates debug output.
 */
package androidx.work;

import android.util.Log;

/** Logger of the work library: a level, and debug lines written at or below it. */
public class r_2 {

    private static r_2 instance;

    public int a;

    public r_2(int level) {
        this.a = level;
    }

    /**
     * Synchronized on the class, so two threads calling it first still get one instance, built at
     * level DEBUG.
     */
    public static synchronized r_2 c() {
        if (instance == null) {
            instance = new r_2(Log.DEBUG);
        }
        return instance;
    }

    public void a(String tag, String message) {
        // Lower levels are more verbose: at DEBUG (3) or VERBOSE (2) the line is written, and at
        // INFO (4) or above it is dropped.
        if (a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
