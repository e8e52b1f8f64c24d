/*
 * Shows a pattern-lock screen for the package named in the intent, with that app's icon and label,
 * and lets the user through only when the view model accepts the drawn pattern. A completed
 * pattern goes from the lock view to PatternViewModel.checkPattern, and the model's status
 * LiveData sets the tip text and, on SUCCESS, calls finishUnlock. The "lock_from" extra decides
 * what success and back do. Opened from the main activity, the screen returns there. Otherwise
 * success stores the unlock time and package, broadcasts "UNLOCK_ACTION" within this app and marks
 * the package unlocked. Unless the screen is finishing or going home, a pause pulls its task back
 * to the front.
 */
package com.rc.features.applock.ui.activities.apppatternvalidation

import app.activity.BaseActivity
import status.PatternStatus2
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.applock.AppLockPreferences
import app.applock.UsageHelper
import app.applock.binding.GestureUnlockBinding
import app.applock.registerReceiverCompat
import com.itsxtt.patternlock.PatternLockView
import com.rc.features.applock.R
import com.rc.features.applock.ui.activities.main.AppLockMainActivity
import pattern.PatternViewModel
import lockinfo.AppInfoHelper

class AppLockGestureUnlockActivity : BaseActivity(), View.OnClickListener {

    companion object {}

    /**
     * Set in createContentView, and every view access below goes through it, so that must run
     * before initViews.
     */
    lateinit var binding: GestureUnlockBinding

    /**
     * Package of the locked app, from the intent. Inside this class this private field hides
     * Context's packageName, so finishUnlock reads this app's own package through
     * applicationContext.
     */
    private var packageName: String? = null
    /**
     * Only "lock_from_lock_main_activity" and "lock_from_finish" change behavior; null or any
     * other value takes the default branches.
     */
    private var lockFrom: String? = null
    private var lockManager: AppInfoHelper? = null


    private var appInfo: ApplicationInfo? = null
    private var appIcon: Drawable? = null
    private var appLabel: String? = null
    private var unlockReceiver: UnlockFinishReceiver? = null
    /**
     * True from the moment back sends the user home until the next onResume, so onPause lets the
     * task go instead of pulling it to the front.
     */
    private var goingHome = false
    lateinit var viewModel: PatternViewModel


    override fun createContentView(): View {
        binding = GestureUnlockBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {

        packageName = intent.getStringExtra("lock_package_name")
        lockFrom = intent.getStringExtra("lock_from")
        lockManager = AppInfoHelper(this)

        // The view model must exist before setupListeners, because the pattern callback calls it
        // directly.
        initViewModel()
        loadAppInfo()
        setupListeners()
        unlockReceiver = UnlockFinishReceiver()
        val filter = IntentFilter()
        filter.addAction("finish_unlock_this_app")
        // Registered as not exported, so only broadcasts from this app can close the screen;
        // onDestroy unregisters it.
        unlockReceiver?.let { registerReceiverCompat(it, filter, Context.RECEIVER_NOT_EXPORTED) }
    }

    override fun initState(bundle: Bundle?) {
    }

    private fun loadAppInfo() {
        try {
            // A null packageName throws here, and only NameNotFoundException is caught. When the
            // package is not found, the icon, label and tip keep their layout defaults.
            appInfo = packageManager!!.getApplicationInfo(packageName!!, PackageManager.MATCH_UNINSTALLED_PACKAGES)
            if (appInfo != null) {
                appIcon = packageManager!!.getApplicationIcon(appInfo!!)
                appLabel = packageManager!!.getApplicationLabel(appInfo!!).toString()
                binding.unlockIcon.setImageDrawable(appIcon)
                binding.unlockText.text = appLabel
                binding.unlockFailTip.text = getString(R.string.applock_password_gestrue_tips)
                packageManager!!.getApplicationIcon(appInfo!!)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun setupListeners() {
        // The remaining listener callbacks keep their default implementations
        binding.patternLockView.setOnPatternListener(object : PatternLockView.OnPatternListener {
            override fun onComplete(ids: ArrayList<Int>): Boolean {
                // The pattern goes to the view model as the list's text, e.g. cells 0, 1, 2, 5
                // become "[0, 1, 2, 5]". The result of the check is returned to the lock view.
                val tempPattern = ids.toString()
                return viewModel.checkPattern(tempPattern)
            }
        })

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(PatternViewModel::class.java)

        viewModel.status.observe(this, Observer { patternStatus ->
            if (patternStatus != null) {
                when (patternStatus) {
                    PatternStatus2.SUCCESS -> {
                        binding.unlockFailTip.text= getString(patternStatus.messageRes)
                        finishUnlock()
                    }
                    PatternStatus2.ERROR -> binding.unlockFailTip.text=getString(patternStatus.messageRes)
                    PatternStatus2.INITIALIZE -> binding.unlockFailTip.text=getString(patternStatus.messageRes)
                    else -> {}
                }
            }
        })
    }

    override fun initListeners() {
    }

    override fun onClick(view: View) {

    }

    private fun finishUnlock() {

        // equals on the nullable String is null-safe, so a missing lock_from falls into the else
        // branch.
        if (lockFrom.equals("lock_from_lock_main_activity")) {
            startActivity(Intent(this, AppLockMainActivity::class.java))
            finish()
        } else {
            // Stores the unlock time and package, then sends them in an "UNLOCK_ACTION" broadcast
            // that setPackage limits to this app.
            val preferences = AppLockPreferences(this)
            preferences.setLockCurrMilliseconds(System.currentTimeMillis())
            preferences.setLastLoadPackageName(packageName)

            val intent = Intent("UNLOCK_ACTION")
            intent.setPackage(applicationContext.packageName)
            intent.putExtra(
                "LOCK_SERVICE_LASTTIME",
                System.currentTimeMillis()
            )
            intent.putExtra("LOCK_SERVICE_LASTAPP", packageName)
            sendBroadcast(intent)
            lockManager!!.markUnlocked(packageName)

            // finish() makes isFinishing true, so the onPause that follows does not bring the task
            // back.
            finish()
        }

    }

    override fun onBackPressed() {
        // Going home sets goingHome first so the following onPause does not reorder the task. From
        // the main activity, back just closes. Otherwise the main activity is started on top and
        // this screen stays open.
        if (lockFrom == "lock_from_finish") {
            goingHome = true
            UsageHelper.goHome(this)
        } else if (lockFrom == "lock_from_lock_main_activity") {
            finish()
        } else {
            startActivity(
                Intent(
                    this,
                    AppLockMainActivity::class.java
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(unlockReceiver)
    }

    override fun onResume() {
        super.onResume()
        goingHome = false
    }

    override fun onPause() {
        super.onPause()
        // Skips the reorder when the screen is closing, as after a successful unlock, or when back
        // sent the user home.
        if (isFinishing || goingHome) return
        val topLevelActivity =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Brings this task back to the front when the screen is paused while still locked, so
        // switching away returns to the lock. Needs the REORDER_TASKS permission.
        topLevelActivity.moveTaskToFront(taskId, 0)
    }

    private inner class UnlockFinishReceiver : BroadcastReceiver() {
        /**
         * An inner class, so finish() closes the enclosing activity.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "finish_unlock_this_app") {
                finish()
            }
        }
    }
}
