/*
 * Walks the user through granting draw-over-apps and usage-access permissions, then opens the main
 * screen once both are held. Every onStart re-reads both grants and updates the check boxes, so
 * coming back from a settings screen refreshes the view. The grant button calls
 * requestNextPermission, which asks for overlay first and usage access second; each request
 * registers an AppOpsManager listener before opening settings, and that listener sets the flag and
 * moves to the next step as soon as the op turns allowed. opChangedListener and appOpsManager are
 * shared across these steps and released in onDestroy, together with the watching service started
 * in init.
 */
package com.rc.features.applock.ui.activities.permission

import android.app.AppOpsManager
import android.app.AppOpsManager.OnOpChangedListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rc.features.applock.services.SystemActivitiesWatchingService
import com.rc.features.applock.ui.activities.main.SplashActivity
import analytics.AdEventTracker as AnalyticsLogger
import app.applock.binding.PermissionGrantingBinding
import helper.AppLockHelper
import app.applock.DeviceRomDetector

class AppLockPermissionGrantingActivity : AppCompatActivity() {

    private var appOpsManager: AppOpsManager? = null

    /**
     * Holds whichever op listener was registered last; the request methods replace it and
     * stopWatchingOpChanges clears it.
     */
    private var opChangedListener: OnOpChangedListener? = null

    /**
     * Cached results: refreshPermissionState overwrites both on each onStart, and the op listeners
     * set them to true when a grant arrives.
     */
    private var usageGranted: Boolean = false
    private var overlayGranted: Boolean = false

    private lateinit var binding: PermissionGrantingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionGrantingBinding.inflate(layoutInflater).also{setContentView(it.root)}
        init()
    }

    private fun init() {
        binding.buttonCancel.setOnClickListener {
            finish()
        }

        appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        binding.buttonGrant.setOnClickListener {
            requestNextPermission()
        }

        // Started here and stopped in onDestroy, so it runs only while this activity exists.
        startService(Intent(this, SystemActivitiesWatchingService::class.java))
    }

    override fun onStart() {
        super.onStart()
        killSelfAndRefresh()
    }

    private fun killSelfAndRefresh() {
        try {
            // Any exception from the broadcast is ignored so the permission refresh below still
            // runs.
            sendBroadcast(Intent("kill_self"))
        } catch (e: Exception) {
        }
        refreshPermissionState()
    }

    private fun refreshPermissionState() {

        val romDetector = DeviceRomDetector


        overlayGranted = romDetector.canDrawOverlaysCompat(this)
        usageGranted = hasUsageAccess()

        val manufacturer = Build.MANUFACTURER.lowercase()
        val isOppo = manufacturer == "oppo"
        val isMiui = romDetector.isMiui()

        when {
            // On MIUI the overlay row is hidden instead of updated, yet overlayGranted is still
            // read from canDrawOverlaysCompat and still gates the launch at the end.
            isMiui -> {
                AnalyticsLogger.logEvent("AppLockCompletePermission", "permissionStep", "first")
                hideOverlayRows()
            }
            else -> applyCheckState(overlayGranted, binding.cbDrawOverlay, binding.tvDrawOverlay)
        }

        applyCheckState(usageGranted, binding.cbDataUsage, binding.tvDataUsage)

        if (overlayGranted) {
            AnalyticsLogger.logEvent("AppLockCompletePermission", "permissionStep", "first")
        }
        if (usageGranted) {
            AnalyticsLogger.logEvent("AppLockCompletePermission", "permissionStep", "second")
        }
        // With both grants already present, e.g. when returning from the usage settings screen,
        // the main screen is opened straight away.
        if (overlayGranted && usageGranted) {
            launchMainIfGranted()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopService(Intent(this, SystemActivitiesWatchingService::class.java))
        stopWatchingOpChanges()
    }

    /**
     * Does nothing unless a listener is registered; afterwards both fields are null, so later
     * calls are no-ops.
     */
    private fun stopWatchingOpChanges() {
        val localOpChangedListener = opChangedListener
        localOpChangedListener?.let {
            appOpsManager?.stopWatchingMode(it)
            opChangedListener = null
            appOpsManager = null
        }

    }

    private fun hasUsageAccess(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val uid = android.os.Process.myUid()
        val packageName = packageName
        val apiLevel = Build.VERSION.SDK_INT
        // API level 29 and up use unsafeCheckOpNoThrow, older levels checkOpNoThrow; either way
        // only MODE_ALLOWED counts, so MODE_DEFAULT or MODE_IGNORED reads as not granted.
        val mode: Int = if (apiLevel >= 29) {
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                uid,
                packageName
            )
        } else {
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
        }
        return mode == AppOpsManager.MODE_ALLOWED
    }


    private fun requestOverlayPermission() {
        // Drops the earlier listener first so only one watcher calls back into this activity.
        opChangedListener?.let { appOpsManager?.stopWatchingMode(it) }
        opChangedListener = OnOpChangedListener { op, packageName ->
            val mode = appOpsManager?.checkOpNoThrow(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Process.myUid(), this@AppLockPermissionGrantingActivity.packageName
            )
            // The !overlayGranted check makes repeated callbacks after the grant do nothing, so
            // requestNextPermission runs once and moves on to usage access.
            if (mode != null && mode == AppOpsManager.MODE_ALLOWED && !overlayGranted) {
                appOpsManager!!.stopWatchingMode(opChangedListener!!)
                overlayGranted = true
                AnalyticsLogger.logEvent("AppLockCompletePermission", "permissionStep", "first")
                requestNextPermission()
            }
        }

        // The watch is registered before settings opens, so a change made on the settings screen
        // is caught.
        appOpsManager?.startWatchingMode(
            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
            applicationContext.packageName,
            opChangedListener!!
        )

        startSettingsIntent(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
        )
    }

    private fun requestUsageAccess() {
        opChangedListener = OnOpChangedListener { op, packageName ->
            val mode = appOpsManager?.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                this@AppLockPermissionGrantingActivity.packageName
            );
            // Same guard as the overlay listener; here the next step is launchMainIfGranted, which
            // acts only if the overlay flag is also set.
            if (mode != null && mode == AppOpsManager.MODE_ALLOWED && !usageGranted) {
                appOpsManager?.stopWatchingMode(opChangedListener!!)
                usageGranted = true
                AnalyticsLogger.logEvent("AppLockCompletePermission", "permissionStep", "second")
                launchMainIfGranted()
            }
        }
        appOpsManager?.startWatchingMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            applicationContext.packageName,
            opChangedListener!!
        )

        startSettingsIntent(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        SystemActivitiesWatchingService.guideEnabled = true
    }

    private fun launchMainIfGranted() {
        if (overlayGranted && usageGranted) {
            try {
                val intent = Intent()
                // If mainActivityClassName returns null the !! throws, the catch logs it and that
                // start is skipped.
                intent.setClassName(this, AppLockHelper.holder.mainActivityClassName()!!)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                Log.d("AL_PermissionManager", "APP Main Activity null")
            }

            // Runs whether or not the main activity started, so SplashActivity is launched in both
            // cases.
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }

    private fun applyCheckState(
        granted: Boolean,
        box: CheckBox,
        label: TextView
    ) {
        box.isChecked = granted
        // An ungranted item keeps its label at half opacity.
        label.alpha = if (granted) 1.0f else 0.5f
    }

    private fun hideOverlayRows() {
        binding.cbDrawOverlay.visibility = View.GONE
        binding.tvDrawOverlay.visibility = View.GONE
    }

    private fun startSettingsIntent(intent: Intent) {
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    fun requestNextPermission() {
        // The order is fixed: overlay, then usage access, then launch; once both flags are true
        // every call goes to launchMainIfGranted.
        when {
            !overlayGranted -> requestOverlayPermission()
            !usageGranted -> requestUsageAccess()
            else -> launchMainIfGranted()
        }
    }

    companion object {
        private const val INITIAL_STEP = 1
    }
}
