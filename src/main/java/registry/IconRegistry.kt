/*
 * Maps a chat app's display name to its drawable id.
 */
package registry

import com.rc.features.quadalia.R

/** The chat apps' icons, by the name their removers give. */
object IconRegistry {
    class Entry(val icon: Int?)

    private val icons = mapOf(
        "WhatsApp" to R.drawable.ic_whatsapp, "Telegram" to R.drawable.ic_telegram, "Viber" to R.drawable.ic_viber,
        "Facebook" to R.drawable.ic_facebook, "Messenger" to R.drawable.ic_facebook_messenger,
        "Instagram" to R.drawable.ic_instagram, "Skype" to R.drawable.ic_skype, "Snapchat" to R.drawable.ic_snapchat
    )

    /**
     * The lookup is exact and case-sensitive: find("Skype") wraps R.drawable.ic_skype, while
     * "skype" or an unknown name gives an Entry whose icon is null.
     */
    fun find(name: String): Entry = Entry(icons[name])
}
