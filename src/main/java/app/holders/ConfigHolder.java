/*
 * Holder whose constructor takes a configuration source and keeps nothing from it.
 */
package app.holders;

import config.ConfigSource;

public final class ConfigHolder {
    public ConfigHolder(ConfigSource config) {}
}
