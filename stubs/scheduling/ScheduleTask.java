// Stand-in for Google's event transport: schedules one event; with no backend here it is done at once, without error.
package scheduling;

import encoding.ErrorCallback;
import transport.EventInternal;
import transport.TransportContext;

public final class ScheduleTask implements Runnable {
    public final ErrorCallback callback;

    public ScheduleTask(DefaultScheduler scheduler, TransportContext context, ErrorCallback callback, EventInternal event) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onError(null);
    }
}
