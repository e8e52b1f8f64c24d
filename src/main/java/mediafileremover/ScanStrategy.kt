package mediafileremover

import app.category.FileCategory
import app.feature.FeatureCard
import remover.*

/** The chat apps' folders: the media-file scan walks the whole storage and skips these. */
private val CHAT_FOLDERS = listOf("WhatsApp", "Telegram", "Viber", "Facebook", "Messenger", "Instagram", "Skype", "Snapchat")

/** The media-file remover: images, videos, audio and documents anywhere outside the chat apps' folders. */
object ScanStrategy : Remover(
    "media_remover", FeatureCard.MEDIA_REMOVER.key, "MediaFile", "",
    listOf(
        images(FileCategory.IMAGE.typeName, CHAT_FOLDERS),
        videos(FileCategory.VIDEO.typeName, CHAT_FOLDERS),
        audio(FileCategory.AUDIO.typeName, CHAT_FOLDERS),
        documents(FileCategory.DOCUMENT.typeName, CHAT_FOLDERS)
    )
)
