package app.fragments;

import android.widget.Toast;

import com.fenraren.tvremoteroku.MainActivity;

import app.resources.StringIds;

/**
 * Action 0 shows the success toast and refreshes the device menu, 1 opens the device picker, and
 * any other value casts the selected media. Unlike RemoteController's version, there is no
 * layout-mode step.
 */
public final class RegistrationResultRunnable implements Runnable {
    public final int action;
    public final PlaybackFragment fragment;

    public RegistrationResultRunnable(PlaybackFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                PlaybackFragment fragment = this.fragment;
                Toast.makeText(fragment.getHostActivity(),
                        fragment.getString(StringIds.registration_completed), Toast.LENGTH_SHORT).show();
                ((MainActivity)fragment.getActivity()).updateConnectedDeviceMenu();
                break;
            case 1:
                ((MainActivity)this.fragment.getActivity()).openDevicePicker();
                break;
            default:
                ((MainActivity)this.fragment.getActivity()).castSelectedMedia();
        }
    }
}
