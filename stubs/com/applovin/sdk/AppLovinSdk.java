// Stand-in for the AppLovin MAX SDK: initialization completes and its callback runs on the main thread; no ad is served.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            // The stand-in has no server to tell the country, so it reports none.
            listener.onSdkInitialized(new AppLovinSdkConfiguration(null));
        });
    }

    /** The mediation debugger is a screen of the real SDK; the stand-in only logs the call. */
    public void showMediationDebugger() {
        android.util.Log.d("AppLovinSdk", "showMediationDebugger");
    }
}
