/*
 * Moves delivery of a single result onto a scheduler. The upstream signal is stored in a field,
 * and this object is scheduled as a Runnable. run() then hands that stored signal to downstream on
 * the scheduler's thread. The slot first holds the upstream disposable and later the scheduled
 * task, so dispose cancels whichever is current.
 */
package operators;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes a single result or failure on to the downstream observer on the given scheduler's
 * thread.
 */
public final class ObserveOnObserver extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable, Runnable {
    private final SingleObserver<Object> downstream;
    private final Scheduler scheduler;
    private Object value;
    private Throwable error;

    public ObserveOnObserver(SingleObserver<Object> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            // Downstream receives this object rather than the upstream one, so its dispose also
            // cancels a pending delivery.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Stored before scheduling, so run can read it on the scheduler's thread.
        this.value = value;
        // The scheduled task replaces the finished upstream in the slot. If this was already
        // disposed, replace disposes the task instead, which cancels the delivery.
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        // error is checked first, so a success with a null value still reaches onSuccess.
        if (error != null) {
            downstream.onError(error);
        } else {
            downstream.onSuccess(value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
