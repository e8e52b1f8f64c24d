package com.talrolor.clean.notificationtoolbar.rework

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import featurea.FeatureItemA
import com.talrolor.clean.R
import com.talrolor.clean.activities.MainActivity
import com.talrolor.clean.securityscanner.activities.ThreatScanActivity
import com.talrolor.clean.securityscanner.activities.ToolbarProxyActivity
import featurec.FeatureItemC
import app.resources.ResourceWrapper as LocalizedStrings
import feature.FeatureItemF
import unnamed.ActionButtonBuilder
import unnamed.SecurityScannerFeature

abstract class ToolbarNotifications {
    companion object {
        /**
         * A null button is left unchanged.
         */
        private fun setFeatureIcon(context: Context, button: RemoteViews?, featureName: String) {
            if (button != null) {
                val staled = ToolbarSettings.isUsageStale(context, featureName)
                if (staled) {
                    button.setImageViewResource(
                        R.id.toolbar_feature_image,
                        R.drawable.ic_feature_stale
                    )
                } else {
                    button.setImageViewResource(
                        R.id.toolbar_feature_image,
                        R.drawable.ic_feature_fresh
                    )
                }
            }
        }

        private fun createChannel(context: Context) {
            val name = "Quick Toolbar"
            val descriptionText = "Quick Toolbar"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The channel id must match the one passed to NotificationCompat.Builder. Creating it
            // again with the same id does not change the importance the user has set.
            val channel =
                NotificationChannel("notification_toolbar", name, importance)
                    .apply {
                        description = descriptionText
                    }
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        private fun buildRemoteViews(context: Context): RemoteViews {
            val actionButtonBuilder = ActionButtonBuilder(
                context,
                R.layout.widget_action_button_v3,
                R.id.toolbar_action_btn_parent,
                R.id.toolbar_feature_text,
            )
            val remoteViews = RemoteViews(
                context.packageName,
                R.layout.widget_notification_toolbar_v1
            )

            // Clears whatever the layout put in the container, so it holds only the buttons added
            // below.
            remoteViews.removeAllViews(R.id.toolbar_features_container)

            // Home Button
            val homeButtonIntent = Intent(context, ToolbarProxyActivity::class.java)

            homeButtonIntent.putExtra(
                "next_screen",
                MainActivity::class.java.name
            )
            homeButtonIntent.putExtra(
                "feature",
                "home"
            )
            // The proxy activity starts as a fresh task from the notification and reads
            // "next_screen" and "feature" to route the tap.
            homeButtonIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            val homeButton = actionButtonBuilder.build(
                context.resources.getString(R.string.fragment_home_text),
                R.drawable.ic_toolbar_home,
                PendingIntent.getActivity(
                    context,
                    30,
                    homeButtonIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )
            remoteViews.addView(R.id.toolbar_features_container, homeButton)

            // Scan Button
            val scanButtonIntent = Intent(context, ToolbarProxyActivity::class.java)

            scanButtonIntent.putExtra(
                "next_screen",
                ThreatScanActivity::class.java.name
            )
            val secFt = SecurityScannerFeature
            scanButtonIntent.putExtra("feature", secFt.id)
            scanButtonIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            val scanButton = actionButtonBuilder.build(
                LocalizedStrings(context.resources).getString(R.string.security_scanner_destination_text),
                R.drawable.ic_feature_scan,
                PendingIntent.getActivity(
                    context,
                    31,
                    scanButtonIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )

            // Picks the fresh or stale icon from the timestamp recordUsage stored under this same
            // feature id. The home button gets no such icon.
            setFeatureIcon(context, scanButton, secFt.id)

            remoteViews.addView(R.id.toolbar_features_container, scanButton)

            // Feature A Button
            val featureAButtonIntent = Intent(context, ToolbarProxyActivity::class.java)
            featureAButtonIntent.putExtra(
                "next_screen",
                MainActivity::class.java.name
            )
            val featureA = FeatureItemA
            featureAButtonIntent.putExtra("feature", featureA.id)
            featureAButtonIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            val featureAButton = actionButtonBuilder.build(
                LocalizedStrings(context.resources).getString(R.string.feature_a_text),
                R.drawable.ic_feature_a,
                PendingIntent.getActivity(
                    context,
                    32,
                    featureAButtonIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )

            setFeatureIcon(context, featureAButton, featureA.id)

            remoteViews.addView(R.id.toolbar_features_container, featureAButton)

            // Feature F Button
            val featureFButtonIntent = Intent(context, ToolbarProxyActivity::class.java)
            featureFButtonIntent.putExtra(
                "next_screen",
                MainActivity::class.java.name
            )
            val featureF = FeatureItemF
            featureFButtonIntent.putExtra("feature", featureF.id)
            featureFButtonIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            val featureFButton = actionButtonBuilder.build(
                LocalizedStrings(context.resources).getString(R.string.feature_f_text),
                R.drawable.ic_feature_f,
                PendingIntent.getActivity(
                    context,
                    33,
                    featureFButtonIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )

            setFeatureIcon(context, featureFButton, featureF.id)

            remoteViews.addView(R.id.toolbar_features_container, featureFButton)

            // Feature C Button
            val featureCButtonIntent = Intent(context, ToolbarProxyActivity::class.java)
            featureCButtonIntent.putExtra(
                "next_screen",
                MainActivity::class.java.name
            )
            val featureC = FeatureItemC
            featureCButtonIntent.putExtra("feature", featureC.id)
            featureCButtonIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            val featureCButton = actionButtonBuilder.build(
                LocalizedStrings(context.resources).getString(R.string.feature_c_text),
                R.drawable.ic_feature_c,
                PendingIntent.getActivity(
                    context,
                    34,
                    featureCButtonIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )

            setFeatureIcon(context, featureCButton, featureC.id)

            remoteViews.addView(R.id.toolbar_features_container, featureCButton)

            return remoteViews
        }

        fun cancelNotification(context: Context) {
            // Any failure is swallowed, so deactivate and the worker still complete when the
            // cancel fails.
            try {
                val nM =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Must match the id used in showNotification.
                nM.cancel(9021)
            } catch (ignored: Exception) {
            }

        }

        fun showNotification(context: Context) {
            // Posts nothing when the notification permission is not granted, and leaves any
            // existing toolbar as it is.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // The channel has to exist before notify on Android 8 and later, or the notification
            // is not shown.
            createChannel(context)

            // Create the custom notification view
            val customView = buildRemoteViews(context)
            val ticker = context.getText(R.string.toolbar)

            // setOnlyAlertOnce stops the daily rebuilds from sounding again. setOngoing keeps the
            // toolbar from being swiped away.
            val builder = NotificationCompat.Builder(context, "notification_toolbar")
                .setSmallIcon(R.drawable.ic_notification)
                .setCustomContentView(customView)
                .setContentText(ticker)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(null)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setGroup("Toolbar")
                .setAutoCancel(true)

            // From Android 12 the system places custom content inside its standard template, and
            // this style matches that layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }

            val notificationManager = NotificationManagerCompat.from(context)
            // Reusing id 9021 replaces the current toolbar instead of stacking a new one.
            // cancelNotification relies on the same id.
            notificationManager.notify(9021, builder.build())
        }
    }
}
