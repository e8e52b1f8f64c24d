package bootstrap

import android.content.Context
import com.rc.features.common.utils.FeatureManager as FeatureManagerUtils
import com.talrolor.clean.activities.MainActivity
import registry.FeatureRegistry

/** The app's feature flags: the modules' home screen and the final screen's close option. */
class FeatureBootstrap(context: Context, enabled: Boolean) {
    /** The feature screens return to MainActivity and post their results for it. */
    fun configure(context: Context, enabled: Boolean) {
        FeatureRegistry.homeActivity = MainActivity::class.java.name
    }

    fun start(context: Context, enabled: Boolean) {
        FeatureManagerUtils(context).isCloseFinalScreenEnabled = enabled
    }
}
