package bootstrap

import android.app.Application
import feature.FeatureItemF
import features.Feature
import features.FeatureInitializer
import remover.RemoverModule

/** The app's own module: sets up the modules that the app's start names no setup for (the app lock's feature). */
object BootstrapModule : FeatureInitializer() {
    override fun getFeatures(): List<Feature?> = listOf(FeatureItemF)

    override fun onInitialize(application: Application) {
        RemoverModule.setup(application, null)
    }
}
