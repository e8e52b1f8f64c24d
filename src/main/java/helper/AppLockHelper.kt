package helper

import android.app.Activity
import navigation.BackNavigation

/** Bridge between the app-lock module and its host app: the open lock screens and the host's main screen. */
class AppLockHelper {
    private val openActivities = mutableListOf<Activity>()

    fun registerCreate(activity: Activity) {
        openActivities.add(activity)
    }

    fun registerDestroy(activity: Activity) {
        openActivities.remove(activity)
    }

    object holder {
        private val helper = AppLockHelper()

        fun instance(): AppLockHelper? = helper

        fun mainActivityClassName(): String? = BackNavigation.targetClassName()
    }
}
