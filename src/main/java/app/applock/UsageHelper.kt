/*
 * Helpers for starting activities and checking usage access. safeStartActivity writes a fixed log
 * line and ignores a null Intent. goHome sends the user to the launcher and finishes the calling
 * activity. The two checks report whether a usage-access settings screen exists on the device and
 * whether the app holds the usage-stats app-op.
 */
package app.applock

import app.activity.BaseActivity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.safedk.android.utils.Logger

object UsageHelper {
    @JvmStatic
    fun safeStartActivity(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws;
        // goHome passes an Activity, so that case does not arise there.
        context.startActivity(intent)
    }

    fun goHome(activity: BaseActivity) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        safeStartActivity(activity, intent)
        // Finishing after the home intent removes this activity from the back stack, so returning
        // to the app does not show it again.
        activity.finish()
    }

    fun isUsageAccessSettingsAvailable(context: Context): Boolean {
        // Some devices have no activity for ACTION_USAGE_ACCESS_SETTINGS; checking first lets
        // callers avoid an ActivityNotFoundException when they launch it.
        return !context.packageManager.queryIntentActivities(
            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
            PackageManager.MATCH_DEFAULT_ONLY
        ).isEmpty()
    }

    fun hasUsageStatsPermission(context: Context): Boolean {
        try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            var mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid,
                applicationInfo.packageName
            )
            mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid,
                applicationInfo.packageName
            )
            // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
            // give false.
            return mode == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, such as the package lookup failing, is reported as not granted.
            return false
        }
    }
}
