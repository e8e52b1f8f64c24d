package appconfig

import android.app.Activity
import android.content.Context
import billing.BillingManager
import registry.FeatureRegistry

/**
 * What the host app hands the feature modules: its premium check, answered by the billing service,
 * and the app's main screen (the feature registry's home activity), which result notifications
 * return to.
 */
object AppConfigHolder {
    val config = AppConfig()

    class AppConfig {
        fun getPremiumChecker(): PremiumChecker? = PremiumChecker

        fun getAppId(): String? = FeatureRegistry.homeActivityName()
    }

    object PremiumChecker {
        fun isPaidVersion(context: Context): Boolean = BillingManager.hasPremiumAccess()

        /** Asks the billing service for the user's purchases again, then calls back either way. */
        fun checkPro(activity: Activity, source: String, callback: () -> Unit) =
            BillingManager.restore(callback, callback)
    }
}
