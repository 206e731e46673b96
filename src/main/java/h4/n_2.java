/*
 * A shared, thread-safe registry of scheduled executors, keyed by executor, that a periodic purge
 * walks.
 */
package h4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// Library internal (RxJava's scheduler pool factory) as InitTask kind 4 reads it: the registry of
// the executors that the purge task visits.
public final class n_2 {
    public static final Map<ScheduledThreadPoolExecutor, Object> d = new ConcurrentHashMap<>();
}
