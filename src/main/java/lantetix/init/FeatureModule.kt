package lantetix.init

import android.content.Context

/**
 * Called from PhotoDuplicateModule.onInitialize, and the context argument is ignored.
 */
abstract class FeatureModule {
    companion object {
        // No initialization is needed for this feature.
        fun initialize(context: Context) { }
    }
}
