/*
 * Wraps RxJava's disposable helpers for an AtomicReference slot, so a subscription can be swapped
 * or ended atomically from any thread.
 */
package disposal;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Works on a slot that holds a subscription's Disposable.
 */
public final class DisposalHelper {

    /** Puts the disposable in the slot, or disposes it at once if the slot was disposed. */
    public static boolean replace(AtomicReference<Disposable> slot, Disposable disposable) {
        // The previous disposable is not disposed. If the slot already holds the disposed marker,
        // the new one is disposed instead and false is returned.
        return DisposableHelper.replace(slot, disposable);
    }

    /** Disposes what the slot holds and marks it disposed. */
    public static boolean dispose(AtomicReference<Disposable> slot) {
        // Returns true when this call ended the slot. A later call finds the marker and returns
        // false.
        return DisposableHelper.dispose(slot);
    }
}
