package utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.rc.features.quadalia.R
import com.skydoves.balloon.Balloon

/**
 * Builds a styled tooltip balloon that closes itself after 1500 ms and is tied to the owner's
 * lifecycle.
 */
object BalloonFactory {
    /** A short-lived balloon with [text] over the delete button. */
    fun create(context: Context, owner: LifecycleOwner, text: String): Balloon =
        Balloon.Builder(context)
            .setText(text)
            .setTextColorResource(R.color.quadaLiaWhite)
            .setBackgroundColorResource(R.color.quadaLiaColorAccent)
            .setPadding(6)
            .setAutoDismissDuration(1500L)
            .setLifecycleOwner(owner)
            .build()
}
