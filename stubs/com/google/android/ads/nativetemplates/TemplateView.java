// Stand-in for the native-ad template view: an empty frame; no native ad ever comes to fill it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * The ad is ignored here, unlike the template library, which fills its views with it.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
