/*
 * Ad listener whose load-failure callback is empty, so a failed ad load has no effect.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdErrorListener
        extends AdListener {
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
    }
}
