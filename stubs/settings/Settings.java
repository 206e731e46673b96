// Stand-in for Firebase Crashlytics: the crash settings.
package settings;

public class Settings {
}
