/*
 * Polls the foreground task's top activity every 200 ms on the main thread and, when it matches
 * known system settings screens, opens AppLockPermissionGuideActivity over them. onCreate calls
 * startMonitoring, which builds the whitelists and handlers and then runs a poll task that
 * reschedules itself; onDestroy removes pending callbacks and nulls the handlers, which ends the
 * loop. guideStage carries state from checkTopActivity to the delayed launch: a usage-access match
 * sets it to 0, and the inner guide briefly switches it to 2 so that the recheck uses the
 * sub-settings list. Static flags let other code enable the usage guide and pause polling.
 */
package com.rc.features.applock.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.rc.features.applock.ui.activities.permission.AppLockPermissionGuideActivity;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class SystemActivitiesWatchingService extends Service {
    /**
     * Must be set true by outside code before the usage-access guide can fire.
     */
    public static boolean guideEnabled = false;
    private static boolean monitoringPaused = false;

    private Context context;
    private Handler mainHandler;
    private Handler guideHandler;
    private ActivityManager activityManager;

    /**
     * These byte codes pick the list in matchesWhitelist; any value other than 0 or 1 selects the
     * sub-settings list.
     */
    private final byte usageType = 0;
    private final byte accessibilityType = 1;
    private final byte innerType = 2;
    private final int pollIntervalMs = 200;

    private ArrayList usageSettingsWhitelist;
    private ArrayList accessibilityWhitelist;
    private ArrayList subSettingsWhitelist;
    private ArrayList suspiciousActivities;
    private Runnable pollTask;

    /**
     * Stays -1 until a usage-access screen is seen; the inner-guide branch requires it to be 0.
     */
    private byte guideStage = -1;
    private int guideDelayMs = 600;
    /**
     * Stops repeated launches from queuing during the 600 ms delay, because polls run every 200 ms
     * and about three polls fall inside one delay.
     */
    private boolean dataAccessGuidePending = false;

    public SystemActivitiesWatchingService() {
        suspiciousActivities = new ArrayList();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        startMonitoring();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPolling();
        context = null;
        mainHandler = null;
        guideHandler = null;
        activityManager = null;
        pollTask = null;
    }

    public void startMonitoring() {
        activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        initWhitelists();
        cancelPolling();
        mainHandler = new Handler(getMainLooper());
        guideHandler = new Handler(getMainLooper());

        // Kept as a field so cancelPolling can remove this exact Runnable from mainHandler.
        pollTask = () -> SystemActivitiesWatchingService.this.pollTopActivity();
        pollTask.run();
    }

    public static void pauseMonitoring() {
        monitoringPaused = true;
        // Each call posts its own resume 3000 ms later, and whichever resume runs first clears the
        // flag.
        new Handler(Looper.getMainLooper()).postDelayed(() -> resumeMonitoring(), 3000L);
    }

    // Logs the call before starting the activity; ignores a null intent.
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    private void pollTopActivity() {
        // mainHandler is null after onDestroy, so the self-rescheduling stops here.
        if (mainHandler != null) {
            checkTopActivity();
            mainHandler.postDelayed(pollTask, (long) pollIntervalMs);
        }
    }

    private void checkTopActivity() {
        if (activityManager == null || monitoringPaused) return;

        String className = null;

        // If reading the top task throws, for example on an empty task list, className stays null
        // and this poll is skipped.
        try {
            className = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
        } catch (Exception e) {
        }
        if (className == null) return;
        Intent intent = new Intent(context, AppLockPermissionGuideActivity.class);
        // Passes the context's class name with the leading "class " text stripped.
        intent.putExtra("parent_activity", context.getClass().toString().replace("class ", ""));
        if (matchesWhitelist(className, usageType) && guideEnabled) {
            guideStage = 0;
            Log.d("debugs", "call guide DATA ACCESS");
            if (!dataAccessGuidePending) {
                dataAccessGuidePending = true;
                guideHandler.postDelayed(() -> launchDataAccessGuide(intent), guideDelayMs);
            }
        } else {
            // Only runs below API 29, and only after a usage-access screen has set guideStage to
            // 0.
            if (Build.VERSION.SDK_INT < 29 && matchesWhitelist(className, innerType) && guideStage == 0) {
                Log.d("debugs", "call guide INNER");
                guideHandler.postDelayed(() -> launchInnerGuide(intent), guideDelayMs);
            }
        }
    }

    private void launchDataAccessGuide(Intent intent) {
        dataAccessGuidePending = false;
        startIfTopActivityMatches(intent);
    }

    private void launchInnerGuide(Intent intent) {
        // The stage is switched to 2 only for the recheck and then restored, so later polls still
        // see 0.
        byte previousStage = guideStage;
        guideStage = innerType;
        startIfTopActivityMatches(intent);
        guideStage = previousStage;
    }

    private static void resumeMonitoring() {
        monitoringPaused = false;
    }

    /**
     * Rechecks the top activity after the delay so the guide opens only if the user is still on a
     * matching screen; NEW_TASK is needed to start an activity from a non-activity context.
     */
    private void startIfTopActivityMatches(Intent intent) {
        if (activityManager == null || context == null) return;

        try {
            String className = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
            if (matchesWhitelist(className, guideStage)) {
                startActivityWithLog(context, intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every miss is passed to recordSuspiciousActivity; for example,
     * "com.android.settings.SubSettings" checked with stage 0 misses but is not stored, since it
     * contains neither "accessibility" nor "usage".
     */
    private boolean matchesWhitelist(String className, byte stage) {
        ArrayList whitelist = stage == usageType ? usageSettingsWhitelist :
                stage == accessibilityType ? accessibilityWhitelist :
                        subSettingsWhitelist;

        for (Object item : whitelist) {
            if (className.equals(item)) return true;
        }
        recordSuspiciousActivity(className);
        return false;
    }

    private void cancelPolling() {
        if (mainHandler != null && pollTask != null) {
            mainHandler.removeCallbacks(pollTask);
        }
        // Drops any delayed guide launches and resets the pending flag so that a new launch can be
        // queued.
        if (guideHandler != null) {
            guideHandler.removeCallbacksAndMessages(null);
            dataAccessGuidePending = false;
        }
    }

    private void initWhitelists() {
        usageSettingsWhitelist = new ArrayList();
        usageSettingsWhitelist.add("com.android.settings.Settings$UsageAccessSettingsActivity");

        accessibilityWhitelist = new ArrayList();
        accessibilityWhitelist.add("com.android.settings.Settings$AccessibilitySettingsActivity");
        accessibilityWhitelist.add("com.samsung.accessibility.SettingsActivity");
        accessibilityWhitelist.add("com.samsung.accessibility.Activities$AccessibilitySettings");
        accessibilityWhitelist.add("com.android.settingsaccessibility.SettingsAccessibilityActivityMain");
        accessibilityWhitelist.add("com.android.settingsaccessibility.SettingsAccessibilityActivity");

        subSettingsWhitelist = new ArrayList();
        subSettingsWhitelist.add("com.android.settings.SubSettings");
    }

    /**
     * Stores each distinct class name once, skipping names containing this app's package name and
     * any whitelisted names, and keeps only names whose lowercase form contains "accessibility" or
     * "usage".
     */
    private void recordSuspiciousActivity(String className) {
        if (!suspiciousActivities.contains(className)) {
            if (!className.contains(getPackageName())) {
                if (!usageSettingsWhitelist.contains(className) && !accessibilityWhitelist.contains(className) && !subSettingsWhitelist.contains(className)) {
                    if (className.toLowerCase().contains("accessibility") || className.toLowerCase().contains("usage")) {
                        suspiciousActivities.add(className);
                        String token = Build.MANUFACTURER;
                    }
                }
            }
        }
    }
}
