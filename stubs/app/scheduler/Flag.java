// Stand-in for Google's event transport: a condition for an upload job.
package app.scheduler;

public enum Flag {
    DEVICE_IDLE
}
