package features

import android.content.Context

/**
 * One feature of the app as the lists, tiles, final screens and the rotation see it. Every int is
 * a resource id (the FeatureCard slots); open starts the feature's screen.
 */
interface Feature {
    val id: String
    val category: Int
    val type: Int
    val group: Int
    val priority: Int
    val title: Int
    val description: Int
    val icon: Int?
    val color: Int
    val secondaryIcon: Int
    val order: Int

    /** The feature code (FeatureId), also the request code of the feature's permission request. */
    val code: Int get() = category

    fun isAvailable(context: Context): Boolean

    fun isEnabled(context: Context): Boolean

    fun open(context: Context, source: String, callerActivity: String, fragmentOrActivity: Any)

    fun show(context: Context, source: String, callerActivity: String, fragmentOrActivity: Any) =
        open(context, source, callerActivity, fragmentOrActivity)

    /** A tile shows the feature's flag while the feature is available; this says whether it still does. */
    fun isFlagUpToDate(context: Context): Boolean = FlagState.shown[id] == isAvailable(context)
}

/** The flag state each feature's tile was last bound with, by feature id. */
object FlagState {
    val shown = HashMap<String, Boolean>()
}
