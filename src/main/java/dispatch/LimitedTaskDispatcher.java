/*
 * Declares a dispatcher that keeps its own task queue and runs the work on another dispatcher.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/** A dispatcher that runs its queued tasks on another one, a batch at a time. */
public abstract class LimitedTaskDispatcher extends CoroutineDispatcher {
    public CoroutineDispatcher dispatcher;

    public abstract Runnable nextTask();
}
