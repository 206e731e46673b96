// Stand-in for Firebase Crashlytics: the settings of settings version 3.
package app.support;

import app.settings.SettingsData;
import app.settings.SettingsTransform;

import org.json.JSONObject;

public class SettingsSupport implements SettingsTransform {

    public SettingsSupport(int kind, boolean flag) {
    }

    @Override
    public SettingsData build(SettingsSupport support, JSONObject json) {
        return new SettingsData(json);
    }
}
