package balloon

import android.view.View
import com.skydoves.balloon.Balloon

/**
 * Always posts with zero offsets, so the balloon never shows during this call.
 */
fun View.showAlignTop(balloon: Balloon) {
    postShowAlignTop(balloon)
}

/**
 * Shows the balloon aligned to the top of this view, posted to the view's message queue.
 * @param balloon
 * the balloon instance for showing.
 * */
fun View.postShowAlignTop(balloon: Balloon, x: Int = 0, y: Int = 0) {
    post { balloon.showAlignTop(this, x, y) }
}
