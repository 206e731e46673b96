// Stand-in for Firebase crash reporting internals: the handler and its background worker.
package app.crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

public class CrashHandler {
    public final Worker worker = new Worker();

    /**
     * Runs report tasks one after another on its own thread.
     */
    public static class Worker {
        private final java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();

        public Task submit(Callable callable) {
            return Tasks.call(executor, callable);
        }
    }
}
