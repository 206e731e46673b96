// Stand-in for the Google Mobile Ads SDK: a banner view that stays empty; every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        // This always fails with no fill, where the Mobile Ads SDK loads a banner.
        MobileAds.answerNoFill(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
