// Stand-in for the Facebook SDK core: keeps its flags and the application context; sends nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;
    private static boolean limitEventAndDataUsage;
    private static boolean autoLogAppEvents;

    private FacebookSdk() {}

    /**
     * The real initialization also loads the app ID from the manifest; this one only stores the
     * context.
     */
    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            // The real SDK throws FacebookSdkNotInitializedException here instead.
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return applicationContext;
    }

    public static void setLimitEventAndDataUsage(Context context, boolean limit) {
        limitEventAndDataUsage = limit;
    }

    public static boolean getLimitEventAndDataUsage(Context context) {
        return limitEventAndDataUsage;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEvents = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEvents;
    }
}
