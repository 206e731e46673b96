// Stand-in for Google's event transport: the upload timing of one priority (no upload runs here).
package app.scheduler;

import java.util.Set;

public class ConfigValue {

    public ConfigValue(Long delta, Long maxAllowedDelay, Set flags) {
    }
}
