/*
 * Builds the parameter map for a "BannerLoadFailed" event: the view's ad unit id and the error's
 * string form.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

public final class LoadFailedParams extends HashMap {

    public LoadFailedParams(BannerAdListener bannerAdListener, LoadAdError loadAdError) {
        this.put("ad_unit", bannerAdListener.adView.getAdUnitId());
        this.put("error", loadAdError.toString());
    }

}
