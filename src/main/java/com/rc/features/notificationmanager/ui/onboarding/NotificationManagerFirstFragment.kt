package com.rc.features.notificationmanager.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rc.features.notificationmanager.databinding.NotificationManagerOnboardingFirstBinding

import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.ui.BaseFragment
import com.rc.features.notificationmanager.ui.NotificationManagerOnBoardingActivity

import navigation.NavigationUtils

/**
 * First onboarding step; its button leads to the second step.
 */
class NotificationManagerFirstFragment : BaseFragment<NotificationManagerOnboardingFirstBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationManagerOnboardingFirstBinding = BindingInflater
    
    private fun navigateToSecond(view: View) {
        val bundle = Bundle()
        // Navigates from the fragment's own root view, not the clicked button
        NavigationUtils.navigate(this.view, R.id.action_FirstFragment_to_SecondFragment, bundle)
    }

    override fun onBindingReady(binding: NotificationManagerOnboardingFirstBinding) {
        // Must be hosted by NotificationManagerOnBoardingActivity; the cast throws otherwise.
        val activity = activity as NotificationManagerOnBoardingActivity
        // The toolbar has to be installed first, since the following calls act on supportActionBar
        // and !! throws while it is null.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar!!.v(R.drawable.notification_manager_ic_back)
        activity.supportActionBar!!.x(true)
        activity.supportActionBar!!.s(true)
        activity.supportActionBar!!.t(false);

        binding.buttonFirst.setOnClickListener(this::navigateToSecond)
    }
    
    /**
     * Stateless singleton handed to BaseFragment; it forwards the attach flag unchanged.
     */
    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NotificationManagerOnboardingFirstBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): NotificationManagerOnboardingFirstBinding {
            return NotificationManagerOnboardingFirstBinding.inflate(inflater, container, attach)
        }
    }
}
