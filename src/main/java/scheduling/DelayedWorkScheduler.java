/*
 * Holds the scheduler that delayed work is handed to, plus a log tag.
 */
package scheduling;

import model.WorkRecord;

/** Schedules delayed work through its scheduler once the delay has passed. */
public class DelayedWorkScheduler {
    public static final String TAG = "DelayedWorkTracker";

    public interface Scheduler {
        void schedule(WorkRecord work);
    }

    public Scheduler scheduler;
}
