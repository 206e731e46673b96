// Stand-in for Firebase Crashlytics: where the crash settings come from.
package app.scheduler;

public interface SettingsSource {
}
