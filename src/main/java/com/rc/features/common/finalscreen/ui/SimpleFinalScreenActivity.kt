/*
 * Shows a simpler completion screen that takes its texts, colours and analytics event from intent
 * extras, as FinalScreenActivity does. In place of a tile list it has a next-feature button and a
 * medium-rectangle banner ad. Leaving the screen by back, the toolbar arrow or the close button
 * depends on feature rotation. When FeatureManager reports rotation disabled, closeScreen does
 * nothing and the home arrow is not set up. The next feature is resolved once in bindContent and
 * kept in nextFeature for the button's click handler.
 */
package com.rc.features.common.finalscreen.ui

import ads.BannerAdLoader
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.rc.features.common.R
import analytics.AdEventTracker as AnalyticsLogger
import app.feature.AdUnits
import databinding.ActivitySimpleFinalScreenBinding
import features.Feature
import features.FeatureManager
import features.FeatureSession
import permissions.FeatureRouter

class SimpleFinalScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySimpleFinalScreenBinding
    /**
     * Holds the activity class name to restart on close. It defaults to FinalScreenActivity's
     * class name, not this one's, when the extra is missing.
     */
    lateinit var callerMainActivity: String
    /**
     * When true, closing restarts the caller in a fresh task instead of just finishing.
     */
    private var autoCloseFeature = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimpleFinalScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        callerMainActivity = intent.getStringExtra("caller_main_activity")
            ?: FinalScreenActivity::class.java.name
        autoCloseFeature = intent.getBooleanExtra("auto_close_feature", false)

        bindContent()
        logFinalScreenEvent()

        // Back always goes through closeScreen, so with rotation disabled a back press is consumed
        // and the screen stays.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })
    }

    private fun closeScreen() {
        // Every exit path here needs rotation enabled; otherwise the method has no effect.
        if (FeatureManager.isFeatureRotationEnabled(this@SimpleFinalScreenActivity)) {
            if (autoCloseFeature) {
                try {
                    val activityIntent = Intent()
                    activityIntent.setClassName(
                        applicationContext,
                        callerMainActivity
                    )
                    // CLEAR_TASK with NEW_TASK removes the current task, so the caller starts with
                    // no back stack behind it.
                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(activityIntent)
                    finish()    // Finish FinalScreen activity
                } catch (e: Exception) {
                    e.printStackTrace()
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Set once in bindContent; a null value hides the next-feature button.
     */
    private var nextFeature: Feature? = null

    private fun bindContent() {
        val completeText = intent.getStringExtra("complete_text")
        val descriptionText = intent.getStringExtra("description_text")

        completeText?.let { binding.tvFinalScreenCompleteMessage.text = it }
        // The description is shown only when the extra exists; otherwise the check below hides it
        // explicitly.
        descriptionText?.let { binding.tvFinalScreenDescription.apply {
            text = descriptionText
            visibility = View.VISIBLE
        }}
        if (descriptionText == null) {
            binding.tvFinalScreenDescription.apply { visibility = View.GONE }
        }

        // Zero means no colour was passed. An unresolvable id throws NotFoundException and falls
        // back to the common colour, so the root, the animation container and the status bar
        // always match.
        val colorRes = intent.getIntExtra("main_background_color", 0)
        if (colorRes != 0) {
            val colorParsed = try {
                ContextCompat.getColor(applicationContext, colorRes)
            } catch (exception: Resources.NotFoundException) {
                ContextCompat.getColor(applicationContext, R.color.common_colorFinalScreenBackground)
            }
            binding.rootParentView.setBackgroundColor(colorParsed)
            binding.animationContainer.setBackgroundColor(colorParsed)
            setupActionBar(colorParsed)
        } else {
            val colorParsed = ContextCompat.getColor(applicationContext, R.color.common_colorFinalScreenBackground)
            binding.rootParentView.setBackgroundColor(colorParsed)
            binding.animationContainer.setBackgroundColor(colorParsed)
            setupActionBar(colorParsed)
        }

        // Close button:
        binding.tvCloseButton.setOnClickListener { closeScreen() }

        // Next feature button:
        nextFeature = resolveNextFeature()
        // The button appears only when a next feature was resolved.
        if (nextFeature != null) {
            binding.tvNextFeatureButton.visibility = View.VISIBLE
            binding.tvNextFeatureButton.setOnClickListener {
                Log.d(TAG, "Open Next Feature: ${nextFeature?.id}")

                // The session condition is checked again at click time. If the session is
                // completed with a feature set, this screen finishes after opening the next
                // feature; otherwise it stays in the back stack beneath it.
                if (FeatureSession.isCompleted(this)
                    && FeatureSession.isFeatureUnset(this).not()
                ) {
                    // open a next feature and finish FinalScreen activity
                    nextFeature?.open(this, "FinalScreen", callerMainActivity, this)
                    finish()
                } else {
                    nextFeature?.open(this, "FinalScreen", callerMainActivity, this)
                }
            }
        } else {
            binding.tvNextFeatureButton.visibility = View.GONE
        }

        // The banner is requested only after the rest of the content is bound.
        setupBanner()
    }

    /**
     * Returns the session's selected feature when the session is completed and its feature is set.
     * In every other state, including completed with no feature set, it returns FeatureManager's
     * current feature.
     */
    private fun resolveNextFeature(): Feature? {
        val isFinishSession = FeatureSession.isCompleted(this)
            && FeatureSession.isFeatureUnset(this).not()

        return if (isFinishSession) {
            FeatureSession.getSelectedFeature(this)
        } else {
            FeatureManager.getCurrentFeature(this)
        }
    }

    private fun setupBanner() {
        // Read Placement for Banner:
        val featurePlacement = intent.getStringExtra("feature_placement") ?: "final_screen"
        // The ad placement is the placement extra with _Banner appended: Home becomes Home_Banner,
        // and a missing extra gives just _Banner.
        val placement = (intent.getStringExtra("placement") ?: "") + "_Banner"
        Log.d(TAG, "Create Banner - Feature: $featurePlacement, adPlacement: $placement")

        // When the loader supplies an AdView, it is added centred at wrap-content size to the
        // banner container and made visible. MEDIUM_RECTANGLE is the standard 300 by 250 unit.
        BannerAdLoader(this, TAG, resources.getColor(R.color.common_colorGreen), AdSize.MEDIUM_RECTANGLE, featurePlacement, AdUnits.current(), placement) { bannerAd: AdView ->
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER
            binding.bannerAdContainer.addView(bannerAd, params)
            bannerAd.visibility = View.VISIBLE
        }
    }

    private fun setupActionBar(colorParsed: Int) {
        val title = intent.getStringExtra("title_bar")
        if (title != null) binding.tvCollapsingToolbarTitle.text = title

        setSupportActionBar(binding.toolbar)
        // The back arrow is shown only with rotation enabled, which matches closeScreen doing
        // nothing otherwise.
        if (FeatureManager.isFeatureRotationEnabled(this@SimpleFinalScreenActivity)) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.common_ic_back_navigation)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Drawing system bar backgrounds lets the status bar take the same colour as the screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = colorParsed
    }

    private fun logFinalScreenEvent() {
        val feature = intent.getStringExtra("feature")
        val subFeature = intent.getStringExtra("subfeature")

        // An event is logged only for a non-blank feature; a non-blank subfeature switches to the
        // two-parameter form.
        if (feature != null && !feature.isBlank()) {
            if (subFeature != null && !subFeature.isBlank()) {
                AnalyticsLogger.logEventTwoParams(
                    "FinalScreen",
                    "feature", feature,
                    "subfeature", subFeature
                )
                Log.d(TAG, "Add Event: Final Screen - feature: $feature; sub-feature: $subFeature ")
            } else {
                AnalyticsLogger.logEvent("FinalScreen", "feature", feature)
                Log.d(TAG, "Add Event: Final Screen - $feature")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the default handling, permission results go to FeatureRouter together with the
        // caller class name and the current ad units.
        FeatureRouter.handlePermissionResult(
            applicationContext,
            AdUnits.current(),
            callerMainActivity,
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The home arrow reports the event as handled even when rotation is disabled and
            // closeScreen does nothing.
            android.R.id.home -> {
                closeScreen()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "SimpleFinalScreen"
    }

}
