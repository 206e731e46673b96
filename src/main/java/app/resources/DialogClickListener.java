/*
 * Handles a dialog button press for MainActivity in one of two ways fixed at construction. One way
 * closes the dialog and opens the media picker. The other sends the user to this app's details
 * page in system settings.
 */
package app.resources;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fenraren.tvremoteroku.MainActivity;

// Dialog click listener – dispatches based on an integer action type.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;       // dispatch action: 0 opens the media picker, otherwise the app settings
    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                // Dismiss the dialog and open the media picker.
                MainActivity activity = this.activity;
                // getClass only forces an early NullPointerException when the activity is null.
                activity.getClass();
                dialog.dismiss();
                activity.openMediaPicker();
                return;
            default:
                // Open the app's settings page to grant permissions.
                MainActivity activity2 = this.activity;
                activity2.getClass();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // NEW_TASK lets the settings screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package URI makes the settings screen show this app and no other. Unlike
                // action 0, this branch does not dismiss the dialog.
                intent.setData(Uri.fromParts("package", activity2.getPackageName(), null));
                activity2.startActivity(intent);
                return;
        }
    }
}
