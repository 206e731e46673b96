// Stand-in for the Google Mobile Ads SDK: a banner size (no banner is ever shown, so it holds none).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // This size holds no width or height, unlike the adaptive size the Mobile Ads SDK
        // computes.
        return new AdSize();
    }
}
