// Stand-in for AppMetrica's profile attributes (custom strings only).
package io.appmetrica.analytics.profile;

/**
 * Only custom string attributes exist here; each value becomes a key and value update.
 */
public final class Attribute {
    private Attribute() {}

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }

    public static final class StringAttribute {
        private final String key;

        StringAttribute(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate(key, value);
        }
    }
}
