package core;

import org.fentavik.config.SmartAdsConfig;

/**
 * The loaded ad config handed to AppConfigCallback.onConfigReady.
 */
public class AppConfigResult {
    public final SmartAdsConfig config;

    public AppConfigResult(SmartAdsConfig config) {
        this.config = config;
    }
}
