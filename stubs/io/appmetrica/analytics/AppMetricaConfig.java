// Stand-in for AppMetrica's activation config.
package io.appmetrica.analytics;

/**
 * The builder holds only the API key, with none of AppMetrica's other settings.
 */
public final class AppMetricaConfig {
    public final String apiKey;

    AppMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(apiKey);
        }
    }
}
