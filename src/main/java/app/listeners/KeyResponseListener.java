package app.listeners;

import app.callbacks.KeyCallback;
import app.fragments.RemoteController;
import app.remote.RokuNetwork;

/**
 * KeyCallback of the remote screen's keys. When no TV answers, the saved TV is checked again, and
 * the remote screen hears the result (registration toast, or the device picker).
 */
public final class KeyResponseListener implements KeyCallback {
    public final RemoteController fragment;
    public final int pressMode;

    public KeyResponseListener(RemoteController fragment, int pressMode) {
        this.fragment = fragment;
        this.pressMode = pressMode;
    }

    @Override
    public final void onNoDevice() {
        RemoteController fragment = this.fragment;
        if (fragment.getActivity() != null) {
            RokuNetwork.INSTANCE.discoverDevice(fragment.getActivity(), fragment);
        }
    }

    @Override
    public final void onSent() {
    }
}
