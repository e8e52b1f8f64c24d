// Stand-in for AppLovin MAX's ad format.
package com.applovin.mediation;

public class MaxAdFormat {
    /**
     * Only INTERSTITIAL exists here; AppLovin's class also defines BANNER, MREC, REWARDED and
     * others.
     */
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");

    private final String label;

    MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
