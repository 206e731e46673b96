/*
 * The list is raw-typed, so its element type is not checked at compile time.
 */
package app.callbacks;

import java.util.ArrayList;

/**
 * Result of RokuNetwork.queryApps: the TV's apps (RokuApp items), or an error.
 */
public interface AppsCallback {
    void onError();

    void onAppsUpdated(ArrayList apps);
}
