/*
 * Only setValue is overridden; LiveData's postValue ends in setValue on the main thread, so posted
 * values raise the flag too.
 */
package app.remote;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData whose value is pending until one SingleEventObserver takes it.
 */
public class SingleLiveEvent extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void setValue(Object value) {
        // The flag is raised before dispatch, so observers called inside super.setValue already
        // see it set.
        pending.set(true);
        super.setValue(value);
    }
}
