package notificationtoggle

import android.content.SharedPreferences

/**
 * Whether the notification manager intercepts notifications at all (its "switch all"), kept in
 * the preferences.
 */
class NotificationServiceToggle(private val preferences: SharedPreferences) {

    val isEnabled: Boolean
        get() = preferences.getBoolean(KEY_ENABLED, false)

    fun setEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    private companion object {
        const val KEY_ENABLED = "notification_service_enabled"
    }
}
