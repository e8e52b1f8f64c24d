package unnamed

import android.content.Context

/** The threats the user chose to trust; a later scan leaves them out. */
class UserWhiteList(context: Context) : ThreatSetStore(context, "whitelist") {
    fun containsClass(threatClass: Class<*>): Boolean = threats.any { it.javaClass == threatClass }
}
