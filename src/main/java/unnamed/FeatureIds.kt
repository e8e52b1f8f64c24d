/*
 * Holds fixed lists of feature ids: fourteen FeatureCard keys in a fixed order, a one-entry list
 * that matches HomeFeature's id, and a default list.
 */
package unnamed

import app.feature.FeatureCard

object FeatureIds {

    val allIds: List<String> = listOf(
        FeatureCard.SECURITYSCANNER.key,
        FeatureCard.MEDIA_REMOVER.key,
        FeatureCard.DUPLICATE_REMOVER.key,
        FeatureCard.APP_MANAGER.key,
        FeatureCard.WHATSAPP.key,
        FeatureCard.APPLOCK.key,
        FeatureCard.FACEBOOK.key,
        FeatureCard.TELEGRAM.key,
        FeatureCard.INSTAGRAM.key,
        FeatureCard.MESSENGER.key,
        FeatureCard.NOTIFICATION_MANAGER.key,
        FeatureCard.SNAPCHAT.key,
        FeatureCard.VIBER.key,
        FeatureCard.SKYPE.key
    )

    val homeIds: List<String> = listOf(
        "home"
    )

    /**
     * This is the same list object as allIds, not a copy.
     */
    val defaultIds: List<String> = allIds
}
