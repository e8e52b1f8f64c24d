package com.rc.features.notificationmanager.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rc.features.notificationmanager.databinding.NotificationManagerOnboardingSecondBinding

import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.ui.BaseFragment
import com.rc.features.notificationmanager.ui.NotificationManagerOnBoardingActivity

import navigation.NavigationUtils

/**
 * Second onboarding step; its button leads to the third.
 */
class NotificationManagerSecondFragment : BaseFragment<NotificationManagerOnboardingSecondBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationManagerOnboardingSecondBinding = BindingInflater

    private fun navigateToThird(view: View) {
        // No arguments are passed to the third step.
        val bundle = Bundle()
        // Navigates from the fragment's own root view, not the clicked button
        NavigationUtils.navigate(this.view, R.id.action_SecondFragment_to_ThirdFragment, bundle)
    }

    override fun onBindingReady(binding: NotificationManagerOnboardingSecondBinding) {
        // The cast throws unless the host is NotificationManagerOnBoardingActivity.
        val activity = activity as NotificationManagerOnBoardingActivity
        // Installing the toolbar must come before the supportActionBar calls; until then
        // supportActionBar can be null and !! would throw.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar!!.v(R.drawable.notification_manager_ic_back)
        activity.supportActionBar!!.x(true)
        activity.supportActionBar!!.s(true)
        activity.supportActionBar!!.t(false);

        binding.buttonSecond.setOnClickListener(this::navigateToThird)
    }

    /**
     * Singleton inflater; attach is passed straight through.
     */
    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NotificationManagerOnboardingSecondBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): NotificationManagerOnboardingSecondBinding {
            return NotificationManagerOnboardingSecondBinding.inflate(inflater, container, attach)
        }
    }
}
