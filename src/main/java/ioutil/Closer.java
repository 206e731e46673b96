/*
 * Closes a resource and logs, rather than throws, any IOException.
 */
package ioutil;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Library-internal shape that AppHelper's settings cache role uses: only the members it reads.
 */
public final class Closer {
    /**
     * A null closeable is ignored; unchecked exceptions from close still propagate to the caller.
     */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
