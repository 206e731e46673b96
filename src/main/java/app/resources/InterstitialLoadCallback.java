/*
 * Records the outcome of an interstitial load in three activity fields. interstitialLoading drops
 * to false either way. interstitialPending becomes true only on success. interstitialAd holds the
 * loaded ad, or null on failure.
 */
package app.resources;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fenraren.tvremoteroku.MainActivity;

// AdMob interstitial load callback
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        MainActivity activity = this.activity;
        activity.interstitialLoading = false;
        activity.interstitialPending = false;
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        MainActivity activity = this.activity;
        activity.interstitialLoading = false;
        activity.interstitialPending = true;
        activity.interstitialAd = interstitialAd;
        // Each loaded ad gets a content callback that reaches the same activity through this
        // object, so its show and dismiss events reset the same fields.
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }
}
