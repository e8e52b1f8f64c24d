/*
 * Describes the Messenger clean-up: the cache under the app's Android/data folder counts as trash.
 * Images and videos are taken from the Messenger picture, movie and camera folders.
 */
package messengerremover

import app.feature.FeatureCard
import remover.*

private const val PACKAGE = "com.facebook.orca"

object MessengerRemover : Remover(
    "messenger_remover", FeatureCard.MESSENGER.key, "Messenger", PACKAGE,
    listOf(
        trash("messenger_trash", listOf("Android/data/$PACKAGE/cache")),
        images("messenger_images", listOf("Pictures/Messenger", "DCIM/Messenger")),
        videos("messenger_videos", listOf("Movies/Messenger", "DCIM/Messenger"))
    )
)
