/*
 * Builds a NotificationServiceToggle over the private "notification_manager" preferences, so every
 * toggle it builds reads the same file.
 */
package notificationcore

import android.content.Context
import notificationtoggle.NotificationServiceToggle

class NotificationServiceBuilder(private val context: Context) {

    fun build(): NotificationServiceToggle = NotificationServiceToggle(
        context.getSharedPreferences("notification_manager", Context.MODE_PRIVATE)
    )
}
