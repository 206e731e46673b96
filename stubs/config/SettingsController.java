// Stand-in for Firebase Crashlytics: the settings controller; no settings are loaded here.
package config;

import java.util.concurrent.atomic.AtomicReference;

public class SettingsController {
    public final AtomicReference settingsRef = new AtomicReference();
}
