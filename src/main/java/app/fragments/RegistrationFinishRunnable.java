package app.fragments;

import android.widget.Toast;

import com.fenraren.tvremoteroku.MainActivity;

import app.remote.AppStore;
import app.resources.StringIds;

/**
 * Runs after a registration attempt on RemoteController: action 0 reports success, any other value opens
 * the device picker.
 */
public final class RegistrationFinishRunnable implements Runnable {
    public final int action;
    public final RemoteController fragment;

    public RegistrationFinishRunnable(RemoteController fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                RemoteController fragment = this.fragment;
                // Toast message about registration completion
                Toast.makeText(
                        fragment.getHostActivity(),
                        fragment.getString(StringIds.registration_completed),
                        Toast.LENGTH_SHORT
                ).show();

                // Check layout mode from app store
                AppStore appStore = AppStore.getInstance((MainActivity) fragment.getActivity());
                // The layout is reapplied only when the stored layout mode is 1; other modes leave
                // the current layout as it is.
                if (appStore.getLayoutMode() == 1) {
                    fragment.queryApps();
                }

                ((MainActivity) fragment.getActivity()).updateConnectedDeviceMenu();
                break;
            default:
                ((MainActivity) this.fragment.getActivity()).openDevicePicker();

        }

    }
}
