/*
 * Running it shows a long toast with the no-device string over the dialog's activity.
 */
package actions;

import android.widget.Toast;

import app.resources.StringIds;

import dialog.IpSetupDialog;

/**
 * Tells the user of the IP setup dialog that no TV was saved to check.
 */
public final class IpSetupAction implements Runnable {
    public final IpSetupDialog dialog;

    public IpSetupAction(IpSetupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The dialog's activity is read when this runs, so it must be set by then; the text comes
        // from that activity's resources.
        Toast.makeText(dialog.activity, dialog.activity.getString(StringIds.no_device_found), Toast.LENGTH_LONG).show();
    }
}
