/*
 * Implements DialogCallback for a device picked from the picker and keeps the listener, device and
 * kind. Only onStarted acts: it stops discovery and finishes the listener's activity.
 */
package app.tasks;

import app.callbacks.DialogCallback;
import app.listeners.DevicePickerListener;

import com.fenraren.tvremoteroku.discovery.UPnPDevice;

/**
 * Kind 5: the check of the TV picked in the device picker. Once it starts, the picker closes and
 * the main screen shows the saved TV.
 */
public final class PickedDeviceCallback implements DialogCallback {
    public final DevicePickerListener listener;
    public final UPnPDevice device;
    public final int kind;

    public PickedDeviceCallback(DevicePickerListener listener, UPnPDevice device, int kind, boolean flag) {
        this.listener = listener;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final void onNoDevice() {
    }

    @Override
    public final void onStarted() {
        // Both calls go through the listener's activity; this method does not read the device.
        listener.activity.stopDiscovery();
        listener.activity.finish();
    }
}
