/*
 * Skype's remover: its app cache as trash, plus images and videos. DCIM/Skype belongs to both, so
 * a file's extension decides which category takes it.
 */
package skyperemover

import app.feature.FeatureCard
import remover.*

private const val PACKAGE = "com.skype.raider"

object SkypeRemover : Remover(
    "skype_remover", FeatureCard.SKYPE.key, "Skype", PACKAGE,
    listOf(
        trash("skype_trash", listOf("Android/data/$PACKAGE/cache")),
        images("skype_images", listOf("Pictures/Skype", "DCIM/Skype")),
        videos("skype_videos", listOf("Movies/Skype", "DCIM/Skype"))
    )
)
