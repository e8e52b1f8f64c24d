package navigation

import feature.PendingSettings

/** The host screen the app lock returns to when it is left: the one that opened it. */
object BackNavigation {
    fun targetClassName(): String? = PendingSettings.getTargetPackage()
}
