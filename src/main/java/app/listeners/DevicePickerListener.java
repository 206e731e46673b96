/*
 * Follows a Connect SDK device's connection for DevicePickerActivity. When the device is ready,
 * its address, friendly name and model details are saved through AppStore as a UPnPDevice and
 * passed to RokuNetwork discovery with a PickedDeviceCallback. Discovery in the activity stops
 * only once the device is connectable, connected and not still connecting. A disconnect reattaches
 * the activity's connectListener and reconnects with no pairing type, and pairing requests show
 * either an acceptance notice or a PIN entry dialog.
 */
package app.listeners;

import app.remote.AppStore;
import app.remote.RokuNetwork;
import app.tasks.PickedDeviceCallback;

import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.fenraren.tvremoteroku.activities.DevicePickerActivity;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;

import java.util.List;

public final class DevicePickerListener
        implements ConnectableDeviceListener {
    public final DevicePickerActivity activity;

    public DevicePickerListener(final DevicePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCapabilityUpdated(final ConnectableDevice connectableDevice, final List list, final List list2) {
        Log.d("DevicePickerActivity", "onCapabilityUpdated");
    }

    @Override
    public final void onConnectionFailed(final ConnectableDevice connectableDevice, final ServiceCommandError serviceCommandError) {
        Log.d("DevicePickerActivity", "onConnectionFailed");
    }

    @Override
    public final void onDeviceDisconnected(final ConnectableDevice connectableDevice) {
        Log.d("DevicePickerActivity", "onDeviceDisconnected");
        // Reconnection uses the activity's connectListener rather than this listener, and clears
        // the pairing type before connect().
        connectableDevice.addListener(this.activity.connectListener);
        connectableDevice.setPairingType((DeviceService.PairingType) null);
        connectableDevice.connect();
    }

    @Override
    public final void onDeviceReady(final ConnectableDevice device) {

        // The IP address fills three slots and most other descriptor fields are empty or fixed
        // literal text, so only the address, friendly name, model name and model number carry data
        // from the device.
        UPnPDevice upnpDevice = new UPnPDevice(
                device.getIpAddress(), "", device.getIpAddress(), device.getIpAddress(),
                "", "", "", "", device.getFriendlyName(),
                "", "", device.getModelName(), device.getModelNumber(), "modelURL",
                "mManufacturer", "mManufacturerURL", "mUDN", "mURLBase");

        AppStore.getInstance(this.activity).saveConnectedDevice(upnpDevice);

        // Saving and discovery run before the connection checks, so they happen even when the
        // method returns early below.
        RokuNetwork.INSTANCE.discoverDevice(this.activity, new PickedDeviceCallback(this, upnpDevice, 5, false));
        // All three early returns log the same message, so the log alone does not show which check
        // stopped discovery from ending.
        if (!device.isConnectable()) {
            Log.d("DevicePickerActivity", "onDeviceReady -- not connected yet");
            return;
        }
        if (!device.isConnected()) {
            Log.d("DevicePickerActivity", "onDeviceReady -- not connected yet");
            return;
        }
        if (device.isConnecting) {
            Log.d("DevicePickerActivity", "onDeviceReady -- not connected yet");
            return;
        }
        this.activity.stopDiscovery();
    }

    @Override
    public final void onPairingRequired(final ConnectableDevice connectableDevice, final DeviceService deviceService, final DeviceService.PairingType pairingType) {
        Log.d("DevicePickerActivity", "onPairingRequired -- pairingType --> " + pairingType);
        // FIRST_SCREEN shows an OK-only dialog asking for acceptance on the TV; while the activity
        // is finishing, only a log line is written.
        if (pairingType == DeviceService.PairingType.FIRST_SCREEN) {
            if (!this.activity.isFinishing()) {
                Log.d("DevicePickerActivity", "onPairingRequired -- Showing");
                new AlertDialog.Builder(this.activity).setTitle("Pairing with TV")
                        .setMessage("Please accept the connection on your TV.").setPositiveButton("OK", null).show();
                return;
            }
            Log.d("DevicePickerActivity", "onPairingRequired -- Not Showing");
        } else if (pairingType == DeviceService.PairingType.PIN_CODE || pairingType == DeviceService.PairingType.MIXED) {

            // PIN_CODE and MIXED show a text field; OK sends its text to
            // deviceService.sendPairingKey, Cancel sends nothing, and no dialog appears while the
            // activity is finishing. Other pairing types only log.
            Log.d("DevicePickerActivity", "onPairingRequired -- Pin Code oe MIXED");
            if (!this.activity.isFinishing()) {
                final EditText pinInput = new EditText(this.activity);
                new AlertDialog.Builder(this.activity).setTitle("Enter the code shown on your TV").setView(pinInput)
                        .setPositiveButton("OK", (dialog, which) -> deviceService.sendPairingKey(pinInput.getText().toString()))
                        .setNegativeButton("Cancel", null).show();
            }
        }
    }
}
