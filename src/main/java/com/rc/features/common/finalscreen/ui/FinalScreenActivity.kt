/*
 * Shows a completion screen followed by a list of feature tiles, with its texts, background
 * colour, toolbar title and analytics event all taken from launch intent extras. onCreate reads
 * the caller class name and the auto-close flag first, because closeScreen, the tile adapter and
 * the permission handler all use them. It then binds content, builds the list and logs the event.
 * Back presses, the toolbar home arrow and a tap on the animation all go through closeScreen. The
 * tile adapter is refreshed on every resume.
 */
package com.rc.features.common.finalscreen.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rc.features.common.R
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.common.utils.FeatureManager as CommonSettings
import app.feature.AdUnits
import databinding.ActivityFinalScreenBinding
import permissions.FeatureRouter
import app.feature.tile.FeatureTileAdapter

class FinalScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFinalScreenBinding
    /**
     * Holds the fully qualified class name of the activity to return to. When the extra is missing
     * it defaults to this activity's own class name.
     */
    lateinit var callerMainActivity: String
    private var autoCloseFeature = false

    /**
     * Both defaults are replaced in onCreate by CommonSettings values before the adapter is built.
     */
    private var spanCount: Int = 2
    private var spanCountLandscape: Int = 3

    lateinit var excludedFeatureId: String

    /**
     * Created in setupFeatureList during onCreate, so onResume can use it without an
     * initialisation check.
     */
    lateinit var featureBigTileAdapter: FeatureTileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinalScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        callerMainActivity = intent.getStringExtra("caller_main_activity")
            ?: FinalScreenActivity::class.java.name
        autoCloseFeature = intent.getBooleanExtra("auto_close_feature", false)

        spanCount = CommonSettings(this).getFinalFirstAdsIndex()
        spanCountLandscape = CommonSettings(this).getFinalNextAdsItemCount()

        bindContent()
        setupFeatureList()
        logFinalScreenEvent()

        // Registered with this activity as lifecycle owner, so system back runs closeScreen
        // instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })
    }

    private fun closeScreen() {
        // Without auto-close the screen just finishes, and the previous back-stack entry shows.
        if (autoCloseFeature) {
            try {
                val activityIntent = Intent()
                activityIntent.setClassName(
                    applicationContext,
                    callerMainActivity
                )
                // NEW_TASK together with CLEAR_TASK drops the existing task, so the caller starts
                // with nothing behind it.
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(activityIntent)
                finish()    // Finish FinalScreen activity
            }
            catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        } else {
            finish()
        }
    }

    private fun bindContent() {
        val completeText = intent.getStringExtra("complete_text")
        val descriptionText = intent.getStringExtra("description_text")

        completeText?.let { binding.tvFinalScreenCompleteMessage.text = it }
        // The description is shown only when the extra exists; otherwise the check below hides it
        // explicitly, so the layout's default visibility does not matter.
        descriptionText?.let { binding.tvFinalScreenDescription.apply {
            text = descriptionText
            visibility = View.VISIBLE
        }}
        if (descriptionText == null) {
            binding.tvFinalScreenDescription.apply { visibility = View.GONE }
        }

        // Zero means no colour resource was passed. An id that cannot be resolved throws
        // NotFoundException and falls back to the common colour, so the root, the animation
        // container and the status bar always share one colour.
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

        binding.iconAnimation.setOnClickListener { closeScreen() }

        val mainHandler = Handler(Looper.getMainLooper())
        // The animation starts half a second after binding; tapping it closes the screen the same
        // way back does.
        mainHandler.postDelayed({ binding.iconAnimation.playAnimation() }, 500)
    }

    private fun setupFeatureList() {
        // Missing extras fall back to defaults: the feature placement becomes final_screen and the
        // placement becomes an empty string.
        excludedFeatureId = intent.getStringExtra("excluded_feature_id") ?: ""
        val featurePlacement = intent.getStringExtra("feature_placement") ?: "final_screen"
        val placement = intent.getStringExtra("placement") ?: ""

        featureBigTileAdapter = FeatureTileAdapter(
            this,
            "CrossPromoTile",
            callerMainActivity,
            spanCount,
            spanCountLandscape,
            listOf(excludedFeatureId),
            featurePlacement,
            placement,
            this)
        binding.recyclerViewMoreApps.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerViewMoreApps.adapter = featureBigTileAdapter
    }

    /**
     * Runs from bindContent after setContentView, so the toolbar exists. setSupportActionBar makes
     * supportActionBar non-null for the calls that follow.
     */
    private fun setupActionBar(colorParsed: Int) {
        val title = intent.getStringExtra("title_bar")
        if (title != null) binding.tvCollapsingToolbarTitle.text = title

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.common_ic_back_navigation)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The built-in title is hidden; the title_bar extra appears in the collapsing toolbar text
        // view instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = colorParsed
    }

    private fun logFinalScreenEvent() {
        val feature = intent.getStringExtra("feature")
        val subFeature = intent.getStringExtra("subfeature")

        // An event is logged only when feature is non-blank; subfeature decides between the
        // one-parameter and two-parameter forms. For example, feature x with a subfeature of only
        // spaces logs the one-parameter event.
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
            // The home arrow shares back's closing logic and consumes the event.
            android.R.id.home -> {
                closeScreen()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The tiles are refreshed on every return to this screen, including the first resume after
        // onCreate.
        featureBigTileAdapter.updateItems()
    }

    companion object {
        private const val TAG = "FinalScreenActivity"
    }

}
