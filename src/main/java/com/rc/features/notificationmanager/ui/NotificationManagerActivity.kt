/*
 * Hosts the notification manager screen: it keeps a permission banner and a clear-all button in
 * step with NotificationAppsViewModel, and starts or stops NotificationViewService depending on
 * whether any packages are enabled. setBinding starts the view model collectors first, then wires
 * the click listeners, then asks for the notification permission unless the instance was
 * relaunched. Every permission path, whether the runtime prompt, the settings screen or a
 * rationale case, ends in onNotificationPermissionResult, which hides or shows the banner and
 * reloads the view model. onRestart replaces the instance with a fresh one flagged by an extra,
 * and back navigation may jump to a class named in RedirectConfig.
 */
package com.rc.features.notificationmanager.ui

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import baseui.BaseActivity
import com.rc.features.notificationmanager.R
import app.notificationmanager.databinding.NotificationManagerActivityBinding
import com.rc.features.notificationmanager.service.NotificationViewService
import redirect.RedirectConfig
import kotlinx.coroutines.launch
import app.applock.NotificationPermissionHost as NotificationPermissionHelper
import notifications.viewmodel.NotificationAppsViewModel
import notificationcore.NotificationServiceBuilder

class NotificationManagerActivity : BaseActivity<NotificationManagerActivityBinding>(), DetailNotificationDialog.Callback {
    private val logTag = "NM-Activity"
    lateinit var viewModel: NotificationAppsViewModel
    /**
     * Holds the size of the latest databaseAppsFlow emission; it decides whether the clear button
     * is shown and whether tapping it does anything.
     */
    var notificationCount = 0
    private var firstRun = true
    var errorCode: Int? = null
    var isPermissionGranted = false
    var lastTitle = ""
    var lastMessage = ""
    var lastDetail = ""
    private lateinit var detailNotification: DetailNotificationDialog
    /**
     * Built lazily, on the first updateServiceState call, so the builder receives a fully
     * constructed activity.
     */
    private val notificationServiceToggle by lazy { NotificationServiceBuilder(this).build() }
    /**
     * When true, onBackPressed takes the default path even if a redirect class is configured.
     */
    var finishOnBack = false

    companion object {
        /**
         * Written by onRestart and read in setBinding, so a relaunched instance skips the
         * automatic permission request.
         */
        private const val EXTRA_RELAUNCHED = "relaunched"

        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationManagerActivity::class.java).apply {
                // NEW_TASK lets callers start this screen from a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    /**
     * On denial, the rationale check picks the next step: with a rationale due, the banner simply
     * stays visible; without one, the app's notification settings screen is opened.
     */
    private val permissionLauncher = NotificationPermissionHelper.registerPermissionLauncher(this) { isGranted ->
        if (isGranted) {
            onNotificationPermissionResult(true)
        } else {
            requestNotificationSettings(shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    /**
     * The settings screen's result code is ignored; the real notification state is read again on
     * return.
     */
    private val settingsLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { onNotificationPermissionResult(NotificationPermissionHelper.areNotificationsEnabled2(this)) }

    /**
     * Update service state based on whether there are enabled apps
     */
    private fun updateServiceState(enabledApps: Set<String>) {
        // An empty set disables the toggle and stops the service; any enabled package enables it
        // and starts the service. This runs on every enabledPackagesFlow emission.
        val shouldStop = enabledApps.isEmpty()
        Log.d(logTag, "updateServiceState: shouldStop = $shouldStop, enabled apps: ${enabledApps.size}")

        if (shouldStop) {
            notificationServiceToggle.setEnabled(false)
            stopNotificationService()
        } else {
            notificationServiceToggle.setEnabled(true)
            startNotificationService()
        }
    }

    /**
     * Update Clear All button visibility based on notification count
     */
    private fun updateClearAllButton() {
        // For example, a count of 3 shows the red button with the string formatted with "3", while
        // 0 hides it.
        if (notificationCount == 0) {
            binding.clearNotifButton.visibility = View.GONE
        } else {
            binding.clearNotifButton.visibility = View.VISIBLE
            binding.clearNotifButton.setBackgroundResource(R.drawable.notification_manager_background_red)
            binding.textNotifClear.text = getString(
                R.string.notification_manager_clear_all_notifications,
                notificationCount.toString()
            )
        }
    }

    /**
     * Setup click listeners
     */
    private fun setupClickListeners() {
        // If the permission check throws, the banner is hidden rather than left in its layout
        // default.
        try {
            binding.layoutNotification.visibility =
                if (NotificationPermissionHelper.areNotificationsEnabled2(this)) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            binding.layoutNotification.visibility = View.GONE
        }

        binding.layoutNotification.setOnClickListener {
            NotificationPermissionHelper.requestNotificationPermission(
                activity = this,
                permissionLauncher = permissionLauncher,
                settingsLauncher = settingsLauncher,
                onPermissionStatusChanged = ::onNotificationPermissionResult
            )
        }

        binding.clearNotifButton.setOnClickListener {
            // Repeats the count check, because the listener can fire between a count update and
            // the visibility change.
            if (notificationCount != 0) {
                startActivity(NotificationManagerClearActivity.createIntent(this))
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> NotificationManagerActivityBinding get() {
        return { NotificationManagerActivityBinding.inflate(it) }
    }

    override fun getActionBarColor(): Int {
        return R.color.notification_manager_colorprimary
    }

    override fun setBinding(binding: NotificationManagerActivityBinding) {
        observeViewModel()
        setupClickListeners()
        // A first launch asks for the permission; an instance started by onRestart carries the
        // extra and does not.
        if (!intent.getBooleanExtra(EXTRA_RELAUNCHED, false)) {
            requestNotificationPermission()
        }
    }

    override fun onBackPressed() {
        // With a redirect class set and finishOnBack false, back starts that class in a new
        // cleared task and closes this screen; if starting it throws, the default back handling
        // runs instead.
        if (RedirectConfig.redirectActivityClassName != null) {
            if (!finishOnBack) {
                try {
                    val intent = Intent().apply {
                        // The class name was checked for null just above, before the intent is
                        // built.
                        setClassName(applicationContext, RedirectConfig.redirectActivityClassName!!)
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    }
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button goes through the same redirect logic as the system back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning from stopped, for example from the clear screen or from settings, finishes this
     * instance and relaunches the same intent. The view model is cleared and all flows, the
     * permission banner and the service state are rebuilt from scratch. The relaunched instance
     * does not request the permission again on its own.
     */
    override fun onRestart() {
        super.onRestart()
        // The old instance finishes first, and the same intent, now carrying the relaunch extra,
        // starts its replacement.
        finish()
        startActivity(intent.putExtra(EXTRA_RELAUNCHED, true))
    }

    /**
     * Observe ViewModel Flows: database apps, installed apps, enabled packages, and loading state.
     */
    private fun observeViewModel() {
        // viewModel is assigned here, and setBinding calls this before anything that may trigger
        // onNotificationPermissionResult, which uses the view model.
        viewModel = ViewModelProvider(this).get(NotificationAppsViewModel::class.java)

        // Each flow gets its own coroutine because collect suspends for as long as the flow stays
        // active; the lifecycle scope cancels them when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.databaseAppsFlow.collect { apps ->
                notificationCount = apps.size
                updateClearAllButton()
            }
        }

        lifecycleScope.launch {
            viewModel.installedAppsFlow.collect { apps ->
                Log.d(logTag, "allDataApp: ${apps.size}")
            }
        }

        lifecycleScope.launch {
            viewModel.enabledPackagesFlow.collect { enabledApps ->
                Log.d(logTag, "Enabled apps: ${enabledApps.size}")
                updateServiceState(enabledApps)
            }
        }

        lifecycleScope.launch {
            viewModel.loadingFlow.collect { isLoading ->
                Log.d(logTag, "Loading apps: $isLoading")
            }
        }

        // Called after all collectors are launched, so the loading it starts is observed by them.
        viewModel.initEnabledApps()
    }

    /**
     * Check if service is running
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Matches running services by class name.
        return manager.getRunningServices(Integer.MAX_VALUE).any {
            serviceClass.name == it.service.className
        }
    }

    /**
     * Refresh permission UI and related state when permission result is known.
     */
    private fun onNotificationPermissionResult(granted: Boolean) {
        // Shows the banner only while notifications are not granted.
        binding.layoutNotification.visibility = if (granted) View.GONE else View.VISIBLE
        if (granted) {
            // Apps are refreshed before the enabled set is initialised again, so service state
            // follows the reloaded data.
            viewModel.refreshApps()
            viewModel.initEnabledApps()
        }
    }

    /**
     * Open app notification settings unless a rationale should be shown.
     */
    private fun requestNotificationSettings(shouldShowRequestPermissionRationale: Boolean) {
        // When a rationale is due, settings are not opened and the banner is reported as still
        // needed.
        if (!shouldShowRequestPermissionRationale) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
            settingsLauncher.launch(intent)
        } else {
            onNotificationPermissionResult(false)
        }
    }

    /**
     * Request notification permission if not already granted
     */
    private fun requestNotificationPermission() {
        if (!NotificationPermissionHelper.areNotificationsEnabled2(this)) {
            NotificationPermissionHelper.requestNotificationPermission(
                activity = this,
                permissionLauncher = permissionLauncher,
                settingsLauncher = settingsLauncher,
                onPermissionStatusChanged = ::onNotificationPermissionResult
            )
        }
    }

    /**
     * Start the notification monitoring service
     */
    private fun startNotificationService() {
        Log.d(logTag, "Starting notification service")
        val intent = Intent(this, NotificationViewService::class.java).apply {
            action = "OnStartServiceNotificationView"
        }
        // The service is started as a foreground service, which obliges it to post its own
        // foreground notification soon after starting.
        startForegroundService(intent)
    }

    /**
     * Stop the notification monitoring service. We send an action then wait briefly to confirm.
     */
    private fun stopNotificationService() {
        val intent = Intent(this, NotificationViewService::class.java).apply {
            action = "OnStopServiceNotificationView"
        }
        stopService(intent)
        // After 500 ms on the main thread, the running services are checked again; the
        // notification with id 3002 is cancelled only if the service is gone, otherwise a failure
        // is logged.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isServiceRunning(NotificationViewService::class.java)) {
                Log.d(logTag, "Service stopped successfully")
                // Remove the notification left behind by the stopped service
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(3002)
            } else {
                Log.d(logTag, "Failed to stop service")
            }
        }, 500)
    }

    /**
     * Each call builds a new dialog instance from the group id and text, registers this activity
     * as its callback and shows it under a fixed fragment tag.
     */
    fun showDetailDialog(groupId: Int, threeNotif: String) {
        detailNotification = DetailNotificationDialog.newInstance(groupId, threeNotif)
        detailNotification.setCallback(this)
        detailNotification.show(supportFragmentManager, "TasDetailDialog")
    }
}
