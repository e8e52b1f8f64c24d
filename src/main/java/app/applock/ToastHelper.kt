/*
 * Reuses one Toast built from App's context and, on later calls, only updates its text and
 * duration, so quick successive messages replace each other instead of queueing.
 */
package app.applock

import android.widget.Toast
import app.core.App

object ToastHelper {
    private var toast: Toast? = null

    fun showToast(msg: String?) {
        if (toast == null) {
            toast = Toast.makeText(App.getInstance()?.context, msg, Toast.LENGTH_SHORT)
        } else {
            toast?.setText(msg)
            toast?.duration = Toast.LENGTH_SHORT
        }
        toast?.show()
    }
}
