// Stand-in for Firebase Crashlytics: turns a settings document into settings.
package app.settings;

import app.support.SettingsSupport;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    SettingsData build(SettingsSupport support, JSONObject json) throws JSONException;
}
