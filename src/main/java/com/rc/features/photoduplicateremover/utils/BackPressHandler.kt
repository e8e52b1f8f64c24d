package com.rc.features.photoduplicateremover.utils

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Adds an OnBackPressedCallback to the given AppCompatActivity that runs [onBack] on back press.
 *
 * @param onBack May be null, in which case back presses are consumed without action.
 * @receiver AppCompatActivity
 */
fun AppCompatActivity.addBackPressCallback (
    onBack: (() -> Unit)?
)
{
    // Enabled from creation, so this callback takes over back handling even when onBack is null.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack?.invoke()
        }
    }
    // The activity is the lifecycle owner, so the callback is removed when the activity is
    // destroyed.
    onBackPressedDispatcher.addCallback(this, callback)
}
