// Stand-in for AppMetrica's ad revenue record.
package io.appmetrica.analytics;

import java.util.Currency;
import java.util.Map;

/**
 * Keeps only the amount, currency and ad type, unlike AppMetrica, whose builder also records the
 * ad network, ad unit, placement name and payload that this builder ignores.
 */
public final class AdRevenue {
    public final double adRevenue;
    public final Currency currency;
    public final AdType adType;

    AdRevenue(double adRevenue, Currency currency, AdType adType) {
        this.adRevenue = adRevenue;
        this.currency = currency;
        this.adType = adType;
    }

    public static Builder newBuilder(double revenue, Currency currency) {
        return new Builder(revenue, currency);
    }

    public static final class Builder {
        private final double revenue;
        private final Currency currency;
        private AdType adType;

        Builder(double revenue, Currency currency) {
            this.revenue = revenue;
            this.currency = currency;
        }

        public Builder withAdNetwork(String network) { return this; }

        public Builder withAdUnitId(String unitId) { return this; }

        public Builder withAdType(AdType type) {
            adType = type;
            return this;
        }

        public Builder withAdPlacementName(String name) { return this; }

        public Builder withPayload(Map<String, String> payload) { return this; }

        public AdRevenue build() {
            return new AdRevenue(revenue, currency, adType);
        }
    }
}
