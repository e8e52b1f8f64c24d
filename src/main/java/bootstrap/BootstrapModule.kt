package bootstrap

import android.app.Application
import features.Feature
import features.FeatureInitializer

/** The app's own module: registers the feature objects that no other module registers. */
object BootstrapModule : FeatureInitializer() {
    override fun getFeatures(): List<Feature?> = listOf()

    override fun onInitialize(application: Application) {}
}
