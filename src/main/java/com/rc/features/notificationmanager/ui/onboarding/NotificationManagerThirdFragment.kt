package com.rc.features.notificationmanager.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rc.features.notificationmanager.databinding.NotificationManagerOnboardingThirdBinding

import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.ui.BaseFragment
import com.rc.features.notificationmanager.ui.NotificationManagerOnBoardingActivity

/**
 * Final onboarding step; its button ends onboarding through the host activity.
 */
class NotificationManagerThirdFragment : BaseFragment<NotificationManagerOnboardingThirdBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationManagerOnboardingThirdBinding = BindingInflater

    /**
     * Finishing is left to the activity.
     */
    private fun onFinishClicked(activity: NotificationManagerOnBoardingActivity, view: View) {
        activity.finishOnBoarding()
    }

    override fun onBindingReady(binding: NotificationManagerOnboardingThirdBinding) {
        // The host must be NotificationManagerOnBoardingActivity, else the cast throws; the click
        // listener captures this same instance.
        val activity = activity as NotificationManagerOnBoardingActivity
        // The toolbar must be set before the supportActionBar!! calls below.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar!!.v(R.drawable.notification_manager_ic_back)
        activity.supportActionBar!!.x(true)
        activity.supportActionBar!!.s(true)
        activity.supportActionBar!!.t(false);

        binding.buttonThird.setOnClickListener { onFinishClicked(activity, it) }
    }

    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NotificationManagerOnboardingThirdBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): NotificationManagerOnboardingThirdBinding {
            return NotificationManagerOnboardingThirdBinding.inflate(inflater, container, attach)
        }
    }
}
