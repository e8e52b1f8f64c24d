/*
 * The second onboarding screen. It sets up the host activity's action bar from its own toolbar in
 * the same way as the first screen: back-arrow up indicator, home shown, title hidden. Its next
 * button navigates along the action from the second screen to the third.
 */
package com.rc.features.notificationmanager.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.notificationmanager.databinding.NotificationOnboardingSecondBinding

import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.ui.BaseFragment
import com.rc.features.notificationmanager.ui.NotificationManagerOnBoardingActivity

import androidx.navigation.Navigation

class NotificationManagerSecondFragment : BaseFragment<NotificationOnboardingSecondBinding>() {
    /**
     * BaseFragment uses this function to create the binding. It points at the singleton below, so
     * no inflater object is built for each fragment.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationOnboardingSecondBinding = BindingInflater

    private fun navigateToThird(view: View) {
        val bundle = Bundle()
        // Navigates from the fragment's own root view, not the clicked button
        Navigation.findNavController(requireView()).navigate(R.id.action_SecondFragment_to_ThirdFragment, bundle)
    }

    override fun onBindingReady(binding: NotificationOnboardingSecondBinding) {
        // The host must be NotificationManagerOnBoardingActivity, or the cast throws.
        val activity = activity as NotificationManagerOnBoardingActivity
        // The toolbar has to become the support action bar first, because each following line
        // styles that bar.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.notification_manager_ic_back)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        activity.supportActionBar!!.setDisplayShowTitleEnabled(false)

        // navigateToThird matches the OnClickListener signature, since it takes the clicked View.
        binding.nextBtn.setOnClickListener(this::navigateToThird)
    }

    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NotificationOnboardingSecondBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): NotificationOnboardingSecondBinding {
            return NotificationOnboardingSecondBinding.inflate(inflater, container, attach)
        }
    }
}
