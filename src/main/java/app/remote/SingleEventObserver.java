/*
 * Wraps an observer so it gets a value only while the event's pending flag is set; the atomic
 * compare-and-set clears the flag, so each set delivers to at most one observer once.
 */
package app.remote;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent event;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    // Forwards a value only once per pending event.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (this.event.pending.compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
    }
}
