/*
 * Receives full-screen events for one loaded interstitial and routes them back to the owning
 * service through its AdUnit. Dismissal clears the unit's ad and reports a closed show. A failure
 * to show logs an event and reports an unclosed one. An opened ad logs attribution data and may
 * record an opened-ad event.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import analytics.AdEventTracker;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final SmartInterstitialService2.AdUnit unit;

    public AdFullScreenCallback(SmartInterstitialService2.AdUnit unit) {
        this.unit = unit;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the ad reference to null so the ad is not shown a second time.
        unit.ad = null;
        // Passing true marks the show as closed by the user, and reportStatus also clears
        // showInProgress so the next show call is accepted.
        unit.owner.reportStatus(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdEventTracker.logEvent(unit.owner.context, "AdShowFailed", "ad_unit", unit.adUnitId);
        // Passing false tells listeners that no ad was closed, and showInProgress is cleared as
        // well.
        unit.owner.reportStatus(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AttributionTracker installInfo = AttributionTracker.getInstance(unit.owner.context);
        AdSettings settings = installInfo.getAdParams();
        ClickData data = installInfo.getInstallInfo(true);
        final String currency = data.getCurrency();
        final String country = data.getCountry();
        final String network = data.getNetwork();
        final String source = data.getSource();
        final String subId = data.subId;
        boolean spliInterstitialByGeo = settings.hasInterstitialSplit(unit.owner.context);
        Log.d(unit.owner.logTag, "Ad opened " + unit.adUnitId + " from " + country + " [" + network + ", " + source + ", " + subId + "]");
        // The opened event is only recorded when the install settings enable the interstitial
        // split for this context.
        if (spliInterstitialByGeo) {
            AdRevenueTracker.trackAdOpened(unit.owner.context, unit.adUnitId, unit.name, unit.timeoutMillis, unit.priority, "INTR", unit.owner.adTag, unit.owner.adSlot, unit.owner.adGroup, data, "AdMob");
        }
    }
}
