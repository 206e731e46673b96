// Stand-in for Google's event transport: the scheduler of event uploads and its executor.
package scheduling;

import java.util.concurrent.Executor;

public final class DefaultScheduler {
    public final Executor executor;

    public DefaultScheduler(Executor executor) {
        this.executor = executor;
    }
}
