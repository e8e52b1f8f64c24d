/*
 * Shows a small help panel pinned to a bottom corner of the screen, and ends itself as soon as it
 * stops being visible. The activity's own window is made untouchable with a transparent status
 * bar, while the panel is a separately inflated layout added through WindowManager in onPostResume
 * and removed in onStop. A "kill_self" broadcast, the back key or the close button also end it,
 * and the two help views open AppLockPermissionTutorialActivity.
 */
package com.rc.features.applock.ui.activities.permission

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import com.rc.features.applock.R
import com.rc.features.applock.services.SystemActivitiesWatchingService
import app.applock.binding.PermissionGuideBinding
import java.util.Locale
import app.applock.registerReceiverCompat

class AppLockPermissionGuideActivity : AppCompatActivity() {

    private var windowManager: WindowManager? = null
    private var rootView: ConstraintLayout? = null
    private lateinit var binding: PermissionGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        binding = PermissionGuideBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // finishReceiver is initialised during construction, before onCreate runs, so it is
        // non-null here; it is unregistered in onDestroy.
        finishReceiver?.let { registerReceiverCompat(it, IntentFilter("kill_self"), RECEIVER_NOT_EXPORTED) }
        setupActionBar()
        configureWindow()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("PermissionGuideActivity", "guide onDestroy")

        finishReceiver?.let { unregisterReceiver(it) }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs on every resume; addOverlay skips the add when the panel is already attached.
        addOverlay()
    }

    override fun onStop() {
        super.onStop()
        Log.d("PermissionGuideActivity", "guide onStop")

        // Any stop, including one caused by opening the tutorial, removes the panel and ends this
        // activity.
        removeOverlay()
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismissGuide()
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun configureWindow() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Zero enter and exit animations, so the activity appears without a transition.
        overridePendingTransition(0, 0)

        window.apply {
            // FLAG_NOT_TOUCHABLE on the activity's own window lets touches pass to what lies
            // beneath, so only the panel added in addOverlay takes input.
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun init() {
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // Inflated with no parent because it becomes its own window in addOverlay rather than part
        // of the content view.
        val layout = layoutInflater.inflate(R.layout.applock_permission_bottom_sheet, null) as ConstraintLayout
        rootView = layout

        layout.findViewById<View>(R.id.btn_help).setOnClickListener {
            startActivity(Intent(this, AppLockPermissionTutorialActivity::class.java))
        }

        layout.findViewById<View>(R.id.permissionHelp).setOnClickListener {
            startActivity(Intent(this, AppLockPermissionTutorialActivity::class.java))
        }

        // Removes the panel before finishing and calls pauseMonitoring on the watching service.
        layout.findViewById<View>(R.id.close).setOnClickListener {
            removeOverlay()
            SystemActivitiesWatchingService.pauseMonitoring()
            finish()
        }
    }

    private fun addOverlay() {

        // NOT_FOCUSABLE with NOT_TOUCH_MODAL lets touches outside the panel reach the windows
        // behind it while the panel's own buttons still respond; WRAP_CONTENT sizes the window to
        // the layout.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT

        )
        // An Arabic locale puts the panel at the bottom left; every other language puts it at the
        // bottom right.
        layoutParams.gravity  = if (Locale.getDefault().language == "ar") {
            Gravity.BOTTOM or Gravity.LEFT
        } else {
            Gravity.BOTTOM or Gravity.RIGHT
        }


        rootView?.let { view ->
            if (view.windowToken == null) {
                windowManager!!.addView(view, layoutParams)
            }
        }
    }

    private fun removeOverlay() {
        // Only an attached view is removed, so calling this from the close button, back handling
        // and onStop in turn is harmless.
        if (windowManager != null && rootView != null && rootView!!.windowToken != null) {
            windowManager!!.removeView(rootView)
        }
    }

    private val finishReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("PermissionGuideActivity", "guide finish called")
            finish()
        }
    }

    private fun dismissGuide() {
        Log.d("PermissionGuideActivity", "guide return to App Called")
        removeOverlay()
        // finishAffinity also finishes the activities directly below this one in the task that
        // share its affinity, not only this activity.
        finishAffinity()
        finish()
    }

    companion object
}
