// Stand-in for Firebase Crashlytics' settings request data (not served): only the members that AppHelper's library roles use.
package settingsdata;

public final class SettingsQuery {
    public final String instanceId;

    public SettingsQuery(String instanceId) {
        this.instanceId = instanceId;
    }
}
