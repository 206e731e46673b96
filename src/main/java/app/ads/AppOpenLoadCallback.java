/*
 * Receives the outcome of the request started by AppOpenAdManager.loadAd. On success it stores the
 * ad and stamps loadTime for the four-hour freshness check. On success or failure it clears
 * isLoading so that a later loadAd call can start a new request.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public AppOpenLoadCallback(AppOpenAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        adManager.appOpenAd = ad;
        adManager.isLoading = false;
        adManager.loadTime = (new Date()).getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        adManager.isLoading = false;
    }

    public final AppOpenAdManager adManager;

}
