/*
 * The first onboarding screen of the notification manager. Once its view binding is ready, it
 * makes its own toolbar the host activity's action bar. That bar shows the back-arrow up indicator
 * and no title. Its next button moves the navigation graph on to the second screen.
 */
package com.rc.features.notificationmanager.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.notificationmanager.databinding.NotificationOnboardingFirstBinding

import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.ui.BaseFragment
import com.rc.features.notificationmanager.ui.NotificationManagerOnBoardingActivity

import androidx.navigation.Navigation

class NotificationManagerFirstFragment : BaseFragment<NotificationOnboardingFirstBinding>() {
    /**
     * BaseFragment reads this override to inflate the layout. A single shared object serves every
     * instance of the fragment.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationOnboardingFirstBinding = BindingInflater
    
    private fun navigateToSecond(view: View) {
        val bundle = Bundle()
        // Navigates from the fragment's own root view, not the clicked button
        Navigation.findNavController(requireView()).navigate(R.id.action_FirstFragment_to_SecondFragment, bundle)
    }

    override fun onBindingReady(binding: NotificationOnboardingFirstBinding) {
        // The cast throws ClassCastException unless NotificationManagerOnBoardingActivity hosts
        // this fragment.
        val activity = activity as NotificationManagerOnBoardingActivity
        // This must run before the supportActionBar calls below, because they style the bar this
        // call installs.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.notification_manager_ic_back)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        activity.supportActionBar!!.setDisplayShowTitleEnabled(false)

        // A method reference fits because navigateToSecond takes the clicked View, as
        // OnClickListener expects.
        binding.nextBtn.setOnClickListener(this::navigateToSecond)
    }
    
    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NotificationOnboardingFirstBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): NotificationOnboardingFirstBinding {
            return NotificationOnboardingFirstBinding.inflate(inflater, container, attach)
        }
    }
}
