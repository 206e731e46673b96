/*
 * A single Runnable class whose work is fixed by the mode given to either constructor. The second
 * constructor ignores its configuration argument. Only modes 2 and 4 do any work, and toString
 * gives a name only for mode 3.
 */
package app.resources;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import n4.K_2;

// Runnable whose work is selected by mode: no-ops, EmojiCompat loading,
// and purging of registered executors (shut down ones are dropped).
public final class InitTask implements Runnable {
    public final int mode;

    public InitTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            case 2:
                try {
                    // endSection in finally keeps the trace sections balanced even when loading
                    // throws.
                    androidx.tracing.Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped while i_2.j is still null.
                    if (androidx.emoji2.text.i_2.j != null) {
                        androidx.emoji2.text.i_2.a().c();
                    }
                } finally {
                    androidx.tracing.Trace.endSection();
                }
                return;
            case 3:
                return;
            case 4:
                // Looping over a copy of the key set lets shut-down executors be removed from the
                // map without a ConcurrentModificationException.
                for (ScheduledThreadPoolExecutor e : new ArrayList<ScheduledThreadPoolExecutor>(h4.n_2.d.keySet())) {
                    if (!e.isShutdown()) {
                        // purge drops cancelled tasks from a running executor's queue.
                        e.purge();
                    }
                    else {
                        h4.n_2.d.remove(e);
                    }
                }
                return;
            default:
                // Throwing null raises a NullPointerException, so any mode above 4 fails at once.
                throw null;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 3:
                // Mode 3 names itself EmptyRunnable, and run does nothing for it.
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    public InitTask(K_2 taskConfig, int mode) {
        this.mode = mode;
    }
}
