// Stand-in for Firebase crash reporting internals: the settings of settings version 3.
package app.support;

import app.settings.SettingsData;
import app.settings.SettingsTransform;

import org.json.JSONObject;

public class SettingsSupport implements SettingsTransform {
    public final int kind;

    public SettingsSupport(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public SettingsData build(SettingsSupport support, JSONObject json) {
        return new SettingsData(json);
    }
}
