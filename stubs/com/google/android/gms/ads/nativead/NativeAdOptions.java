// Stand-in for the Google Mobile Ads SDK: options of a native ad request (no native ad comes, so none apply).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        public Builder setAdChoicesPlacement(int placement) {
            // The placement is ignored here, unlike in the SDK.
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
