/*
 * Routes LiveData results to AppsFragment's lists. Kind 0 passes the list to showApps, and any
 * other kind fills the favorites adapter, but only while a device is connected.
 */
package app.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import app.remote.AppStore;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final AppsFragment fragment;

    public ChangeObserver(AppsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object receiver) {
        switch(kind){
            case 0: {
                fragment.showApps((List)receiver);
                break;
            }
            default: {
                // With no connected device this result is not submitted, and the connection error
                // is shown instead.
                List it = (List)receiver;
                AppStore appStore = AppStore.getInstance(this.fragment.getHostActivity());
                if(appStore.getConnectedDevice() == null) {
                    this.fragment.errorTextView.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.progressIndicator.setVisibility(View.GONE);
                    this.fragment.errorTextView.setVisibility(View.GONE);
                    this.fragment.favoriteAppsAdapter.submitList(it);
                }
            }
        }
    }
}
