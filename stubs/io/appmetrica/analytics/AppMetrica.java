// Stand-in for the AppMetrica analytics SDK: calls are accepted and kept in memory only; nothing goes over the network.
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import io.appmetrica.analytics.profile.UserProfile;

import java.util.Map;

/**
 * Writes activation, events, ad revenue, referrals and app opens to the debug log only;
 * auto-tracking, location tracking, buffer flushing and profile reports do nothing here.
 */
public final class AppMetrica {
    private static final String TAG = "AppMetrica";
    private static String userProfileId;

    private AppMetrica() {}

    public static void activate(Context context, AppMetricaConfig config) {
        Log.d(TAG, "activate");
    }

    public static void enableActivityAutoTracking(Application application) {}

    public static void setUserProfileID(String id) {
        userProfileId = id;
    }

    public static void setLocationTracking(boolean enabled) {}

    public static void reportEvent(String name, Map<String, Object> attributes) {
        Log.d(TAG, "event " + name + " " + attributes);
    }

    public static void sendEventsBuffer() {}

    public static void reportAdRevenue(AdRevenue revenue) {
        Log.d(TAG, "ad revenue " + revenue.adRevenue + " " + revenue.currency);
    }

    public static void reportUserProfile(UserProfile profile) {}

    public static void reportReferralUrl(String url) {
        Log.d(TAG, "referral " + url);
    }

    public static void reportAppOpen(String deeplink) {
        Log.d(TAG, "app open " + deeplink);
    }
}
