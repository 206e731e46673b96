// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package log;

import android.util.Log;

public class Logger {
    public static final Logger DEFAULT = new Logger();

    public void debug(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }
}
