/*
 * Wraps one balloon in a Runnable whose run call dismisses it.
 */
package balloon

import com.skydoves.balloon.Balloon

class BalloonDismisser(private val balloon: Balloon) : Runnable {
    override fun run() {
        balloon.dismiss()
    }
}
