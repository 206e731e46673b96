/*
 * Both callbacks act through the fragment, and only while it has an activity, so a result arriving
 * after the screen is gone is dropped. With no device, discovery starts again with the activity
 * and fragment, and onSent shows the long Wi-Fi hint toast.
 */
package app.listeners;

import android.widget.Toast;

import app.callbacks.KeyCallback;
import app.fragments.RemoteController;
import app.remote.RokuNetwork;
import app.resources.StringIds;

/**
 * KeyCallback of the remote screen's keys, as the playback screen's twin does it: with no saved TV
 * the TV is looked for again and the remote screen hears the result (registration toast, or the
 * device picker); a key that did not get through shows the Wi-Fi hint.
 */
public final class KeyResponseListener implements KeyCallback {
    public final RemoteController fragment;
    /**
     * pressMode is stored but not read by either callback.
     */
    public final int pressMode;

    public KeyResponseListener(RemoteController fragment, int pressMode) {
        this.fragment = fragment;
        this.pressMode = pressMode;
    }

    @Override
    public final void onNoDevice() {
        RemoteController fragment = this.fragment;
        // getActivity returns null once the fragment is detached, and this check keeps a late
        // reply from starting discovery with no activity.
        if (fragment.getActivity() != null) {
            RokuNetwork.INSTANCE.discoverDevice(fragment.getActivity(), fragment);
        }
    }

    @Override
    public final void onSent() {
        RemoteController fragment = this.fragment;
        // The toast needs the activity as its context, so it is skipped when the fragment is
        // detached.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), fragment.getString(StringIds.check_wifi_side_menu), Toast.LENGTH_LONG).show();
        }
    }
}
