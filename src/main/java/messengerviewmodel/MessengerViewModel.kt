/*
 * Runs the shared ScanViewModel flow with a MediaScannerImpl over MessengerRemover's categories,
 * and uses the Messenger AdManager placements.
 */
package messengerviewmodel

import android.app.Application
import app.media.MediaScannerImpl
import app.scan.ads.AdManager
import app.scan.state.ScanViewModel
import app.scan3.MediaScanner
import messengerremover.MessengerRemover

class MessengerViewModel(application: Application) : ScanViewModel(application) {
    override val scanner: MediaScanner = MediaScannerImpl(MessengerRemover)
    override fun getAdManager(): AdManager = AdManager.MESSENGER
}
