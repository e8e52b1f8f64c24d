/*
 * Routes the user when the app lock feature opens, from routeByPermissionState, the base class
 * hook. If the lock preference is on and AppLockService is not running, the service is started
 * first. The user then goes to one of three places: the permission-granting screen when overlay or
 * usage access is missing, the main screen when isLock is false, or otherwise pattern creation,
 * possibly after a usage-access dialog and a trip to system settings. The settings trip returns
 * through onActivityResult with request code 1. openPatternCreation passes the
 * "create_pattern_first_time" extra, which makes the pattern screen enable the lock and start the
 * service itself.
 */
package com.rc.features.applock.ui.activities.main

import app.activity.BaseActivity
import dialogs.UsageAccessDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.View
import app.applock.AppLockPreferences
import app.applock.DeviceRomDetector
import app.applock.ToastHelper
import app.applock.UsageHelper
import app.applock.binding.SplashBinding
import applock.loader.ServiceController
import com.rc.features.applock.services.AppLockService
import com.rc.features.applock.ui.activities.patterncreation.AppLockCreateNewPatternActivity
import com.rc.features.applock.ui.activities.permission.AppLockPermissionGrantingActivity

class SplashActivity : BaseActivity() {

    private lateinit var binding: SplashBinding
    private var lockState: AppLockPreferences? = null

    companion object {
        /**
         * Request code 1 must match the branch in onActivityResult that checks usage access again
         * after the user leaves the settings screen.
         */
        private fun openUsageAccessSettings(activity: SplashActivity) {
            activity.startActivityForResult(
                Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                1
            )
        }
    }

    override fun createContentView(): View {
        binding = SplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onSetupStarted() = Unit

    override fun routeByPermissionState() {

        lockState = AppLockPreferences(this)
        // The running check stops a second start request when the service is already alive;
        // nothing is started when the lock preference is off.
        if (lockState!!.appLockState && !ServiceController.instance()
                .forContext(this)
                .isRunning(AppLockService::class.java)
        ) {
            ServiceController.instance()
                .forContext(this)
                .start(AppLockService::class.java)
        }

        // hasUsageStatsAccess needs both overlay permission and the usage-stats app op, so lacking
        // either one sends the user to the permission screen.
        if (hasUsageStatsAccess()) {
            if (lockState != null && !lockState!!.isLock) {
                startActivity(Intent(this, AppLockMainActivity::class.java))
                finish()
            } else {
                handleUsageAccess()
            }
        } else {
            startActivity(Intent(this, AppLockPermissionGrantingActivity::class.java))
            finish()
        }
    }

    override fun onPostSetup(savedInstanceState: Bundle?) = Unit

    private fun openPatternCreation() {
        val intent = Intent(this, AppLockCreateNewPatternActivity::class.java)
        intent.putExtra(
            "create_new_pattern_form",
            "create_pattern_first_time"
        )
        startActivity(intent)
        finish()
    }

    /**
     * Reads the usage-stats op for this app's own uid and package. Only MODE_ALLOWED counts, so
     * default, ignored or errored modes all give false.
     */
    private fun hasUsageStatsAccess(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName
        )
        return DeviceRomDetector.canDrawOverlaysCompat(this)
                && mode == AppOpsManager.MODE_ALLOWED
    }

    private fun handleUsageAccess() {
        val usageHelper = UsageHelper
        val hasUsageAccess = usageHelper.hasUsageStatsPermission(this)

        // Pattern creation is reached without the dialog when usage access is already granted, or
        // when no usage access settings screen exists to send the user to.
        if (hasUsageAccess || !usageHelper.isUsageAccessSettingsAvailable(this)) {
            openPatternCreation()
            return
        }

        val dialog = UsageAccessDialog(this)
        dialog.show()
        // Confirming the dialog opens settings. The result comes back to onActivityResult with
        // request code 1.
        dialog.setOnConfirmListener {
            openUsageAccessSettings(this)
        }
    }


    /**
     * Code 1 re-checks usage access. Code 3 goes to pattern creation without any check. Any other
     * code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1: returning from the usage access settings screen
        if (requestCode == 1) {
            if (UsageHelper.hasUsageStatsPermission(this)) {
                openPatternCreation()
            } else {
                ToastHelper.showToast("Permission denied")
                // On denial the splash closes without opening any other screen.
                finish()
            }
            return
        }

        if (requestCode == 3) {
            openPatternCreation()
        }
    }
}
