// Stand-in for AppLovin MAX's revenue listener (never called: nothing is served).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
