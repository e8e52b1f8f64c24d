/*
 * Shows a toast right away from either a text or a string resource, for the given Toast duration.
 */
package unnamed

import android.content.Context
import android.widget.Toast

/** Short messages of the screens. */
object ToastHelper {
    @JvmStatic
    fun show(context: Context, text: CharSequence, duration: Int) = Toast.makeText(context, text, duration).show()

    @JvmStatic
    fun show(context: Context, textRes: Int, duration: Int) = Toast.makeText(context, textRes, duration).show()
}
