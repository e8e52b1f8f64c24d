/*
 * Keeps the scan's completed flag and last end time in memory, loaded from the "scan_state"
 * preferences by getInstance. The setters change only this copy; nothing is stored until save
 * writes both values.
 */
package unnamed

import android.content.Context
import org.joda.time.DateTime

/** What the security scan leaves behind: whether a scan has completed and when the last one ended. */
class ScanStatePrefs private constructor(private var completed: Boolean, private var lastScanTime: Long) {

    fun setScanCompleted(completed: Boolean) {
        this.completed = completed
    }

    fun setLastScanTime(time: DateTime) {
        lastScanTime = time.millis
    }

    /**
     * Both keys are written together, so a save after one setter also rewrites the other with its
     * loaded value.
     */
    fun save(context: Context) {
        prefs(context).edit().putBoolean(KEY_COMPLETED, completed).putLong(KEY_LAST_SCAN, lastScanTime).apply()
    }

    companion object {
        private const val KEY_COMPLETED = "scan_completed"
        private const val KEY_LAST_SCAN = "last_scan_time"

        private fun prefs(context: Context) = context.getSharedPreferences("scan_state", Context.MODE_PRIVATE)

        @JvmStatic
        fun getInstance(context: Context): ScanStatePrefs {
            val prefs = prefs(context)
            // With nothing stored, a new instance reads as not completed with time 0.
            return ScanStatePrefs(prefs.getBoolean(KEY_COMPLETED, false), prefs.getLong(KEY_LAST_SCAN, 0L))
        }
    }
}
