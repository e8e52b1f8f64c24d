/*
 * Builds the list of feature ids to show: a fixed home entry comes first, followed by at most
 * limit features from a fixed candidate list that report themselves enabled for the context, in
 * list order. collectIds relies on filterAvailable for that subset, and no state is kept between
 * calls.
 */
package app.feature2

import addons.FeatureItemF
import android.content.Context
import extras.FeatureItemC
import features.Feature
import modules.AttributionInfo
import modules.FeatureItemA
import modules.FeatureItemB
import modules.FeatureItemD
import modules.FeatureItemE
import lantetix.init.PhotoDuplicateFeature

abstract class FeatureRegistry {
    companion object {

        fun collectIds(context: Context, limit: Int): List<Any> {

            val actionItems = listOf(HomeFeature.instance)

            val availableFeatures = filterAvailable(context, limit)

            val allFeatures = actionItems + availableFeatures

            // With limit 3 and five enabled features this returns four ids: home plus the first
            // three enabled.
            return allFeatures.map { it.id }
        }

        fun filterAvailable(context: Context, limit: Int): List<Feature> {
            val allFeatures = listOf(
                SecurityScannerFeature.instance,
                FeatureItemA.instance,
                PhotoDuplicateFeature.instance,
                AppManagerFeature.instance,
                AttributionInfo.instance,
                FeatureItemF.instance,
                FeatureItemB.instance,
                FeatureItemE.instance,
                FeatureItemD.instance,
                FeatureItemH.instance,
                FeatureItemC.instance
            )

            val enabledFeatures = allFeatures.filter { feature ->
                feature.isEnabled(context)
            }

            // A limit of 0 keeps none, a limit above the enabled count keeps all, and a negative
            // limit makes take throw.
            return enabledFeatures.take(limit)
        }
    }
}
