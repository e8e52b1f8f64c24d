/*
 * Forwards each paid-impression value for one unit's interstitial to the revenue tracker, tagged
 * as an interstitial with the owner's current tag, slot and group.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventForwarder implements OnPaidEventListener {
    public final SmartInterstitialService2.AdUnit unit;

    public PaidEventForwarder(SmartInterstitialService2.AdUnit unit) {
        this.unit = unit;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        SmartInterstitialService2 owner = unit.owner;
        AdRevenueTracker.trackAdMobRevenue(owner.context, unit.adUnitId, adValue, "INTR", owner.adTag, owner.adSlot, owner.adGroup);
    }
}
