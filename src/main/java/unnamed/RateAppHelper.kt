/*
 * Opens the store page at the rating_url string through whichever app handles viewing it; a null
 * context does nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talrolor.clean.R

/** "Rate app": the app's store page (rating_url). */
object RateAppHelper {
    @JvmStatic
    fun show(context: Context?, newTask: Boolean) {
        val ctx = context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ctx.getString(R.string.rating_url)))
        // Starting an activity from a non-activity context needs a new task, and newTask asks for
        // one anyway.
        if (newTask || ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}
