/*
 * Forwards paid-event revenue from one native slot to AdRevenueTracker.trackAdMobRevenue under
 * type "NATI" with the slot's rawId. Placement, requestId and extra are read when the event fires,
 * so they hold takeAd's values if takeAd has already run for that slot, and null otherwise.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import unnamed.AdRevenueTracker;

public final class NativePaidForwarder implements OnPaidEventListener {
    public final NativeAdLoader.NativeSlot slot;

    public NativePaidForwarder(final NativeAdLoader.NativeSlot slot) {
        super();
        this.slot = slot;
    }

    public final void onPaidEvent(final AdValue adValue) {
        AdRevenueTracker.trackAdMobRevenue(this.slot.owner.activity,
                this.slot.rawId, adValue, "NATI", this.slot.placement, this.slot.requestId,
                this.slot.extra);
    }
}
