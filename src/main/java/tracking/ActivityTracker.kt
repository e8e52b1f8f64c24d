package tracking

import android.app.Activity
import java.lang.ref.WeakReference

/** Keeps the app-lock activities that are alive; a destroyed activity leaves the list when tracked again. */
class ActivityTracker private constructor() {
    private val activities = mutableListOf<WeakReference<Activity>>()

    fun track(activity: Activity) {
        activities.removeAll { it.get() == null || it.get()!!.isDestroyed || it.get() === activity }
        if (!activity.isDestroyed) activities.add(WeakReference(activity))
    }

    companion object {
        private val INSTANCE = ActivityTracker()

        fun getInstance(): ActivityTracker? = INSTANCE
    }
}
