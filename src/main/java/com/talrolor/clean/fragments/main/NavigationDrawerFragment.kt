/*
 * Backs the navigation drawer. Its rows open the device-info screen, the rating prompt, a feedback
 * email and a privacy page, and its switch turns the notification toolbar on or off. The switch
 * state is held in enabled and mirrored to both the view and ToolbarSettings. On Android 13 and
 * later, turning the toolbar on needs notification permission, which is requested through a
 * launcher registered at construction; the launcher's callback performs the toggle once permission
 * is granted. The host must call setupDrawer with its DrawerLayout and Toolbar to attach the
 * drawer toggle.
 */
package com.talrolor.clean.fragments.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.feature.AdUnits
import databinding.NavigationDrawerBinding
import com.talrolor.clean.R
import com.talrolor.clean.activities.MainActivity
import com.talrolor.clean.internalfeatures.devicesysteminfo.DeviceSystemInfoActivity
import com.talrolor.clean.notificationtoolbar.rework.ToolbarSettings
import com.safedk.android.utils.Logger
import unnamed.ContactUsHelper
import unnamed.RateAppHelper

class NavigationDrawerFragment : Fragment() {
    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivityLogged(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

    private val tag = "CyberRemover_NavDrawer"

    private lateinit var binding: NavigationDrawerBinding
    private lateinit var contactUsHelper: ContactUsHelper
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Local copy of the switch state; toggleNotifications flips it and refreshToggle reloads it
     * from ToolbarSettings.
     */
    private var enabled = false

    private fun openDeviceInfo() {
        Log.d(tag, "Open Device Info")

        val activity = activity
        val deviceInfoIntent = Intent(activity, DeviceSystemInfoActivity::class.java)

        // Records the settings drawer as the source before the device-info screen starts.
        AdUnits.setSource("Settings")
        startActivityLogged(this, deviceInfoIntent)
    }

    private fun openPrivacy() {
        Log.d(tag, "Open Privacy")
        val privacyIntent =
            Intent(Intent.ACTION_VIEW)
        val privacyUrl = context?.getString(R.string.main_drawer_privacy_url)
        privacyIntent.setData(Uri.parse(privacyUrl))
        startActivityLogged(this, privacyIntent)
    }

    private fun refreshToggle() {
        context?.let { enabled = ToolbarSettings.isActive(it) }
        binding.notificationToggle.isChecked = enabled
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which the
     * activity result API requires. When permission is granted the toggle is flipped; in either
     * case the switch is then synced with the stored setting.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                toggleNotifications()
            }
            refreshToggle()
        }

    private fun requestNotificationPermission() {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun toggleNotifications() {
        enabled = !enabled
        binding.notificationToggle.isChecked = enabled
        // The cast requires the host activity to be MainActivity; any other host throws a
        // ClassCastException.
        ToolbarSettings.setActive(activity as MainActivity, enabled)
        context?.let { ToolbarSettings.scheduleAutoStart(it) }
    }

    /**
     * Notification permission only exists from Android 13 (API 33), so earlier versions always
     * report true; on 13 and later a detached fragment reports false.
     */
    private fun canPostNotifications(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context != null && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    } else {
        true
    }

    private fun setupViews() {
        // The switch starts off whenever notifications cannot be posted, whatever ToolbarSettings
        // holds.
        enabled = if (canPostNotifications()) ToolbarSettings.isActive(requireContext()) else false
        binding.notificationToggle.isChecked = enabled

        binding.deviceInfoItem.setOnClickListener { openDeviceInfo() }
        binding.rateAppItem.setOnClickListener {
            Log.d(tag, "Open App Rater")
            RateAppHelper.show(context, false)
        }
        binding.contactUsItem.setOnClickListener {
            Log.d(tag, "Open Send Email")

            contactUsHelper.sendEmail()
        }
        binding.privacyItem.setOnClickListener { openPrivacy() }
        binding.notificationToggle.setOnClickListener {
            activity?.let {
                if (canPostNotifications()) {
                    toggleNotifications()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestNotificationPermission()
                }
                // Runs right after the click, so after a permission request the switch shows the
                // stored setting until the launcher callback syncs it again.
                refreshToggle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NavigationDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than at construction because it needs the attached context and the
        // feedback address string.
        contactUsHelper = ContactUsHelper(context, context?.getString(R.string.feedback_email))
        setupViews()
    }

    fun setupDrawer(drawerLayout: DrawerLayout, toolbar: Toolbar) {
        this.drawerLayout = drawerLayout
        drawerToggle = DrawerToggle(this.drawerLayout, toolbar, getActivity())
        this.drawerLayout.setDrawerListener(drawerToggle)

        // syncState is posted so that it runs after the drawer has been laid out and its open or
        // closed state is known, which keeps the indicator icon in step.
        drawerLayout.post { drawerToggle.syncState() }
    }

    /**
     * Passes the open and close string ids that ActionBarDrawerToggle uses to describe the drawer
     * action for accessibility.
     */
    private class DrawerToggle(
        drawerLayout: DrawerLayout?, toolbar: Toolbar?, activity: FragmentActivity?
    ) : ActionBarDrawerToggle(
        activity, drawerLayout, toolbar,
        R.string.main_drawer_open,
        R.string.main_drawer_close
    ) {
        override fun onDrawerOpened(drawerView: View) {
            super.onDrawerOpened(drawerView)
        }

        override fun onDrawerClosed(drawerView: View) {
            super.onDrawerClosed(drawerView)
        }
    }
}
