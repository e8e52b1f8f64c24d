/*
 * Hands the media remover and the eight chat-app remover features to FeatureInitializer.
 */
package remover

import android.app.Application
import appinfo.TelegramInfo
import appinfo.ViberInfo
import appinfo.WhatsAppInfo
import feature.FacebookFeature
import feature.InstagramFeatureItem
import feature.MediaFileFeature
import feature.SkypeFeature
import feature.SnapchatFeature
import features.Feature
import features.FeatureInitializer
import messengerfeature.MessengerFeature

/** Registers the media remover and the chat-app removers, the slots FeatureRegistry lists. */
object RemoverModule : FeatureInitializer() {
    /**
     * The home order comes from FeatureRegistry's slot list, not from the order of this list.
     */
    override fun getFeatures(): List<Feature?> = listOf(
        MediaFileFeature, WhatsAppInfo, FacebookFeature, TelegramInfo, InstagramFeatureItem,
        MessengerFeature, SnapchatFeature, ViberInfo, SkypeFeature
    )

    /**
     * There is nothing to set up beyond providing the features.
     */
    override fun onInitialize(application: Application) {}
}
