/*
 * Carries the ad SDK start-up timing as a raw map: elapsed milliseconds, attribution country and
 * the SDK-reported country code.
 */
package org.fentavik;

import java.util.HashMap;

@SuppressWarnings("serial")
class InitDurationData extends HashMap {
    public InitDurationData(final long durationMs, final String attribCountry, final String countryCode) {
        super();
        put("init_duration_ms", durationMs);
        put("attribution_country", attribCountry);
        put("max_country", countryCode);
    }
}
