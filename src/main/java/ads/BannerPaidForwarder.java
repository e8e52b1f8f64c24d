/*
 * Forwards paid-event revenue from one banner slot's AdView to AdRevenueTracker.trackAdMobRevenue.
 * It tags the revenue "BSMA" when the owning loader uses SMART_BANNER and "BMED" otherwise. It
 * also passes the loader's adType, adTag and placement. The ad unit id is the "key/timestamp" text
 * captured when the slot was built.
 */
package ads;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import unnamed.AdRevenueTracker;

public final class BannerPaidForwarder implements OnPaidEventListener {
    public final String adUnitId;
    public final BannerAdLoader.BannerSlot slot;

    public BannerPaidForwarder(final BannerAdLoader.BannerSlot slot, final String adUnitId) {
        super();
        this.slot = slot;
        this.adUnitId = adUnitId;
    }

    public final void onPaidEvent(final AdValue adValue) {
        final BannerAdLoader owner = this.slot.owner;
        final String bannerType;
        if (owner.adSize == AdSize.SMART_BANNER) {
            bannerType = "BSMA";
        } else {
            bannerType = "BMED";
        }
        AdRevenueTracker.trackAdMobRevenue(owner.context,
                this.adUnitId, adValue, bannerType, owner.adType, owner.adTag,
                owner.placement);
    }
}
