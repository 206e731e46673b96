/*
 * Reacts to banner ad load results by changing the visibility of the activity's banner view. A
 * failed load hides the banner. A successful load shows it unless the premium flag in AppStore is
 * set. Both callbacks read bannerAdView from the activity when they run, and they do nothing while
 * it is null.
 */
package app.resources;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.fenraren.tvremoteroku.MainActivity;

import app.remote.AppStore;

// AdMob banner listener for MainActivity
public final class BannerAdListener extends AdListener {
    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.d("MainActivity", "loadAdmobBannerAd --> onAdFailedToLoad: " + error.toString());
        View adView = this.activity.bannerAdView;
        if (adView != null) {
            // GONE also removes the banner from layout, so no empty space is left where the failed
            // ad would have been.
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        View adView = this.activity.bannerAdView;
        if (adView != null) {
            // Premium is checked on every load, so an ad that finishes loading after a purchase
            // still stays hidden.
            if (AppStore.getInstance(this.activity).isPremiumEnabled()) {
                this.activity.bannerAdView.setVisibility(View.GONE);
            } else {
                this.activity.bannerAdView.setVisibility(View.VISIBLE);
            }
        }
    }
}
