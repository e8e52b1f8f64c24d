/*
 * Maps a scan type name to its DataType, or to the Remover that owns it, by searching a fixed list
 * of removers in order. Both lookups return the first match, so a name shared by two removers
 * resolves to the earlier one. An unknown name gives null.
 */
package scan.registry

import remover.DataType as ScanType
import remover.Remover as ScanCategory

object ScanTypeRegistry {

    /**
     * Builds a new list on every call, so each lookup walks the removers afresh.
     */
    private fun getScanners(): List<ScanCategory> {
        return listOf<ScanCategory>(
            whatsappremover.WhatsAppDefaults,
            telegramremover.TelegramDefaults,
            viberremover.ViberDefaults,
            facebookremover.FacebookRemover,
            messengerremover.MessengerRemover,
            instagramremover.InstagramRemover,
            skyperemover.SkypeRemover,
            snapchatremover.SnapchatRemover,
            mediafileremover.ScanStrategy,
        )
    }

    fun findScanType(scanType: String): ScanType? {
        for (scanner in getScanners()) {
            for (type in scanner.dataTypes) {
                if (type.typeName == scanType) return type
            }
        }
        return null
    }

    fun findCategory(scanType: String): ScanCategory? {
        for (scanner in getScanners()) {
            for (type in scanner.dataTypes) {
                if (type.typeName == scanType) return scanner
            }
        }
        return null
    }
}
