/*
 * Holds a view model's subscriptions and ends them together through a static helper that tolerates
 * null.
 */
package disposables;

import resources.Disposable;

/**
 * The subscriptions a view model keeps until it is cleared; BaseViewModel.onCleared detaches
 * resources under the bag's lock and ends them with disposeAll.
 */
public final class DisposableBag {
    public volatile boolean disposed;
    public Disposable resources;

    /**
     * A null resources is skipped, so a bag with nothing attached can still be cleared.
     */
    public static void disposeAll(Disposable resources) {
        if (resources != null) {
            resources.dispose();
        }
    }
}
