/*
 * Keeps one process-wide, ordered list of registered features in memory and answers lookups
 * against it. Order, display and rotation settings are stored through the utility class of the
 * same name, which is created fresh from a Context on every call. Callers register features with
 * addFeatures, and applyFeatureOrder then rearranges them; each reorder or move writes the whole
 * list back. Availability queries filter the list with each feature's isAvailable check at call
 * time, so their results follow the current order.
 */
package features

import android.content.Context
import android.util.Log
import com.rc.features.common.utils.FeatureManager as FeatureManagerUtils
import listener.FeatureListener

object FeatureManager {
    private var features = mutableListOf<Feature>()
    val listener: FeatureListener? get() = null

    fun setListener(context: Context, listener: FeatureListener?) {

    }

    fun addFeatures(newFeatures: List<Feature>) {
        // Membership uses equals, so an already registered feature is skipped and keeps its
        // original position.
        newFeatures.forEach { feature ->
            if (!features.contains(feature)) {
                features.add(feature)
            }
        }

    }

    fun removeFeatures(featuresToRemove: List<Feature>) {
        featuresToRemove.forEach { feature ->
            if (features.contains(feature)) {
                features.remove(feature)
            }
        }
    }

    /**
     * Removes at most one feature per excluded id, the first one with that id, and ignores ids
     * that match nothing: with available [A,B,C] and excludes [B,X], the result is [A,C].
     */
    fun getAvailableFeatures(context: Context, excludeFeatureIds: List<String>): List<Feature> {
        val availableFeatures = features.filter { it.isAvailable(context) }
        val excludeFeatures = availableFeatures.toMutableList()
        excludeFeatureIds.forEach { excludeFeatureId ->
            val feature = excludeFeatures.firstOrNull { it.id == excludeFeatureId }
            if (feature != null) {
                excludeFeatures.remove(feature)
            }
        }
        return excludeFeatures
    }

    /**
     * Rotation is read from, and setRotationEnabled writes to, the utility's
     * isCloseFinalScreenEnabled property.
     */
    fun isFeatureRotationEnabled(context: Context): Boolean {
        val featureManagerUtils = FeatureManagerUtils(context)
        return featureManagerUtils.isCloseFinalScreenEnabled
    }

    fun setRotationEnabled(context: Context, enabled: Boolean) {
        val featureManagerUtils = FeatureManagerUtils(context)
        featureManagerUtils.isCloseFinalScreenEnabled = enabled
    }

    /**
     * Only saves the final-screen id list; the in-memory list keeps its order.
     */
    fun setFeatureOrder(context: Context, featureIds: List<String>) {
        val featureManagerUtils = FeatureManagerUtils(context)
        featureManagerUtils.saveFinalScreenFeatureList(featureIds)
    }

    fun moveFeatureToEnd(context: Context, featureId: String) {
        var feature = features.find { it.id == featureId }
        if (feature != null) {
            // Appending before removing keeps idx pointing at the original slot: moving A in
            // [A,B,C] gives [A,B,C,A], then [B,C,A].
            val idx = features.indexOf(feature)
            features.add(feature)
            features.removeAt(idx)
        }
        // The whole list is saved even when no feature had that id.
        val featureManagerUtils = FeatureManagerUtils(context)
        featureManagerUtils.saveFeatureList(features)
    }

    fun applyFeatureOrder(context: Context, featureIds: List<String>) {
        val featureManagerUtils = FeatureManagerUtils(context)

        // The ids passed in are used only on the first call; later calls reapply the saved order
        // and ignore the argument.
        val isFirstTime = featureManagerUtils.isFirstTime
        if (isFirstTime) {
            Log.d("Common_FeatureManager", "Set Order Manually")
            featureManagerUtils.isFirstTime = false

            reorderFeatures(context, featureIds)
        } else {
            Log.d("Common_FeatureManager", "Order has been initialized")
            val orderedIds = featureManagerUtils.savedFeatureList
            reorderFeatures(context, orderedIds)
        }
    }

    private fun reorderFeatures(context: Context, featureIds: List<String>) {
        // A count mismatch is only logged, and reordering still goes ahead.
        if (featureIds.size != features.size) {
            Log.w("Common_FeatureManager", "FeatureIds count is not same with FeatureList")
        }

        // With features [A,B,C] and ids [C,X,A], the unknown X is dropped and this step yields
        // [C,A]; B is then appended, giving [C,A,B].
        val reorderedFeatures = mutableListOf<Feature>()
        // First add features in the order specified by featureIds
        featureIds.forEach { id ->
            val feature = features.find { it.id == id }
            if (feature != null) {
                reorderedFeatures.add(feature)
            }
        }

        // Then add any missing features from the original list
        if (reorderedFeatures.size != features.size) {
            features.forEach { feature ->
                if (reorderedFeatures.find { it.id == feature.id } == null) {
                    reorderedFeatures.add(feature)
                }
            }
        }

        // The new list replaces the registry and is saved in full through the utility.
        features = reorderedFeatures
        val featureManagerUtils = FeatureManagerUtils(context)
        featureManagerUtils.saveFeatureList(features)
    }

    fun setDisplayMode(context: Context, mode: Int) {
        // Only display modes 1 and 2 are accepted
        val availableModes = listOf(1, 2)
        // Any other value returns without touching the stored type.
        if (mode !in availableModes) return
        val featureManagerUtils = FeatureManagerUtils(context)
        featureManagerUtils.finalScreenType = mode
    }

    /**
     * The first available feature in registry order whose id appears in the saved final-screen
     * list wins; the order of the saved list itself does not matter.
     */
    fun getCurrentFeature(context: Context): Feature? {
        val featureManagerUtils = FeatureManagerUtils(context)
        val featureIds = featureManagerUtils.finalScreenFeatureList
        Log.d("FeatureManager_Utils", "Get FeatureRotation: $features")
        features.forEach { feature ->
            if (feature.isAvailable(context)) {
                if (featureIds.contains(feature.id)) {
                    return feature
                }
            }
        }
        return null
    }

    fun getAvailableFeaturesExcluding(
        context: Context,
        vararg excludeFeatureIds: String
    ): List<Feature> {
        // Filters like getAvailableFeatures but takes ids as varargs; each id removes at most its
        // first available match.
        val availableFeatures = features.filter { it.isAvailable(context) }.toMutableList()
        excludeFeatureIds.forEach { excId ->
            availableFeatures.find { it.id == excId }?.let {
                availableFeatures.remove(it)
            }
        }
        return availableFeatures
    }

    /**
     * Both lookups return the first match in the current order, or null.
     */
    fun getFeatureById(featureId: String): Feature? {
        return features.find { it.id == featureId }
    }

    fun getFeatureByCode(code: Int): Feature? {
        return features.find { it.code == code }
    }
}
