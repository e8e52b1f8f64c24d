package instagram

import android.app.Application
import repository.DefaultRepository
import ads.AdManager
import app.scan3.MediaScanner
import app.scan.state.ScanViewModel

/**
 * Ties the scan view model to the Instagram ad platform and the default repository.
 */
class InstagramFeature(application: Application) : ScanViewModel(application) {
    override val adPlatform = AdManager.INSTAGRAM
    override val repository: MediaScanner = DefaultRepository()
}
