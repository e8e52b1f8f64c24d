// Stand-in for Singular's config builder.
package com.singular.sdk;

import android.content.Intent;

public class SingularConfig {
    public final String apiKey;
    public final String secret;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withLoggingEnabled() { return this; }

    public SingularConfig withLogLevel(int level) { return this; }

    public SingularConfig withCustomUserId(String id) { return this; }

    /**
     * Ignores both arguments, so the handler is never called.
     */
    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) { return this; }
}
