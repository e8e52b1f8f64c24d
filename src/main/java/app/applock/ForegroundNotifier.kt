/*
 * Promotes a Service to the foreground with a high-importance notification on channel "10101";
 * tapping it opens SplashActivity in a new task. Both functions use notification id 145, so
 * cancelNotification targets the notification that showForegroundNotification posted.
 */
package app.applock

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import com.rc.features.applock.R
import com.rc.features.applock.ui.activities.main.SplashActivity

object ForegroundNotifier {
    fun showForegroundNotification(service: Service, contentTitle: String?, contentText: String?) {
        val intent = Intent(service, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later. FLAG_UPDATE_CURRENT
        // reuses any existing pending intent with request code 112 and replaces its extras.
        val pendingIntent = PendingIntent.getActivity(
            service,
            112,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val mNM = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mChannel =
            NotificationChannel("10101", "App lock background task ", NotificationManager.IMPORTANCE_HIGH)
        // Creating a channel that already exists does not duplicate it, so repeated calls on each
        // start are allowed.
        mNM.createNotificationChannel(mChannel)
        val builder: Notification.Builder = Notification.Builder(service)

        builder.setSmallIcon(R.mipmap.ic_launcher)
        // This id must match the channel created above; on API 26 and later a notification on an
        // unknown channel is not shown.
        builder.setChannelId("10101")
        builder.setContentTitle(contentTitle)
            .setContentText(contentText)
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)

        // Posts the notification under id 145 and marks the service as foreground in the same
        // step.
        service.startForeground(145, builder.build())
    }

    fun cancelNotification(service: Service) {
        val mNM = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNM.cancel(145)
    }

}
