package app.media

import app.scan3.MediaScanner
import remover.Remover

/** The scanner of one remover: its folders, extensions and MediaStore addresses, and its messenger's package. */
class MediaScannerImpl(override val scanSettings: Remover) : MediaScanner() {
    override val packageName: String = scanSettings.packageName
}
