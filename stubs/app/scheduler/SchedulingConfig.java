// Stand-in for Firebase event transport internals: the upload timing of every priority.
package app.scheduler;

import app.clock.Timekeeper;

import java.util.Map;

public class SchedulingConfig {
    public final Timekeeper clock;
    public final Map values;

    public SchedulingConfig(Timekeeper clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
