// Stand-in for Firebase Crashlytics: settings, with the time they expire.
package settingsdata;

public class SettingsSnapshot {
    public final long expiresAt;

    public SettingsSnapshot(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
