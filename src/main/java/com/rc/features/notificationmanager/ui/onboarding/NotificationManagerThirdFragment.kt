/*
 * The last onboarding screen. It applies the same action-bar setup as the earlier screens. Its
 * button does not navigate but asks the host activity to show an interstitial. The host activity
 * is cast once, when the binding is ready, and the click lambda keeps that reference.
 */
package com.rc.features.notificationmanager.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.notificationmanager.databinding.NotificationOnboardingThirdBinding

import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.ui.BaseFragment
import com.rc.features.notificationmanager.ui.NotificationManagerOnBoardingActivity

class NotificationManagerThirdFragment : BaseFragment<NotificationOnboardingThirdBinding>() {
    /**
     * This override supplies BaseFragment with a shared inflater object for this layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationOnboardingThirdBinding = BindingInflater

    /**
     * The clicked view is received but not read. Only the captured activity is used.
     */
    private fun onFinishClicked(activity: NotificationManagerOnBoardingActivity, view: View) {
        activity.showInterstitial()
    }

    override fun onBindingReady(binding: NotificationOnboardingThirdBinding) {
        // The cast fails with ClassCastException under any other host activity.
        val activity = activity as NotificationManagerOnBoardingActivity
        // The toolbar is installed before its styling calls, because those read supportActionBar.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.notification_manager_ic_back)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        activity.supportActionBar!!.setDisplayShowTitleEnabled(false)

        // The lambda captures the activity resolved above, so the click does not look up the
        // activity again.
        binding.nextBtn.setOnClickListener { onFinishClicked(activity, it) }
    }

    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NotificationOnboardingThirdBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): NotificationOnboardingThirdBinding {
            return NotificationOnboardingThirdBinding.inflate(inflater, container, attach)
        }
    }
}
