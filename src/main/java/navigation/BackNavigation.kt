package navigation

/** The host screen the app lock returns to when it is left. */
object BackNavigation {
    fun targetClassName(): String? = "com.talrolor.clean.activities.MainActivity"
}
