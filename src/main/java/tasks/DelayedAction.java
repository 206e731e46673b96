/*
 * Runs one of five screen actions, chosen by kind, on an owner object. A screen can post an
 * instance to defer the action or run it directly. The owner must be the type that the chosen
 * action casts it to.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;

import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.activities.ADManagerActivity;
import com.fenraren.tvremoteroku.activities.DevicePickerActivity;

import app.resources.MainUiRunnable;
import app.resources.StringIds;

import dialog.IpSetupDialog;
import dialog.SetupShortcutsDialog;

// Runnable posted or run on the UI thread by several screens.
// The 'kind' field selects the operation; 'owner' is the object the operation acts on.
public final class DelayedAction implements Runnable {
    public final Object owner;
    public final int kind;       // discriminator: which operation to run

    public DelayedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 1 to 5 map to ad-free, end search, main screen, IP saved and close shortcuts. Any
        // other kind does nothing.
        switch (this.kind) {
            case 1:
                showAdFree();
                return;
            case 2:
                endDeviceSearch();
                return;
            case 3:
                openMainScreen();
                return;
            case 4:
                showIpDeviceSaved();
                return;
            case 5:
                closeShortcuts();
                return;
            default:
                return;
        }
    }

    // Splash: start the main screen and close the splash behind it.
    private void openMainScreen() {
        // An owner that is not an Activity throws ClassCastException here, as it would in the
        // other actions.
        Activity activity = (Activity) this.owner;
        // The main screen is started before the splash finishes, so the splash stays until the
        // launch is requested.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    // Remove-ads screen: the purchase went through, so the button shows the ad-free state.
    private void showAdFree() {
        ((ADManagerActivity) this.owner).removeAdsButton.setText("AD-FREE Experience");
    }

    // Device picker: after 40 s of searching, discovery stops; with no TV found it says so.
    private void endDeviceSearch() {
        DevicePickerActivity picker = (DevicePickerActivity) this.owner;
        // The device list is checked only after discovery has stopped and the spinner has hidden.
        picker.stopDiscovery();
        picker.progressBar.hide();
        // A non-empty list leaves the status text as it was.
        if (picker.devices.isEmpty()) {
            picker.searchStatus.setText(picker.getString(StringIds.no_device_found));
        }
    }

    // IP setup: the typed TV is saved and its check started; the dialog closes and the drawer
    // shows the TV.
    private void showIpDeviceSaved() {
        IpSetupDialog dialog = (IpSetupDialog) this.owner;
        // The dialog is dismissed before the follow-up runs.
        dialog.dismiss();
        // Run directly rather than posted, so it completes on this thread before this action
        // returns.
        new MainUiRunnable(dialog.activity, 3).run();
    }

    // Shortcuts dialog: the key mapping was reset, so the dialog closes.
    private void closeShortcuts() {
        ((SetupShortcutsDialog) this.owner).dismiss();
    }
}
