/*
 * The Viber scan screen's model: MediaScannerImpl scans the categories of ViberDefaults, and
 * AdManager.VIBER supplies the screen's ads.
 */
package viberscan

import android.app.Application
import app.media.MediaScannerImpl
import app.scan.ads.AdManager
import app.scan.state.ScanViewModel
import app.scan3.MediaScanner
import viberremover.ViberDefaults

class ViberScanViewModel(application: Application) : ScanViewModel(application) {
    override val scanner: MediaScanner = MediaScannerImpl(ViberDefaults)
    override fun getAdManager(): AdManager = AdManager.VIBER
}
