// Stand-in for Firebase event transport internals: the upload timing of one priority.
package app.scheduler;

import java.util.Set;

public class ConfigValue {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
