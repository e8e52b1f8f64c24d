/*
 * Describes the Viber cleanup for com.viber.voip: a trash category of two folders, five media
 * categories built by under from both MEDIA roots, and an "others" category covering those roots
 * themselves.
 */
package viberremover

import app.feature.FeatureCard
import remover.*

private const val PACKAGE = "com.viber.voip"
private val MEDIA = listOf("Viber/media", "Android/media/$PACKAGE/Viber/media")

object ViberDefaults : Remover(
    "viber_remover", FeatureCard.VIBER.key, "Viber", PACKAGE,
    listOf(
        trash("viber_trash", listOf("Viber/.temp", "Android/data/$PACKAGE/cache")),
        images("viber_images", under(MEDIA, "Viber Images")),
        videos("viber_videos", under(MEDIA, "Viber Videos")),
        voiceNotes("viber_voice_notes", under(MEDIA, "Viber PTT")),
        documents("viber_documents", under(MEDIA, "Viber Files")),
        others("viber_others", MEDIA)
    )
)
