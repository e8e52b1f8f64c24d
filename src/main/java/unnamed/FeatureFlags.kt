package unnamed

import android.os.Build

/** The device's state for the device info screen. */
object FeatureFlags {
    /** True on a build signed with test keys (an unlocked or custom system), as the system reports it. */
    @JvmStatic
    fun isUnlocked(): Boolean = Build.TAGS?.contains("test-keys") == true
}
