/*
 * Snapchat's scan view model: the shared ScanViewModel with a MediaScannerImpl built on
 * SnapchatRemover and Snapchat's ad manager.
 */
package snapchatviewmodel

import android.app.Application
import app.media.MediaScannerImpl
import app.scan.ads.AdManager
import app.scan.state.ScanViewModel
import app.scan3.MediaScanner
import snapchatremover.SnapchatRemover

class SnapchatViewModel(application: Application) : ScanViewModel(application) {
    override val scanner: MediaScanner = MediaScannerImpl(SnapchatRemover)
    override fun getAdManager(): AdManager = AdManager.SNAPCHAT
}
