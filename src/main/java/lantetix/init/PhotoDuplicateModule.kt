/*
 * Registers PhotoDuplicateFeature as this initializer's one feature and holds the caller activity
 * name that PhotoDuplicateFeature.open sets. Initialization is passed to FeatureModule, whose
 * initialize does nothing.
 */
package lantetix.init

import android.app.Application
import features.Feature
import features.FeatureInitializer

object PhotoDuplicateModule : FeatureInitializer() {

    private var callerActivity: String? = null

    override fun getFeatures(): List<Feature?> {
        return listOf(PhotoDuplicateFeature)
    }

    override fun onInitialize(application: Application) {
        FeatureModule.initialize(application)
    }

    fun setCallerActivity(caller: String?) {
        this.callerActivity = caller
    }

    fun getCallerActivity(): String? = callerActivity
}
