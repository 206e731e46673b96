// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package scheduling;

import java.util.concurrent.Executor;

public final class DefaultScheduler {
    public final Executor executor;

    public DefaultScheduler(Executor executor) {
        this.executor = executor;
    }
}
