/*
 * Asks the user to turn on notification listener access, then forwards to
 * NotificationManagerActivity once access is on. The grant button either opens the system listener
 * settings and sets awaitingSettings, or, if access is already on, starts the manager screen and
 * finishes. onResume re-checks access on every resume, which covers both first display and return
 * from Settings. It logs "yes" when access is on, and "no" only after the user was sent to
 * Settings. Back and the toolbar up arrow go to RedirectConfig's class in a fresh task when one is
 * configured.
 */
package com.rc.features.notificationmanager.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import baseui.BaseActivity
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.util.NotificationListenerChecker
import app.notificationmanager.databinding.NotificationPermissionGrantingBinding
import com.safedk.android.utils.Logger
import redirect.RedirectConfig

class NotificationPermissionGrantingActivity :
    BaseActivity<NotificationPermissionGrantingBinding>() {

    /**
     * Set only by the grant button before opening Settings, so a resume without access logs "no"
     * only after a trip to Settings. Nothing resets it, so each later resume without access logs
     * "no" again.
     */
    private var awaitingSettings = false

    override val bindingInflater: (LayoutInflater) -> NotificationPermissionGrantingBinding =
        NotificationPermissionGrantingBinding::inflate

    override fun setBinding(binding: NotificationPermissionGrantingBinding) {
        with(binding) {
            AnalyticsLogger.logScreen(this@NotificationPermissionGrantingActivity, "NotificationPermissionGranting")

            buttonGrant.setOnClickListener {
                // Checked on every click rather than cached, since access can change in Settings
                // while this screen is in the background.
                if (!NotificationListenerChecker.isListenerEnabled(this@NotificationPermissionGrantingActivity)) {
                    awaitingSettings = true
                    startActivitySafely(
                        this@NotificationPermissionGrantingActivity,
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    )
                } else {
                    startActivitySafely(
                        this@NotificationPermissionGrantingActivity,
                        NotificationManagerActivity.createIntent(
                            this@NotificationPermissionGrantingActivity
                        )
                    )
                    // Finishing here keeps this screen out of the back stack behind the manager
                    // screen.
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-check the listener permission on return from Settings.
        if (NotificationListenerChecker.isListenerEnabled(this)) {
            // onResume also runs on first display, so a user who already has access is forwarded
            // at once and logged as granted.
            AnalyticsLogger.logEvent(this, "NotificationPermissionGrantingResult",
                "granted", "yes")
            startActivitySafely(this, NotificationManagerActivity.createIntent(this))
            finish()
        } else if (awaitingSettings) {
            AnalyticsLogger.logEvent(this, "NotificationPermissionGrantingResult",
                "granted", "no")
        }
    }

    override fun getActionBarColor(): Int = R.color.notification_manager_colorprimary

    override fun onBackPressed() {
        if (RedirectConfig.redirectActivityClassName != null) {
            try {
                val intent = Intent()
                // The class is resolved by name against the application context; NEW_TASK with
                // CLEAR_TASK starts it as the root of a new task and clears the current one.
                intent.setClassName(this.applicationContext, RedirectConfig.redirectActivityClassName!!)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivitySafely(this, intent)
                finish()
            } catch (e: Exception) {
                // If building or starting the redirect throws, the default back behaviour runs
                // instead.
                e.printStackTrace()
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow goes through onBackPressed so the redirect rule applies to it too.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, NotificationPermissionGrantingActivity::class.java)

        // Logs the call, then starts the activity; a null intent is ignored.
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
