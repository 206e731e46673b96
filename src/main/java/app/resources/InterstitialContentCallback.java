/*
 * Reacts to an interstitial's full-screen events through the activity held by the load callback
 * that created this object. Showing or dismissing the ad resets the stored interstitial counter to
 * zero. Dismissing and failing both drop the activity's ad reference, so a new ad has to be loaded
 * before the next show.
 */
package app.resources;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.fenraren.tvremoteroku.MainActivity;

import app.remote.AppStore;

// AdMob interstitial full-screen content callback
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialContentCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity activity = this.owner.activity;
        // Clearing interstitialPending together with the ad means a dismissed ad is never offered
        // again.
        activity.interstitialAd = null;
        activity.interstitialPending = false;

        AppStore store = AppStore.getInstance(activity);
        ((SharedPreferences) store.target).edit().putInt("KEY_INTERSTITIAL_COUNT", 0).apply();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        MainActivity activity = this.owner.activity;
        // A show failure clears the loading flag but leaves interstitialPending as it was.
        activity.interstitialLoading = false;
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The counter is reset when the ad shows as well as when it is dismissed.
        AppStore store = AppStore.getInstance(this.owner.activity);
        ((SharedPreferences) store.target).edit().putInt("KEY_INTERSTITIAL_COUNT", 0).apply();
    }
}
