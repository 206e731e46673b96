/*
 * Handles the end of an app-open ad shown by AppOpenAdManager.showAdIfAvailable. Whether the ad is
 * dismissed or fails to show, it drops the used ad, clears the showing flag and asks the manager
 * to load a fresh one with the same activity. The moment the ad appears changes nothing.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.listeners.ShowAdCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public AppOpenFullScreenCallback(
            AppOpenAdManager adManager, ShowAdCallback consumer, Activity activity) {
        this.adManager = adManager;
        this.consumer = consumer;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        consumer.getClass();
        // appOpenAd was nulled first, so loadAd's null check passes and a request starts unless
        // one is already loading.
        adManager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        consumer.getClass();
        adManager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public final Activity activity;
    public final ShowAdCallback consumer;
    public final AppOpenAdManager adManager;

}
