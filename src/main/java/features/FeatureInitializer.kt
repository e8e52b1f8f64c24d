/*
 * Registers the subclass's non-null features with the shared FeatureManager first, then runs
 * onInitialize, so that hook can already look them up.
 */
package features

import android.app.Application
import listener.FeatureListener

abstract class FeatureInitializer {
    abstract fun onInitialize(application: Application)
    abstract fun getFeatures(): List<Feature?>

    fun setup(
        application: Application,
        listener: FeatureListener?
    ) {
        FeatureManager.addFeatures(getFeatures().filterNotNull())
        onInitialize(application)
    }
}
