/*
 * Holds the loading, error and feedback LiveData that screens observe, plus a bag of disposables
 * that is emptied when the ViewModel is cleared. Work reports back through onError or onSuccess:
 * onError logs the throwable and publishes its message, and onSuccess only ends loading.
 * superClear resets all three values to null.
 */
package com.fenraren.tvremoteroku.fragments.viewmodels;

import livedata.FeedbackLiveData;

import disposables.DisposableBag;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import resources.Disposable;

public class BaseViewModel extends ViewModel {
    private static final String TAG = "BaseViewModel";

    protected DisposableBag bag = new DisposableBag();

    protected MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    protected MutableLiveData<String> error = new MutableLiveData<>();
    protected FeedbackLiveData feedback = new FeedbackLiveData();


    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<String> getFeedback() {
        return feedback;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }



    @Override
    public void onCleared() {
        super.onCleared();
        // Clears the bag's contents without marking the bag itself as disposed
        DisposableBag bag = this.bag;
        // The disposed flag is checked again under the bag's lock, and resources is taken and set
        // to null there, so two concurrent callers cannot take the same set. disposeAll then runs
        // outside the lock.
        if (!bag.disposed) {
            Disposable resources;
            synchronized (bag) {
                if (bag.disposed) {
                    return;
                }
                resources = bag.resources;
                bag.resources = null;
            }
            DisposableBag.disposeAll(resources);
        }
    }

    public void onError(Throwable throwable) {
        Log.e(TAG, "onError: ", throwable);

        // setValue must be called on the main thread, and getMessage may publish null.
        isLoading.setValue(false);
        error.setValue(throwable.getMessage());
    }

    public void onSuccess() {
        isLoading.setValue(false);
    }


    public void superClear() {
        isLoading.setValue(null);
        error.setValue(null);
        feedback.setValue(null);
    }
}
