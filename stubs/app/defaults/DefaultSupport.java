// Stand-in for Firebase Crashlytics: the settings of an unknown settings version (empty ones).
package app.defaults;

import app.settings.SettingsData;
import app.settings.SettingsTransform;
import app.support.SettingsSupport;

import org.json.JSONObject;

public class DefaultSupport implements SettingsTransform {

    public DefaultSupport(int kind) {
    }

    @Override
    public SettingsData build(SettingsSupport support, JSONObject json) {
        return new SettingsData(new JSONObject());
    }
}
