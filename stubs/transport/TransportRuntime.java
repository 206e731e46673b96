// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package transport;

import android.content.Context;
import android.os.SystemClock;

import cct.Destination;
import scheduling.DefaultScheduler;

public final class TransportRuntime {
    public static TransportRuntime instance;
    public final Clock eventClock = new Clock(0);
    public final Clock uptimeClock = new Clock(1);
    public final DefaultScheduler scheduler = new DefaultScheduler(Runnable::run);

    public static void initialize(Context context) {
        synchronized (TransportRuntime.class) {
            if (instance == null) {
                instance = new TransportRuntime();
            }
        }
    }

    public static TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory(this, destination);
    }

    /** Kind 0 reads wall time, any other kind the time since boot. */
    public static final class Clock {
        public final int kind;

        public Clock(int kind) {
            this.kind = kind;
        }

        public long getTime() {
            return this.kind == 0 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
        }
    }
}
