/*
 * Defines the Facebook remover from its package name and three path groups built with trash,
 * images and videos.
 */
package facebookremover

import app.feature.FeatureCard
import remover.*

private const val PACKAGE = "com.facebook.katana"

/**
 * DCIM/Facebook is listed for both images and videos.
 */
object FacebookRemover : Remover(
    "facebook_remover", FeatureCard.FACEBOOK.key, "Facebook", PACKAGE,
    listOf(
        trash("facebook_trash", listOf("Android/data/$PACKAGE/cache")),
        images("facebook_images", listOf("Pictures/Facebook", "DCIM/Facebook")),
        videos("facebook_videos", listOf("Movies/Facebook", "DCIM/Facebook"))
    )
)
