/*
 * Records when the app was paused and, on return, launches the given launcher if the app stayed
 * away at least SmartManager.retryLimit seconds and the handler is not disabled.
 */
package org.fentavik.appopen

import appreturn.AppReturnActivityLauncher
import androidx.annotation.Keep
import java.util.Date
import org.fentavik.SmartManager

object AppReturnHandler {

    @JvmField
    var lastPausedTime: Long? = null
    @JvmField
    var disabled = false

    @Keep
    fun onAppPaused() {
        lastPausedTime = Date().time
    }

    @Keep
    fun clear() {
        lastPausedTime = null
        disabled = false
    }
    @Keep
    fun disable() {
        disabled = true
    }

    fun launchIfDue(appReturnActivityLauncher: AppReturnActivityLauncher) {
        val minPausedSeconds = SmartManager.retryLimit
        val pausedTime = lastPausedTime
        if (pausedTime != null && !disabled) {
            // Time spent in the background, in whole seconds
            if ((Date().time - pausedTime) / 1000 >= minPausedSeconds) {
                appReturnActivityLauncher.launch()
            }
        }
        // Runs whether or not a launch happened, so a later call with no new pause launches
        // nothing.
        clear()
    }
}
