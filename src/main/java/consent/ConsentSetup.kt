package consent

import android.content.Context
import org.fentavik.SmartManager
import unnamed.ConsentManager

/** Carries the consent given on an earlier splash into SmartManager at app start. */
object ConsentSetup {
    @JvmStatic
    fun apply(context: Context) {
        if (!ConsentManager(context).isConsentNeeded()) {
            SmartManager.consentGranted = true
        }
    }
}
