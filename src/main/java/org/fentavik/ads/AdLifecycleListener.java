package org.fentavik.ads;

import java.util.Map;

/**
 * Told, with the show event's parameters, each time a full-screen ad is about to be tried.
 */
public interface AdLifecycleListener {
    void onInterstitialTryShow(Map params);

    void onRewardedTryShow(Map params);
}
