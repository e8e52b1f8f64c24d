/*
 * Defines the Instagram remover from its package name and three path groups built with trash,
 * images and videos.
 */
package instagramremover

import app.feature.FeatureCard
import remover.*

private const val PACKAGE = "com.instagram.android"

/**
 * DCIM/Instagram is listed for both images and videos.
 */
object InstagramRemover : Remover(
    "instagram_remover", FeatureCard.INSTAGRAM.key, "Instagram", PACKAGE,
    listOf(
        trash("instagram_trash", listOf("Android/data/$PACKAGE/cache")),
        images("instagram_images", listOf("Pictures/Instagram", "DCIM/Instagram")),
        videos("instagram_videos", listOf("Movies/Instagram", "DCIM/Instagram"))
    )
)
