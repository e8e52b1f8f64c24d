/*
 * Describes the WhatsApp cleanup for com.whatsapp: a trash category of three folders (.Trash in
 * both media roots and the app's cache), five media categories built by under from both MEDIA
 * roots, and an "others" category covering those roots.
 */
package whatsappremover

import app.feature.FeatureCard
import remover.*

private const val PACKAGE = "com.whatsapp"
private val MEDIA = listOf("WhatsApp/Media", "Android/media/$PACKAGE/WhatsApp/Media")

object WhatsAppDefaults : Remover(
    "whatsapp_remover", FeatureCard.WHATSAPP.key, "WhatsApp", PACKAGE,
    listOf(
        trash("whatsapp_trash", listOf("WhatsApp/.Trash", "Android/media/$PACKAGE/WhatsApp/.Trash", "Android/data/$PACKAGE/cache")),
        images("whatsapp_images", under(MEDIA, "WhatsApp Images")),
        videos("whatsapp_videos", under(MEDIA, "WhatsApp Video")),
        audio("whatsapp_audio", under(MEDIA, "WhatsApp Audio")),
        voiceNotes("whatsapp_voice_notes", under(MEDIA, "WhatsApp Voice Notes")),
        documents("whatsapp_documents", under(MEDIA, "WhatsApp Documents")),
        others("whatsapp_others", MEDIA)
    )
)
