// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package scheduling;

import encoding.ErrorCallback;
import transport.EventInternal;
import transport.TransportContext;

/** Schedules one event; with no backend here it is done at once, without error. */
public final class ScheduleTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext context;
    public final ErrorCallback callback;
    public final EventInternal event;

    public ScheduleTask(DefaultScheduler scheduler, TransportContext context, ErrorCallback callback, EventInternal event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        this.callback.onError(null);
    }
}
