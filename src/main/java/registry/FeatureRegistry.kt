package registry

import android.content.Context
import app.feature.FeatureCard
import features.Feature
import features.FeatureManager
import unnamed.FeatureIds

/**
 * The feature slots of the home screen and the feature list, taken from the features the modules
 * registered in FeatureManager, in FeatureIds order (the order of app.feature2.FeatureRegistry).
 */
object FeatureRegistry {
    /** The media remover and the chat-app removers: the slots of the "installed" group. */
    private val slotIds = listOf(
        FeatureCard.MEDIA_REMOVER, FeatureCard.WHATSAPP, FeatureCard.FACEBOOK, FeatureCard.TELEGRAM,
        FeatureCard.INSTAGRAM, FeatureCard.MESSENGER, FeatureCard.SNAPCHAT, FeatureCard.VIBER, FeatureCard.SKYPE
    ).map { it.key }

    /** The host's home screen (class name); the remover screens return there and post their results for it. */
    @JvmStatic
    var homeActivity: String? = null

    fun homeActivityName(): String? = homeActivity

    fun channelId(): String? = homeActivity

    fun getAll(): List<Feature> = slotIds.mapNotNull { FeatureManager.getFeatureById(it) }

    /** The first enabled features by priority; the limit applies after filtering. */
    fun getIconFeatures(context: Context, limit: Int): List<Feature> =
        FeatureIds.allIds.mapNotNull { FeatureManager.getFeatureById(it) }
            .filter { it.isEnabled(context) }.take(limit)

    /** Ids of the home entry and the icon features, which the home tiles leave out. */
    fun getHomeFeatures(context: Context, limit: Int): List<String> =
        FeatureIds.homeIds + getIconFeatures(context, limit).map { it.id }
}
