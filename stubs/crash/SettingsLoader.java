// Stand-in for Firebase Crashlytics' settings controller: the settings fetch's state (client, request,
// parser, cache and results) and its log.
package crash;

import android.util.Log;

import org.json.JSONObject;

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
