package redirect

import android.content.Context

/**
 * Host settings of the notification manager: the screen its back and result notification return
 * to, the suffix of its database name and the action of the broadcast its listener sends for every
 * posted notification (the app's package name, the action the manager's list listens for).
 */
object RedirectConfig {

    var redirectActivityClassName: String? = null
        private set

    private var packageName: String = ""

    /**
     * A null class name returns to the host's launcher activity.
     */
    fun setup(context: Context, redirectClassName: String?) {
        packageName = context.packageName
        redirectActivityClassName = redirectClassName
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className
    }

    fun getDatabaseSuffix(): String = ""

    fun broadcastAction(): String = packageName
}
