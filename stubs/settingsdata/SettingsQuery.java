// Stand-in for Firebase Crashlytics: the data of a settings request (the installation id).
package settingsdata;

public final class SettingsQuery {
    public String instanceId;
}
