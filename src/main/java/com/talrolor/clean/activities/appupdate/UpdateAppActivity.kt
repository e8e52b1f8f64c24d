/*
 * Shows an app-update prompt in one of two modes, chosen by the boolean extra "hard_update" on the
 * launching intent. In soft mode the decline option is visible; it returns RESULT_OK with
 * "normal_splash" set to true and then finishes. In hard mode that option is hidden. The update
 * button opens the store page for this package, and a registered back callback swallows the system
 * back gesture, so the only way this screen finishes itself is through decline.
 */
package com.talrolor.clean.activities.appupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.talrolor.clean.R
import com.safedk.android.utils.Logger
import databinding.UpdateAppBinding
import analytics.AdEventTracker as AnalyticsTracker

class UpdateAppActivity : AppCompatActivity() {
    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: UpdateAppBinding
    /**
     * Read lazily on first use in onCreate; a missing extra counts as a soft update.
     */
    private val hardUpdate: Boolean by lazy {
        intent.getBooleanExtra("hard_update", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UpdateAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        // Registered in onCreate so that back presses reach BackPressCallback instead of closing
        // the screen.
        onBackPressedDispatcher.addCallback(this, BackPressCallback())

        // Hidden when the update is mandatory
        binding.optionalUpdateLayout.visibility = if (hardUpdate) View.GONE else View.VISIBLE
        binding.declineButton.setOnClickListener {
            AnalyticsTracker.logEvent(this@UpdateAppActivity, "OptionalUpdateDeclined")
            val resultIntent = Intent()

            resultIntent.putExtra("normal_splash", true)

            setResult(RESULT_OK, resultIntent)
            finish()
        }
        binding.titleText.text = resources.getText(R.string.app_name).toString() + "!"

        // Both the message and the decline option's visibility come from the same flag, so they
        // always agree.
        val messageResId = if (hardUpdate) {
            R.string.message_hard_update
        } else {
            R.string.message_soft_update
        }
        binding.messageText.setText(messageResId)

        binding.updateButton.setOnClickListener {
            // Opening the store page does not finish this activity, so coming back from the store
            // shows the prompt again.
            startActivityLogged(
                this,
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
    
    /**
     * Enabled from construction and never disabled here, so every back press is only logged.
     */
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.d("CyberRemover-Update", "BackPress disabled")
        }
    }
}
