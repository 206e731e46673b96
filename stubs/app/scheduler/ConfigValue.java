// Stand-in for Firebase event transport internals: the upload timing of one priority (no upload runs here).
package app.scheduler;

import java.util.Set;

public class ConfigValue {

    public ConfigValue(Long delta, Long maxAllowedDelay, Set flags) {
    }
}
