// Stand-in for Firebase crash reporting internals: parsed crash settings.
package app.settings;

import org.json.JSONObject;

public class SettingsData extends settingsdata.SettingsSnapshot {
    public final JSONObject json;

    public SettingsData(JSONObject json) {
        super(json.optLong("expires_at"));
        this.json = json;
    }
}
