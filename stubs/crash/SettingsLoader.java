// Stand-in for Firebase Crashlytics' settings controller (not served): only the members that AppHelper's library roles use.
package crash;

import android.util.Log;

import org.json.JSONObject;

/** The settings fetch's state: its client, request, parser, cache and results. */
public final class SettingsLoader {
    public Object settingsClient;
    public Object settingsRequest;
    public Object settingsParser;
    public Object cacheStore;
    public Object context;
    public Object currentSettings;
    public Object settingsTask;

    public static void logSettings(JSONObject json, String message) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message + json.toString(), null);
        }
    }
}
