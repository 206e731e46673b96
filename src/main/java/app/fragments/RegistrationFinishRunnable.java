package app.fragments;

import android.widget.Toast;

import com.fenraren.tvremoteroku.MainActivity;

import app.remote.AppStore;
import app.resources.StringIds;

/**
 * Runs after a registration attempt on TvFragment: action 0 reports success, any other value opens
 * the device picker.
 */
public final class RegistrationFinishRunnable implements Runnable {
    public final int action;
    public final TvFragment fragment;

    public RegistrationFinishRunnable(TvFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                TvFragment fragment = this.fragment;
                // Toast message about registration completion
                Toast.makeText(
                        fragment.hostActivity(),
                        fragment.getString(StringIds.registration_completed),
                        Toast.LENGTH_SHORT
                ).show();

                // Check layout mode from app store
                AppStore appStore = AppStore.getInstance((MainActivity) fragment.getActivity());
                // The layout is reapplied only when the stored layout mode is 1; other modes leave
                // the current layout as it is.
                if (appStore.getLayoutMode() == 1) {
                    fragment.applyLayoutMode();
                }

                ((MainActivity) fragment.getActivity()).updateConnectedDeviceMenu();
                break;
            default:
                ((MainActivity) this.fragment.getActivity()).openDevicePicker();

        }

    }
}
