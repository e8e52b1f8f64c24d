package unnamed

import androidx.fragment.app.Fragment

object ScreenUtils {
    /** Whether the class of this name is a Fragment (rather than an Activity). */
    @JvmStatic
    fun isFragment(className: String): Boolean = try {
        Fragment::class.java.isAssignableFrom(Class.forName(className))
    } catch (e: ClassNotFoundException) {
        false
    }
}
