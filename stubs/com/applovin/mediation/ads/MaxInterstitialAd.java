// Stand-in for AppLovin MAX's interstitial: every load ends in onAdLoadFailed (no fill, code 204); nothing is shown.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public static final int NO_FILL = 204;

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /**
     * Every load fails here with code 204, posted to the main looper; the real SDK requests an ad
     * and calls onAdLoaded when one fills.
     */
    public void loadAd() {
        MaxAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, new NoFill()));
        }
    }

    /**
     * Always false here, while the real one turns true after a successful load.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void destroy() {
        listener = null;
    }

    static final class NoFill implements MaxError {
        public int getCode() { return NO_FILL; }
        public String getMessage() { return "No Fill"; }
        public int getMediatedNetworkErrorCode() { return 0; }
        public String getMediatedNetworkErrorMessage() { return ""; }
        public MaxAdWaterfallInfo getWaterfall() { return null; }
        public long getRequestLatencyMillis() { return 0; }
    }
}
