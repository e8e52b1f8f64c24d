/*
 * Builds the parameter map logged with an "AdInteraction" event, holding ad type, ad unit,
 * placement and the slot's revenue as RPM.
 */
package ads;

import java.util.HashMap;

public final class AdClickParams extends HashMap {

    public AdClickParams(BannerAdListener bannerAdListener, String s) {
        super();
        this.put("ad_type", s);
        this.put("ad_unit", bannerAdListener.adView.getAdUnitId());
        this.put("placement", bannerAdListener.owner.placement);
        this.put("RPM", Double.valueOf(bannerAdListener.slot.revenue));
    }

}
