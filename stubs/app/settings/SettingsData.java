// Stand-in for Firebase Crashlytics: parsed crash settings (when they expire).
package app.settings;

import org.json.JSONObject;

public class SettingsData extends settingsdata.SettingsSnapshot {

    public SettingsData(JSONObject json) {
        super(json.optLong("expires_at"));
    }
}
