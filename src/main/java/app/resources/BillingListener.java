/*
 * Turns billing results into app state. When a purchase acknowledgement reports code 0, the
 * premium flag is set in AppStore and the view update is posted to the main thread. Purchase
 * update lists go straight to MainActivity.handlePurchases with no filtering here.
 */
package app.resources;

import android.os.Handler;
import android.os.Looper;

import b1.f_2;

import com.fenraren.tvremoteroku.MainActivity;

import app.remote.AppStore;

import java.util.List;

// Billing listener: marks the app ad-free on success and hands purchase results to MainActivity.
public final class BillingListener implements b1.l_2, b1.a_2 {
    public final MainActivity activity;

    public BillingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2 result) {
        // Any non-zero code leaves premium unchanged and posts nothing.
        if (result.a == 0) {
            MainActivity activity = this.activity;
            AppStore.getInstance(activity).setPremiumEnabled(true);
            activity.getClass();
            // Mode 2 of MainUiRunnable renames the remove-ads menu entry and hides the banner.
            // Posting to the main looper keeps those view changes on the UI thread, whichever
            // thread delivers this callback.
            new Handler(Looper.getMainLooper()).post(new MainUiRunnable(activity, 2));
        }
    }

    @Override
    public void b(f_2 result, List purchases) {
        MainActivity.handlePurchases(this.activity, result, purchases);
    }
}
