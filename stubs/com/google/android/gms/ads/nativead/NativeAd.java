// Stand-in for Google Mobile Ads' NativeAd (no instance is ever served).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract void destroy();

    public abstract void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener);
}
