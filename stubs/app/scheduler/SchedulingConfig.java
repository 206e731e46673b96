// Stand-in for Google's event transport: the upload timing of every priority (no upload runs here).
package app.scheduler;

import app.clock.Timekeeper;

import java.util.Map;

public class SchedulingConfig {

    public SchedulingConfig(Timekeeper clock, Map values) {
    }
}
