package utils

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/** Runs [handler] instead of the default back action while the activity lives. */
fun ComponentActivity.addBackPressedHandler(handler: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handler()
    })
}
