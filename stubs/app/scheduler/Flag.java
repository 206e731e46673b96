// Stand-in for Firebase event transport internals: a condition for an upload job.
package app.scheduler;

public enum Flag {
    DEVICE_IDLE
}
