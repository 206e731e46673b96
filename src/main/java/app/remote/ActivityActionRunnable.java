/*
 * Runs one of three follow-ups chosen by action, using the ResponseCallback's owner as an Activity
 * and its callback as a KeyCallback; a callback of another type throws ClassCastException.
 */
package app.remote;

import android.app.Activity;

import app.callbacks.KeyCallback;
import app.common.ResponseCallback;
import app.helpers.AppHelper;

public final class ActivityActionRunnable implements Runnable {
    public final int action;
    public final ResponseCallback settings;

    public ActivityActionRunnable(ResponseCallback settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((KeyCallback) this.settings.callback).onSent();
                return;
            case 1:
                // The getClass call throws NullPointerException if callback is null, and a null
                // owner then skips the rating prompt without any error.
                ResponseCallback appSettings = this.settings;
                ((KeyCallback) appSettings.callback).getClass();
                Activity activity = (Activity) appSettings.owner;
                if (activity != null) {
                    new AppHelper((Object) activity, 6).maybeShowRating();
                    return;
                }
                return;
            default:
                // Any action other than 0 or 1 turns socket mode on for the owner before reporting
                // onSent.
                ResponseCallback appSettings2 = this.settings;
                AppStore.getInstance((Activity) appSettings2.owner).setUseSocket(true);
                ((KeyCallback) appSettings2.callback).onSent();
                return;
        }
    }
}
