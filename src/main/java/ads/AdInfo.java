/*
 * Extends BaseAdInfo with ad unit, placement and a sent flag; the constructor passes name, adType
 * and adView to the base.
 */
package ads;

import core.BaseAdInfo;

public class AdInfo extends BaseAdInfo {
    public String adUnit;
    public String placement;
    public boolean sent;

    public AdInfo(String name, String adType, String adView, boolean sent, String placement, String adUnit) {
        super(name, adType, adView);
        this.sent = sent;
        this.placement = placement;
        this.adUnit = adUnit;
    }
}
