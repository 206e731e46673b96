// Stand-in for the Google Mobile Ads SDK: no ads are served; every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * This does nothing here, where the Mobile Ads SDK starts itself.
     */
    public static void initialize(Context context) {
    }

    public static void setAppMuted(boolean muted) {
    }

    // Answers a load the way an empty ad network does: "no fill", later, on the main looper.
    public static void answerNoFill(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }
}
