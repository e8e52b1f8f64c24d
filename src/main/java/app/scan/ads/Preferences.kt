/*
 * Stores which AdManager value applies, in memory and in the private "quadalia_scan" preferences
 * file.
 */
package app.scan.ads

import android.content.Context

/** Keeps the remover that scanned last. */
class Preferences(context: Context) {
    private val prefs = context.getSharedPreferences("quadalia_scan", Context.MODE_PRIVATE)
    /**
     * Starts null in each instance and changes only through setAdManager.
     */
    var adManager: AdManager? = null
        private set

    fun setAdManager(manager: AdManager) {
        adManager = manager
    }

    fun saveAdManager(manager: AdManager) {
        // Stores the constant's name under "ad_manager". apply writes asynchronously.
        prefs.edit().putString("ad_manager", manager.name).apply()
    }
}
