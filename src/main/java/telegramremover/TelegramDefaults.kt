/*
 * Telegram's remover takes images, videos, audio and documents from named subfolders of each media
 * root, and takes others from the roots themselves.
 */
package telegramremover

import app.feature.FeatureCard
import remover.*

private const val PACKAGE = "org.telegram.messenger"
private val MEDIA = listOf("Telegram", "Android/media/$PACKAGE/Telegram")

/**
 * For example, under(MEDIA, "Telegram Images") gives "Telegram/Telegram Images" and
 * "Android/media/org.telegram.messenger/Telegram/Telegram Images".
 */
object TelegramDefaults : Remover(
    "telegram_remover", FeatureCard.TELEGRAM.key, "Telegram", PACKAGE,
    listOf(
        images("telegram_images", under(MEDIA, "Telegram Images")),
        videos("telegram_videos", under(MEDIA, "Telegram Video")),
        audio("telegram_audio", under(MEDIA, "Telegram Audio")),
        documents("telegram_documents", under(MEDIA, "Telegram Documents")),
        others("telegram_others", MEDIA)
    )
)
