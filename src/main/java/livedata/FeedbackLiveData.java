package livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The feedback text a view model hands to its screen.
 */
public class FeedbackLiveData extends MutableLiveData<String> {
}
