// Stand-in for Firebase Crashlytics' settings (not served): only the members that AppHelper's library roles use.
package settingsdata;

public class SettingsSnapshot {
    public final long expiresAt;

    public SettingsSnapshot(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
