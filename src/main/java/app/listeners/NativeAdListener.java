/*
 * Places a loaded native ad into the picker activity's TemplateView, or destroys it when the
 * activity is going away.
 */
package app.listeners;

import android.view.View;

import app.resources.ViewIds;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fenraren.tvremoteroku.activities.DevicePickerActivity;

public final class NativeAdListener
        implements NativeAd.OnNativeAdLoadedListener {
    public final DevicePickerActivity activity;

    public NativeAdListener(final DevicePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        if (this.activity.isDestroyed() || this.activity.isFinishing() || this.activity.isChangingConfigurations()) {
            // If this callback occurs after the activity is destroyed, you must call
            // destroy and return or you may get a memory leak.
            nativeAd.destroy();
            return;
        }
        // While adLoader is still loading, adRequested is set and the template stays invisible.
        // Once loading has finished, the ad just delivered is shown with default styles and
        // adRequested is cleared.
        if (this.activity.adLoader.isLoading()) {
            this.activity.adRequested = true;
            // The view is looked up once and cached on the activity, so later callbacks reuse it.
            if (this.activity.nativeAdView == null) {
                this.activity.nativeAdView = (TemplateView) this.activity.findViewById(ViewIds.native_template);
            }
            this.activity.nativeAdView.setVisibility(View.INVISIBLE);
        } else {
            this.activity.adRequested = false;
            final NativeTemplateStyle styles =
                    new NativeTemplateStyle();

            if (this.activity.nativeAdView == null) {
                this.activity.nativeAdView = (TemplateView) this.activity.findViewById(ViewIds.native_template);
            }
            this.activity.nativeAdView.setVisibility(View.VISIBLE);
            this.activity.nativeAdView.setStyles(styles);
            this.activity.nativeAdView.setNativeAd(nativeAd);
        }
    }
}
