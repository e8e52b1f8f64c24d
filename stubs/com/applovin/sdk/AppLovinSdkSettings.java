// Stand-in for AppLovin's SDK settings.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only two settings; AppLovin's also has setMuted and more.
 */
public class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();
    private boolean verboseLogging;

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void setVerboseLogging(boolean verbose) {
        verboseLogging = verbose;
    }

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }
}
