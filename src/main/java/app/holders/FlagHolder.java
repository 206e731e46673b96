/*
 * Holds an immutable enabled flag; the settings argument is accepted but never stored.
 */
package app.holders;

import common.AppSettings;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled, AppSettings prefs) {
        this.enabled = enabled;
    }
}
