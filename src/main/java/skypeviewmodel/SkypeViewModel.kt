/*
 * Skype's scan view model: the shared ScanViewModel driven by a MediaScannerImpl over
 * SkypeRemover, with Skype's ad manager.
 */
package skypeviewmodel

import android.app.Application
import app.media.MediaScannerImpl
import app.scan.ads.AdManager
import app.scan.state.ScanViewModel
import app.scan3.MediaScanner
import skyperemover.SkypeRemover

class SkypeViewModel(application: Application) : ScanViewModel(application) {
    override val scanner: MediaScanner = MediaScannerImpl(SkypeRemover)
    override fun getAdManager(): AdManager = AdManager.SKYPE
}
