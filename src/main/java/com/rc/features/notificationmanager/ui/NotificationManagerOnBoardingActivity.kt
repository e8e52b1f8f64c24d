/*
 * Shows the notification manager's onboarding screen and routes onward from it. If the
 * notification listener is already enabled when the layout is bound, the screen goes straight to
 * the manager screen and finishes. Otherwise showInterstitial shows an ad, and the completion
 * callback onAdInfo opens either the permission screen or the manager, depending on the listener
 * check, before finishing. Back jumps to a configured redirect activity as a fresh task, or falls
 * back to the default back handling.
 */
package com.rc.features.notificationmanager.ui

import ads.AdInfo
import ads.AdInfoListener
import app.feature.AdUnits
import app.notificationmanager.databinding.NotificationOnboardingActivityBinding
import redirect.RedirectConfig
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.util.NotificationListenerChecker
import baseui.BaseActivity
import adservice.AdService
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem

class NotificationManagerOnBoardingActivity : BaseActivity<NotificationOnboardingActivityBinding>(),
    AdInfoListener {

    private lateinit var adService: AdService

    override val bindingInflater: (LayoutInflater) -> NotificationOnboardingActivityBinding
        get() = NotificationOnboardingActivityBinding::inflate

    override fun getActionBarColor(): Int = R.color.notification_manager_colorprimary

    fun showInterstitial() {
        adService.showInterstitial("notification_manager", AdUnits.defaultKey(), "OnBoardingNotifMananger", 500, 0)
    }

    override fun setBinding(binding: NotificationOnboardingActivityBinding) {

        // ads
        initAdService()

        // analytics
        AnalyticsLogger.logScreen(this, "NotificationOnBoarding")

        // The ad service is created before this early exit, so onDestroy can still release it.
        if (NotificationListenerChecker.isListenerEnabled(this)) {
            startActivity(NotificationManagerActivity.createIntent(this))
            finish()
        }
    }

    private fun initAdService() {
        // 1. Interstitial:
        adService = AdService(this, true)
    }

    override fun onBackPressed() {
        if (RedirectConfig.redirectActivityClassName != null) {
            try {
                val intent = Intent()

                intent.setClassName(applicationContext, RedirectConfig.redirectActivityClassName!!)
                // CLEAR_TASK together with NEW_TASK starts the redirect target on a new task and
                // removes this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adService.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home button shares the redirect behaviour of back.
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onAdInfo(info: AdInfo) {
        // The listener is checked when the ad finishes, not at bind time, so a grant made while
        // this screen was open leads to the manager.
        if (!NotificationListenerChecker.isListenerEnabled(this))
            startActivity(NotificationPermissionGrantingActivity.createIntent(this))
        else
            startActivity(NotificationManagerActivity.createIntent(this))

        finish()
    }
}
