/*
 * Detects a MIUI build by running getprop for ro.miui.ui.version.name and treats any non-empty
 * value as MIUI. It uses that result to decide the overlay check: on MIUI the check reports true,
 * and elsewhere it defers to Settings.canDrawOverlays.
 */
package app.applock

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object DeviceRomDetector {
    private fun getProp(propName: String): String? {
        var line: String
        var input: BufferedReader? = null
        try {
            // Starts a separate shell process and reads only the first line of its output as the
            // property value.
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            // An IOException while starting the process or reading its output yields null, which
            // isMiui treats as not MIUI; the finally block still closes the reader.
            return null
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return line
    }

    fun isMiui(): Boolean {
        val line = getProp("ro.miui.ui.version.name")
        return !TextUtils.isEmpty(line)
    }

    fun canDrawOverlaysCompat(context: Context?): Boolean {
        val brand = Build.MANUFACTURER
        // The result is not used: OPPO devices get no special handling
        brand.lowercase() == "oppo"
        // Returns before the system check, so on MIUI the result is true even when the overlay
        // permission has not been granted.
        if (isMiui()) return true
        return Settings.canDrawOverlays(context)
    }
}
