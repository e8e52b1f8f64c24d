/*
 * Specializes ScanViewModel by supplying a MediaScannerImpl built around FacebookRemover and by
 * selecting the FACEBOOK AdManager entry.
 */
package app.login

import android.app.Application
import app.media.MediaScannerImpl
import app.scan.ads.AdManager
import facebookremover.FacebookRemover
import app.scan.state.ScanViewModel
import app.scan3.MediaScanner

class FacebookLoginViewModel(application: Application) : ScanViewModel(application) {
    override val scanner: MediaScanner = MediaScannerImpl(FacebookRemover)
    override fun getAdManager(): AdManager = AdManager.FACEBOOK
}
