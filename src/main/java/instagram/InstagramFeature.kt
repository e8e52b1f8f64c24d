package instagram

import android.app.Application
import app.media.MediaScannerImpl
import app.scan.ads.AdManager
import instagramremover.InstagramRemover
import app.scan3.MediaScanner
import app.scan.state.ScanViewModel

/**
 * Binds the shared scan view model to the Instagram ad slot and to a media scanner built over
 * InstagramRemover.
 */
class InstagramFeature(application: Application) : ScanViewModel(application) {
    override fun getAdManager(): AdManager = AdManager.INSTAGRAM
    override val scanner: MediaScanner = MediaScannerImpl(InstagramRemover)
}
