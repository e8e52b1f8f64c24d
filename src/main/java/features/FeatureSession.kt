/*
 * Drives onboarding through persisted flags and a stored list of feature ids. The head of the list
 * is the selected feature, and removing it advances the list. Once the list is empty, onboarding
 * is marked finished and rotation is switched on, after which selection returns null.
 */
package features

import android.content.Context
import com.rc.features.common.utils.FeatureManager as FeatureManagerUtils

object FeatureSession {

    fun getSelectedFeature(context: Context): Feature? {
        val featureManagerUtils = FeatureManagerUtils(context)
        if (featureManagerUtils.isOnBoardingFinished) return null
        val featureIds = featureManagerUtils.onBoardingFeatureList
        // An empty onboarding list, as before one is saved, has no selected feature.
        val featureId = featureIds.firstOrNull() ?: return null
        // The head id is resolved through FeatureManager, so an id with no registered feature also
        // gives null.
        return FeatureManager.getFeatureById(featureId)
    }

    fun setupFeatures(context: Context, featureIds: List<String>) {
        setActive(context, true)

        val featureManagerUtils = FeatureManagerUtils(context)
        // The enabled flag is set on every call, but the list is saved only once.
        if (!featureManagerUtils.isOnBoardingInitialized) {
            featureManagerUtils.saveOnBoardingFeatureList(featureIds)
            featureManagerUtils.isOnBoardingInitialized = true
        }
    }

    fun isFeatureUnset(context: Context): Boolean {
        val featureManagerUtils = FeatureManagerUtils(context)
        val result = featureManagerUtils.isOnBoardingFinished
        return result
    }

    fun isCompleted(context: Context): Boolean {
        val featureManagerUtils = FeatureManagerUtils(context)
        val result = featureManagerUtils.isOnBoardingEnabled
        return result
    }

    fun setActive(context: Context, active: Boolean) {
        val featureManagerUtils = FeatureManagerUtils(context)
        featureManagerUtils.isOnBoardingEnabled = active
    }

    fun removeSelectedFeature(context: Context, featureId: String) {
        val featureManagerUtils = FeatureManagerUtils(context)
        if (featureManagerUtils.isOnBoardingFinished) return

        val feature = featureManagerUtils.onBoardingFeatureList.toMutableList()
        // Only the current head is removed: with [A,B], removing B changes nothing, and removing A
        // leaves [B].
        if (feature.firstOrNull() == featureId) {
            feature.remove(featureId)
            featureManagerUtils.saveOnBoardingFeatureList(feature)
        }
        // An empty list finishes onboarding, including one that was already empty before this
        // call.
        if (feature.size == 0) {
            FeatureManager.setRotationEnabled(context, true)
            featureManagerUtils.isOnBoardingFinished = true
        }
    }
}
