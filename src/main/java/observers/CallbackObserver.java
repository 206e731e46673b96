/*
 * Ends a single-result chain in one of two consumers and can be disposed at any time. It is its
 * own AtomicReference slot for the upstream disposable. Once a result or failure arrives, the slot
 * is marked disposed before the consumer runs. An exception thrown by a consumer never goes back
 * up the chain; it is routed to RxJavaPlugins instead.
 */
package observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The end of a single-result chain: hands the result to onSuccess or the failure to onError.
 * It holds the upstream Disposable, so disposing it cancels the chain.
 */
public final class CallbackObserver extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable {
    private final Consumer<Object> onSuccess;
    private final Consumer<? super Throwable> onError;

    public CallbackObserver(Consumer<Object> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // A second subscription is disposed and reported to RxJavaPlugins rather than replacing
        // the first.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        // Marked disposed before the callback, so isDisposed is already true inside the consumer.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable error) {
            // Fatal errors such as VirtualMachineError are rethrown. Others go to the global
            // handler, since nothing downstream can receive them.
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onError(Throwable failure) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(failure);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            // Keeps both the original failure and the consumer's own error together in a
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(failure, error));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
