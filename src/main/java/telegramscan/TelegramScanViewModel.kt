/*
 * Telegram's scan view model: the shared ScanViewModel scanning the TelegramDefaults categories
 * through MediaScannerImpl, with Telegram's ad manager.
 */
package telegramscan

import android.app.Application
import app.media.MediaScannerImpl
import app.scan.ads.AdManager
import app.scan.state.ScanViewModel
import app.scan3.MediaScanner
import telegramremover.TelegramDefaults

class TelegramScanViewModel(application: Application) : ScanViewModel(application) {
    override val scanner: MediaScanner = MediaScannerImpl(TelegramDefaults)
    override fun getAdManager(): AdManager = AdManager.TELEGRAM
}
