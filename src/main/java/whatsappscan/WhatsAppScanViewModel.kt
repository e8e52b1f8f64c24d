/*
 * The WhatsApp scan screen's model: MediaScannerImpl scans the categories of WhatsAppDefaults, and
 * AdManager.WHATSAPP supplies the screen's ads.
 */
package whatsappscan

import android.app.Application
import app.media.MediaScannerImpl
import app.scan.ads.AdManager
import app.scan.state.ScanViewModel
import app.scan3.MediaScanner
import whatsappremover.WhatsAppDefaults

class WhatsAppScanViewModel(application: Application) : ScanViewModel(application) {
    override val scanner: MediaScanner = MediaScannerImpl(WhatsAppDefaults)
    override fun getAdManager(): AdManager = AdManager.WHATSAPP
}
