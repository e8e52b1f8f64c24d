package utils

import android.content.Context

/**
 * Whether the phone booster has something to do: after an acceleration nothing, until the
 * reminder alarm (receivers.AcceleratorAlarmReceiver) calls for the next one.
 */
class AcceleratorController(context: Context) {
    private val prefs = context.getSharedPreferences("accelerator", Context.MODE_PRIVATE)

    fun needsAcceleration(): Boolean = !prefs.getBoolean(KEY_ACCELERATED, false)

    fun markAccelerated() {
        prefs.edit().putBoolean(KEY_ACCELERATED, true).apply()
    }

    fun markNeedsAcceleration() {
        prefs.edit().putBoolean(KEY_ACCELERATED, false).apply()
    }

    private companion object {
        const val KEY_ACCELERATED = "accelerated"
    }
}
