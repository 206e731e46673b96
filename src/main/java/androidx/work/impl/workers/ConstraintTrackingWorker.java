/*
 * The lock and result future are made per instance; j is volatile, so a flag set on one thread is
 * visible on others.
 */
package androidx.work.impl.workers;

import futures.ResultFuture;

/** A worker that waits for its constraints: its lock, its constraints-unmet flag and its result. */
public class ConstraintTrackingWorker {
    public final Object i = new Object();
    public volatile boolean j;
    public final ResultFuture k = new ResultFuture();
}
