/*
 * Keeps the toolbar's on/off flag and per-feature last-use times in the private
 * "notification_toolbar" preferences file, and shows or cancels the notification to match.
 * scheduleAutoStart applies the flag at once and enqueues a daily NotificationAutoStartWorker that
 * repeats the same check, while ToolbarNotifications asks isUsageStale which icon each feature
 * button gets.
 */
package com.talrolor.clean.notificationtoolbar.rework

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.Date
import java.util.concurrent.TimeUnit
import org.fentavik.SmartManager

abstract class ToolbarSettings {
    companion object {
        private fun getPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences("notification_toolbar", Context.MODE_PRIVATE)
        }

        fun setActive(context: Context, active: Boolean) {
            getPrefs(context).edit {
                putBoolean("is_toolbar_active", active)
            }
        }

        /**
         * Defaults to true, so the toolbar shows until deactivate stores false.
         */
        fun isActive(context: Context): Boolean {
            return getPrefs(context).getBoolean("is_toolbar_active", true)
        }

        fun activate(context: Context) {
            setActive(context, true)
            ToolbarNotifications.showNotification(context)
        }

        fun deactivate(context: Context) {
            setActive(context, false)
            ToolbarNotifications.cancelNotification(context)
        }

        fun scheduleAutoStart(context: Context) {
            if (isActive(context)) {
                activate(context)
            } else {
                deactivate(context)
            }

            val workRequest = PeriodicWorkRequestBuilder<NotificationAutoStartWorker>(
                1,
                TimeUnit.DAYS
            )
                .build()
            val workManager = WorkManager.getInstance(context)
            // KEEP keeps one job under this unique name, so calling again on every start leaves
            // the job as it is instead of adding another (WorkManager 2.7 has no UPDATE).
            workManager.enqueueUniquePeriodicWork(
                "toolbar_auto_start",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }

        fun isUsageStale(context: Context, featureName: String): Boolean {
            val prefs = getPrefs(context)
            val key = "last_usage_of_$featureName"
            val lastUsage = prefs.getLong(key, 0L)

            // A missing or zero timestamp counts as stale. With SmartManager.isProduction true the
            // limit is six hours: a use 7 hours ago gives a diff of 25,200,000 ms, toHours gives
            // 7, and the feature is stale; otherwise the limit is 20 seconds. A timestamp in the
            // future gives a negative diff and reads as fresh.
            return if (lastUsage > 0) {
                val now = Date()
                val diff = now.time - lastUsage

                if (SmartManager.isProduction) {
                    (TimeUnit.MILLISECONDS.toHours(diff) >= 6L)
                } else {
                    (TimeUnit.MILLISECONDS.toSeconds(diff) >= 20L)
                }
            } else {
                true
            }
        }

        /**
         * Writes the current time in milliseconds under the same key that isUsageStale reads,
         * which makes that feature's icon fresh on the next post.
         */
        fun recordUsage(context: Context, featureName: String) {
            val prefs = getPrefs(context)
            val key = "last_usage_of_$featureName"
            prefs.edit { putLong(key, Date().time) }
        }
    }
}
