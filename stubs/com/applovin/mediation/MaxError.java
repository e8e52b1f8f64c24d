// Stand-in for AppLovin MAX's load/display error; the stand-in only ever reports "no fill".
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    int getMediatedNetworkErrorCode();

    String getMediatedNetworkErrorMessage();

    MaxAdWaterfallInfo getWaterfall();

    long getRequestLatencyMillis();
}
