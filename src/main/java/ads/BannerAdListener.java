/*
 * Receives AdMob callbacks for one banner slot and drives BannerAdLoader's selection round. A load
 * success and a load failure both mark the slot ready and call the owner's tryShow. Success also
 * marks it shown, so tryShow can pick it. Clicks are logged as "AdInteraction" with an
 * AdClickParams map.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import analytics.AdEventTracker;

public final class BannerAdListener extends AdListener {

    public final BannerAdLoader.BannerSlot slot;
    public final BannerAdLoader owner;

    public BannerAdListener(final BannerAdLoader owner, final BannerAdLoader.BannerSlot slot, final Context context,
            final AdView adView) {
        super();
        this.owner = owner;
        this.slot = slot;
        this.context = context;
        this.adView = adView;
    }

    public final Context context;
    public final AdView adView;

    public final void onAdClicked() {
        String s;
        // The size picks the code in the same way as the loader: "BSMA" for SMART_BANNER, "BMED"
        // for any other size.
        if (this.owner.adSize == AdSize.SMART_BANNER) {
            s = "BSMA";
        } else {
            s = "BMED";
        }
        AdEventTracker.logEventParams(this.context, "AdInteraction", new AdClickParams(this,
                s));
    }

    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // Setting ready while leaving shown false lets tryShow finish the round and skip this
        // slot.
        this.slot.ready = true;
        AdEventTracker.logEventParams(this.context, "BannerLoadFailed", new
                LoadFailedParams(this, loadAdError));
        loadAdError.toString();
        this.owner.tryShow(this.slot);
    }

    public final void onAdLoaded() {
        // Both flags are set, so once every slot is ready this slot can be chosen if no earlier
        // slot in the array loaded.
        this.slot.ready = true;
        this.slot.shown = true;
        AdEventTracker.logEvent(this.context, "BannerLoaded", "ad_unit", this.adView
                .getAdUnitId());
        this.owner.tryShow(this.slot);
    }
}
