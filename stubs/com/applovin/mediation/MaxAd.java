// Stand-in for AppLovin MAX's loaded ad (no instance is ever served).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();

    String getRevenuePrecision();

    long getRequestLatencyMillis();

    MaxAdWaterfallInfo getWaterfall();
}
