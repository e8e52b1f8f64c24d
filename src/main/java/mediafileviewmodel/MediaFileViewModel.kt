/*
 * Runs the shared ScanViewModel flow with a MediaScannerImpl over the media-file ScanStrategy, and
 * uses the media-file AdManager placements.
 */
package mediafileviewmodel

import android.app.Application
import app.media.MediaScannerImpl
import app.scan.ads.AdManager
import app.scan.state.ScanViewModel
import app.scan3.MediaScanner
import mediafileremover.ScanStrategy

class MediaFileViewModel(application: Application) : ScanViewModel(application) {
    override val scanner: MediaScanner = MediaScannerImpl(ScanStrategy)
    override fun getAdManager(): AdManager = AdManager.MEDIA_FILE
}
