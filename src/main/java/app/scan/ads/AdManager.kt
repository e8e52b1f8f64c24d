package app.scan.ads

/** The remover whose ads a scan screen shows. */
enum class AdManager { WHATSAPP, TELEGRAM, VIBER, FACEBOOK, MESSENGER, INSTAGRAM, SKYPE, SNAPCHAT, MEDIA_FILE }
