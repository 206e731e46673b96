/*
 * Subscribes to an app store source only when run executes, and forwards the result or failure
 * unchanged to downstream. It is its own slot for the source's disposable, and task holds the
 * scheduled run. Disposing it ends both, so work is cancelled whether it is still pending or
 * already started.
 */
package operators;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

import app.remote.AppStore;

/**
 * Subscribes to the source when it runs, on whatever thread runs it, and passes the result on.
 * task holds the scheduled run, so disposing this also cancels a run that has not started.
 */
public final class SubscribeOnObserver extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable, Runnable {
    /**
     * Holds the scheduled run; disposing it cancels that run if it has not started.
     */
    public final SequentialDisposable task = new SequentialDisposable();
    private final SingleObserver<Object> downstream;
    private final AppStore source;

    public SubscribeOnObserver(SingleObserver<Object> downstream, AppStore source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        // Executes on whichever thread runs this task, so the source's work starts there.
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Keeps the source's disposable so that dispose can end running work.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void dispose() {
        // Ends the upstream work if it was subscribed, then the scheduled run if it is still
        // pending.
        DisposableHelper.dispose(this);
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
