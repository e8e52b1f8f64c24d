package notifications

import android.app.Application
import coreitems.FeatureItemC
import features.Feature
import features.FeatureInitializer

/**
 * The notification manager's module: registers its feature with the app's FeatureManager.
 */
object NotificationSetup : FeatureInitializer() {
    override fun getFeatures(): List<Feature?> = listOf(FeatureItemC)

    override fun onInitialize(application: Application) {}
}
