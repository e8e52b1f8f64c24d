/*
 * Shows the start screen of a Wi‑Fi acceleration feature. setBinding creates the ad service and
 * banner loader, fills the title, description and start texts, sets up the toolbar and makes the
 * activity the click listener for both buttons. Start shows a loading animation and asks the ad
 * service for a banner, with a timeout read from the app config. The pro button runs the premium
 * checker, whose callback refreshes the pro button. When onAccelerationFinished gets a result, it
 * posts a result notification and closes the screen.
 */
package com.rc.features.wifiaccelerator.ui

import android.content.res.Resources
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.gms.ads.AdSize
import com.rc.features.wifiaccelerator.R
import com.rc.features.wifiaccelerator.databinding.WifiAcceleratorStartPageBinding

import ads.AccelerationCallback
import ads.AccelerationResult
import ads.BannerAdLoader
import adservice.AdService
import app.feature.AdUnits
import appconfig.AppConfigHolder
import baseui.BaseActivity as BaseBindingActivity
import notification.ResultNotificationBuilder
import app.resources.ResourcesProvider
import org.fentavik.SmartManager

class WifiAcceleratorStartPageActivity : BaseBindingActivity<WifiAcceleratorStartPageBinding>(),
    View.OnClickListener, AccelerationCallback {

    private val TAG = "WB_StartPageActivity"
    private lateinit var bannerAdLoader: BannerAdLoader
    private lateinit var adService: AdService

    override val bindingInflater: (LayoutInflater) -> WifiAcceleratorStartPageBinding get() =
        WifiAcceleratorStartPageBinding::inflate

    /**
     * Runs first in setBinding, so adService exists before clicks or onDestroy use it; as a
     * lateinit it throws if read before then.
     */
    private fun onInitialize() {
        initAds()
    }

    override fun getActionBarColor() =
        R.color.wifi_accelerator_accent

    private fun initAds() {
        adService = AdService(this, true)

        // The loader gets the accent color, a medium rectangle size, the feature key, the ad unit
        // and the page label. Its lambda takes a banner view, centers it in adContainer at its own
        // size and makes it visible.
        bannerAdLoader = BannerAdLoader(
            this,
            TAG,
            resources.getColor(R.color.wifi_accelerator_accent),
            AdSize.MEDIUM_RECTANGLE,
            "wifi_accelerator",
            AdUnits.adUnit(),
            "Start Page"
        )
            { banner ->
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                binding.adContainer.addView(banner, params)
                banner.visibility = View.VISIBLE
            }
    }

    private fun updateProVisibility() {
        // A null result, as when no premium checker is configured, hides the button just as false
        // does; only true shows it.
        val isPaidVersion = AppConfigHolder.config.getPremiumChecker()?.isPaidVersion(this)
        Log.d(TAG, "isPaidVersion: "+isPaidVersion)
    if (isPaidVersion!=null) {
        if(isPaidVersion)  binding.proButton.visibility = View.VISIBLE
        else binding.proButton.visibility = View.GONE

        } else binding.proButton.visibility = View.GONE   }

    override fun setBinding(binding: WifiAcceleratorStartPageBinding) {
        onInitialize()
        // The three texts are read through the overridden getResources, so they come from the
        // wrapped Resources.
        val title: TextView = findViewById(R.id.tv_title)
        val text: String = resources.getString(R.string.wifi_accelerator_title)
        title.text = text

        val description: TextView = findViewById(R.id.tv_description)
        val text2: String = resources.getString(R.string.wifi_accelerator_name)
        description.text = text2

        val start: TextView = findViewById(R.id.tv_start)
        val text3: String = resources.getString(R.string.wifi_accelerator_start)
        start.text = text3

        setupToolbar(binding)

        // Both buttons share this activity as listener; onClick tells them apart by reference.
        binding.proButton.setOnClickListener(this)
        binding.startButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when {
            v === binding.proButton -> openProPage()
            // A click from any other view matches no branch and does nothing.
            v === binding.startButton -> loadBannerAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adService.destroy()
    }

    fun openProPage() {
        Log.d(
            localClassName,
            "Open Pro"
        )
        val checker = AppConfigHolder.config.getPremiumChecker()
        if(checker!=null)
            // The callback re-runs updateProVisibility so the button matches the checker's new
            // state; with no checker the click only logs.
            checker.checkPro(this, "pro"){updateProVisibility()}
    }

    // ============================================================================= TOOLBAR

    private fun setupToolbar(binding: WifiAcceleratorStartPageBinding) {
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar just above installs the toolbar, so the !! assertion has an action
        // bar to return.
        val ab = supportActionBar!!
        ab.setDisplayShowTitleEnabled(false)
        ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        ab.setHomeButtonEnabled(true)
        ab.setDisplayHomeAsUpEnabled(true)
        ab.setDisplayShowTitleEnabled(false)


    }

    override fun getResources(): Resources {
        // A new wrapper is built on every call and nothing caches it, so each resources or
        // getString lookup goes through the wrapper again.
        val wrapper = ResourcesProvider.wrapResources(super.getResources())
        return wrapper
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up arrow enabled in setupToolbar; it behaves like Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // ============================================================================= ADS

    fun loadBannerAd() {
        binding.animationView.playAnimation()
        // INVISIBLE keeps the button's layout space, so the loading view appears without shifting
        // the layout.
        binding.startButton.visibility = View.INVISIBLE
        binding.loadingView.visibility = View.VISIBLE
        val adConfig = SmartManager.getAppConfig()
        val timeOutMs = adConfig.getInterstitialLoadTimeoutMs()
        // Passes the feature key, the ad unit, a placement name, the fixed 4000 and the
        // interstitial timeout read from SmartManager's config.
        adService.loadBanner(
            "wifi_accelerator",
            AdUnits.adUnit(),
            "WifiAccelerator_BannerMedium",
            4000,
            timeOutMs
        )


    }

    // ============================================================================= ACCELERATION CALL BACK

    override fun onAccelerationFinished(result: AccelerationResult) {

        val title: String = resources.getString(R.string.wifi_accelerator_name)
        val message: String = getString(R.string.wifi_accelerator_success)
        val accelerationFinishedNotificationIdSuffix = "accelerated"
        // getAppId()!! throws if the config has no app id. The placement name matches the one used
        // in loadBannerAd.
        val fsn=ResultNotificationBuilder(
            getApplicationContext(),
            AppConfigHolder.config.getAppId()!!,
            "wifi_accelerator",
            title,
            message,
           accelerationFinishedNotificationIdSuffix,
            "WifiAccelerator_BannerMedium"
        )
        val text: String = resources.getString(R.string.wifi_accelerator_success_desc)
        // The longer success description is passed through setMessage after the builder is made
        // with the short message.
        fsn.setMessage(text)
        fsn.setColor(R.color.wifi_accelerator_accent)
        fsn.show()
        // The start page closes once the notification has been shown.
        finish()
    }


}
