package feature

/**
 * The host screen that opened the app lock (the feature's callerActivity): the result notification
 * opens it, and leaving the app lock returns to it.
 */
class PendingSettings {
    companion object {
        private var targetPackage: String? = null

        fun setTargetPackage(target: String?) {
            targetPackage = target
        }

        fun getTargetPackage(): String? = targetPackage
    }
}
