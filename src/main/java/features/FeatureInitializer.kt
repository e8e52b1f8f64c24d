package features

import android.app.Application
import listener.FeatureListener

abstract class FeatureInitializer {
    abstract fun onInitialize(application: Application)
    abstract val features: List<Feature>

    fun initialize(
        application: Application,
        listener: FeatureListener?
    ) {
        // Features are registered before onInitialize, so it can already look them up.
        FeatureManager.addFeatures(features)
        onInitialize(application)
    }
}
