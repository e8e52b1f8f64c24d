package gate

import android.app.Activity
import android.os.Handler
import android.os.Looper
import org.fentavik.SmartManager

/**
 * The splash's wait for the consent platform when ads are restricted: marks the consent platform
 * ready (SmartManager starts ads once consent and the config are there too), then lets the splash
 * show its start button.
 */
class SplashGate {
    fun start(activity: Activity, onReady: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing) {
                SmartManager.setCmpReady(activity)
                onReady()
            }
        }
    }
}
