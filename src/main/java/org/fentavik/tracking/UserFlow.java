/*
 * Activity lifecycle listener that counts how often each screen class starts and reports start and
 * pre-stop events to AdEventTracker, with names built as "SCR_<simple class name>_<suffix>". The
 * counts live in the private "ActivityUsageStats" preferences, keyed by simple class name.
 * logAction reads the same file, so it can attach the current count to arbitrary screen actions.
 * Every entry point returns early while AdEventTracker.enabled is false, so counts stop growing
 * when tracking is off.
 */
package org.fentavik.tracking;

import analytics.AdEventTracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Keep;

public class UserFlow implements Application.ActivityLifecycleCallbacks {

    public final SharedPreferences usageStats;

    public UserFlow(Application application) {
        usageStats = application.getSharedPreferences("ActivityUsageStats", Context.MODE_PRIVATE);
    }

    @Keep
    public static void logAction(Activity activity, String source, boolean important_flush) {
        if (!AdEventTracker.enabled) return;
        final String name = activity.getClass().getSimpleName();
        // The default here is 1, while the lifecycle methods use 0, so an action on a screen that
        // was never counted reports 1.
        AdEventTracker.logEvent(activity, "SCR_" + name + "__" + source, "usage", activity.getSharedPreferences("ActivityUsageStats", Context.MODE_PRIVATE).getInt(name, 1));
        if(important_flush) AdEventTracker.flush();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!AdEventTracker.enabled) return;
        final String name = activity.getClass().getSimpleName();
        final String ev_name = "SCR_" + name + "_start";
        // count how many times this screen has been started
        final int t = usageStats.getInt(name, 0) + 1;
        // For example, the third start of MainActivity stores 3 and logs SCR_MainActivity_start
        // with value 3, then flushes immediately.
        usageStats.edit().putInt(name, t).apply();
        AdEventTracker.logEvent(activity, ev_name, "usage", t);
        AdEventTracker.flush();
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        if (!AdEventTracker.enabled) return;
        final String name = activity.getClass().getSimpleName();
        AdEventTracker.logEvent(activity, "SCR_" + name + "_stop", "usage", usageStats.getInt(name, 0));
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
