/*
 * Holds one observable list in a ViewModel, which outlives configuration changes of its owner.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

// State of the socket connection, shared with the remote screen's app row (layout mode 1).
public final class ConnectionViewModel extends ViewModel {
    public final MutableLiveData<List> status = new MutableLiveData<>();
}
