// Stand-in for AppMetrica's user profile: keeps the attribute updates it is given.
package io.appmetrica.analytics.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * The builder collects updates in the order they are applied, duplicates included, and build hands
 * the same list to the profile.
 */
public final class UserProfile {
    public final List<UserProfileUpdate> updates;

    UserProfile(List<UserProfileUpdate> updates) {
        this.updates = updates;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<UserProfileUpdate> updates = new ArrayList<>();

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(updates);
        }
    }
}
