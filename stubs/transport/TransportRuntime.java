// Stand-in for Google's event transport: the runtime (its clocks and a scheduler that runs in place).
package transport;

import android.content.Context;
import android.os.SystemClock;

import app.clock.Clocks;
import app.clock.Timekeeper;
import cct.Destination;
import scheduling.DefaultScheduler;

public final class TransportRuntime {
    public static TransportRuntime instance;
    public final Timekeeper eventClock = Clocks.SYSTEM;
    public final Timekeeper uptimeClock = SystemClock::elapsedRealtime;
    public final DefaultScheduler scheduler = new DefaultScheduler(Runnable::run);

    /**
     * Ignores the context, from which the transport library builds its runtime, event store and
     * upload scheduler.
     */
    public static void initialize(Context context) {
        synchronized (TransportRuntime.class) {
            if (instance == null) {
                instance = new TransportRuntime();
            }
        }
    }

    public static TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TransportRuntime.initialize was not called");
        }
        return instance;
    }

    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory(this, destination);
    }
}
