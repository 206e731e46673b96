// Stand-in for Firebase crash reporting internals: parsed crash settings.
package app.settings;

import org.json.JSONObject;

public class SettingsData {
    public final JSONObject json;

    public SettingsData(JSONObject json) {
        this.json = json;
    }
}
