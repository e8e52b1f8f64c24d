/*
 * Snapchat's remover: its app cache as trash, plus images and videos from Pictures, Movies and the
 * shared DCIM/Snapchat folder, split by extension.
 */
package snapchatremover

import app.feature.FeatureCard
import remover.*

private const val PACKAGE = "com.snapchat.android"

object SnapchatRemover : Remover(
    "snapchat_remover", FeatureCard.SNAPCHAT.key, "Snapchat", PACKAGE,
    listOf(
        trash("snapchat_trash", listOf("Android/data/$PACKAGE/cache")),
        images("snapchat_images", listOf("Pictures/Snapchat", "DCIM/Snapchat")),
        videos("snapchat_videos", listOf("Movies/Snapchat", "DCIM/Snapchat"))
    )
)
