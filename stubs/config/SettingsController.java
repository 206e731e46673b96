// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package config;

import java.util.concurrent.atomic.AtomicReference;

public class SettingsController {
    public final AtomicReference settingsRef = new AtomicReference();
}
