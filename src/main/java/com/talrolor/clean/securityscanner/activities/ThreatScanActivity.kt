/*
 * Runs a device threat scan screen. It shows progress with a changing app icon, lets the back
 * button pause and cancel the scan, and sends the finished result through an interstitial ad
 * before showing a result. onCreate wires up the toolbar, a banner and the back callback, then a
 * queued SmartManager task starts the scan. The scanner reports progress and then the found
 * threats; at 100% the interstitial is requested, and onAdInfo then chooses between finalizeScan
 * and a plain finish based on scanRunning. The scanner callbacks write scanRunning, progress and
 * threats, and the back handler and ad callbacks read them.
 */
package com.talrolor.clean.securityscanner.activities

import ads.AdInfo
import ads.AdInfoListener
import ads.BannerAdLoader
import ads.Outcome
import ads.OutcomeListener
import adservice.AdService
import analytics.AdEventTracker
import notification.ResultNotificationBuilder
import app.feature.AdUnits
import app.feature.FeatureCard
import app.scan.AppScanner
import threat.Threat
import databinding.AppLockMainBinding
import com.talrolor.clean.R
import com.talrolor.clean.activities.MainActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import features.FeatureManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.fentavik.SmartManager
import analytics.AdEventTracker as AnalyticsTracker
import unnamed.AssetReader
import unnamed.ConsentManager
import unnamed.ScanStatePrefs
import unnamed.ThreatViewModel
import unnamed.ThreatViewModelFactory

/**
 * Implements both ad listener interfaces so it can hand itself to AdService and receive its
 * interstitial events in onOutcome and onAdInfo.
 */
class ThreatScanActivity : AppCompatActivity(),
    AdInfoListener,
    OutcomeListener {

    private lateinit var binding: AppLockMainBinding

    private lateinit var adService: AdService
    private lateinit var threatScanManager: AppScanner

    private var job: Job? = null
    /**
     * True while the scan runs, and cleared by pauseScanning. onAdInfo reads it to decide whether
     * to finalize the results or just close the screen.
     */
    private var scanRunning = false
    private val viewModel: ThreatViewModel by viewModels {
        ThreatViewModelFactory(applicationContext)
    }

    /**
     * Last percentage reported by the scanner. onThreatsFound requests the interstitial only when
     * this equals 100.
     */
    private var progress = 0
    /**
     * Time and percentage of the last icon change. Together with updateIntervalMs and progressStep
     * they throttle how often the icon is swapped.
     */
    private var lastUpdateTime = 0L
    private var lastProgress = 0
    private var currentIcon: Drawable? = null
    /**
     * Stays empty until the scanner's completion callback fills it, so cancelling earlier passes
     * an empty set to showInterstitialAd.
     */
    private var threats: Set<Threat> = setOf()

    private val updateIntervalMs = 2000L
    private val progressStep = 5

    // --------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "scanning create")

        AdEventTracker.logScreen(this, "Scan")

        binding = AppLockMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = getString(R.string.threat_scan_title)

        threatScanManager = AppScanner(this)
        // The activity is passed in as its own listener, which is how onOutcome and onAdInfo get
        // called.
        adService = AdService(this, true, this, this)

        setupToolbar()
        setupBanner()
        setupBackHandler()

        // The scan start runs through SmartManager's queue instead of directly. threatScanManager
        // and adService must already exist here, because onScanReady uses both.
        SmartManager.enqueue(true) {
            onScanReady()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan coroutine so its callbacks no longer update views after destruction.
        job?.cancel()
        adService.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // --------------------------------------------------------------
    // UI Setup
    // --------------------------------------------------------------

    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(
            owner = this
        ) {
            // The scan is paused before the dialog opens so progress freezes while the user
            // decides. Confirming shows the interstitial, and onAdInfo then sees scanRunning false
            // and only finishes. Declining resumes the scan.
            if (scanRunning) {
                pauseScanning()
                AssetReader.showConfirmDialog(
                    this@ThreatScanActivity,
                    getString(R.string.scan_cancel),
                    { _, _ ->
                        AnalyticsTracker.logEvent("Cancel threat scan")
                        showInterstitialAd(threats)
                    },
                    { _, _ -> resumeScanning() }
                )
            } else {
                finish()
            }
        }
    }

    private fun setupBanner() {
        BannerAdLoader(
            this,
            TAG,
            ContextCompat.getColor(this, R.color.primary),
            AdSize.MEDIUM_RECTANGLE,
            "threats_scan",
            AdUnits.adUnitId(),
            "ThreatsScan_Banner",
            { adView -> onBannerLoaded(adView) }
        )
    }

    private fun onBannerLoaded(adView: AdView?) {
        // When no banner loaded, adView is null and the container stays empty.
        adView?.let {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }

            binding.adContainer.addView(it, params)
            it.visibility = View.VISIBLE
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    // --------------------------------------------------------------
    // Scan flow
    // --------------------------------------------------------------

    private fun onScanReady() {
        // The scanner's interval comes from the interstitial load timeout. Fast mode is switched
        // on at once if an interstitial is already loaded; otherwise onOutcome may switch it on
        // later.
        val interval = SmartManager.getAppConfig()
            .getInterstitialLoadTimeoutMs(this)

        threatScanManager.setInterval(interval)

        if (adService.isInterstitialLoaded()) {
            threatScanManager.enableFastMode()
        }

        launchScan()
    }

    private fun launchScan() {
        scanRunning = true

        // The job is kept so onDestroy can cancel it explicitly. Progress updates the field first
        // because onThreatsFound later checks it.
        job = lifecycleScope.launch {
            threatScanManager.scan(
                { progress ->
                    this@ThreatScanActivity.progress = progress
                    updateProgress(progress)
                },
                { _, found ->
                    threats = found
                    onThreatsFound(found)
                }
            )
        }
    }

    private fun onThreatsFound(found: Set<Threat>) {
        // The scan is recorded and marked completed whenever results arrive, even when progress
        // did not reach 100.
        ConsentManager(applicationContext).recordScan()

        ScanStatePrefs.getInstance(this).apply {
            setScanCompleted(true)
            save(this@ThreatScanActivity)
        }

        Log.d(TAG, "Scan completed with ${found.size} menaces")

        // Below 100 nothing more happens here, so the interstitial, and with it finalizeScan, is
        // reached only after a full scan.
        if (progress == 100) {
            showInterstitialAd(found)
        }
    }

    private fun finalizeScan(found: Set<Threat>) {
        Log.d(TAG, "finalizeScan ${found.size}")

        // Moves the security scanner card to the end of the feature list once a scan has been
        // finalized.
        FeatureManager.moveFeatureToEnd(
            this,
            FeatureCard.SECURITYSCANNER.key
        )

        ScanStatePrefs.getInstance(this).apply {
            setLastScanTime(org.joda.time.DateTime())
            save(this@ThreatScanActivity)
        }

        // Stores the threats in the shared view model before either result screen is opened.
        viewModel.setThreats(found)

        // An empty set posts a success notification; otherwise the results activity is started.
        if (found.isEmpty()) {
            showFinalScreen()
        } else {
            showScanNotSafe(found)
        }

        // Closes the scan screen after the result is shown, so going back does not return to a
        // finished scan.
        finish()
    }

    // --------------------------------------------------------------
    // Scan control
    // --------------------------------------------------------------

    private fun pauseScanning() {
        scanRunning = false
        threatScanManager.pause()
    }

    private fun resumeScanning() {
        scanRunning = true
        threatScanManager.resume()
    }

    // --------------------------------------------------------------
    // Ads / callbacks
    // --------------------------------------------------------------

    private fun showInterstitialAd(found: Set<Threat>) {
        adService.showInterstitial(
            "threats_scan",
            AdUnits.adUnitId(),
            "ThreatsScan_Interstitial",
            0,
            0
        )
    }

    override fun onOutcome(error: Outcome) {
        Log.d(TAG, "onInterstitialLoaded")
        // Every outcome, whatever its value, switches the scanner to fast mode.
        threatScanManager.enableFastMode()
    }

    override fun onAdInfo(adInfo: AdInfo) {
        // After the ad, a cancelled scan only closes the screen, while a running or finished scan
        // finalizes its threats. This relies on scanRunning still being true after a normal
        // completion.
        if (!scanRunning) {
            finish()
        } else {
            finalizeScan(threats)
        }
    }

    // --------------------------------------------------------------
    // Results screens
    // --------------------------------------------------------------

    private fun showFinalScreen() {
        Log.d(TAG, "after scan - is safe")

        ResultNotificationBuilder(
            applicationContext,
            MainActivity::class.java.name,
            FeatureCard.SECURITYSCANNER.key,
            getString(R.string.threat_scan_title),
            getString(R.string.threat_permission_clear),
            "threats_scan",
            "ThreatsScan_FinalScreen"
        ).apply {
            // Marks the notification as a success and colours it with the safe colour before
            // posting it.
            setSuccess(true)
            setColor(R.color.scan_safe)
            show()
        }
    }

    private fun showScanNotSafe(found: Set<Threat>) {
        Log.d(TAG, "after scan - not safe")
        startActivity(
            Intent(this, ThreatScanResultsActivity::class.java)
        )
    }

    // --------------------------------------------------------------
    // Progress / icons
    // --------------------------------------------------------------

    private fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.progressText.text = "$progress%"

        val now = System.currentTimeMillis()

        // Both limits must be met. If the last swap was at 10% at time 0, then 14% at 3000 ms
        // keeps the icon, 15% at 1500 ms keeps it too, and 15% at 3000 ms swaps it.
        if (
            now - lastUpdateTime >= updateIntervalMs &&
            progress - lastProgress >= progressStep
        ) {
            updateIcon()
            lastUpdateTime = now
            lastProgress = progress
        }
    }

    private fun updateIcon() {
        val drawable = threatScanManager.currentAppIcon()

        // A null icon from the scanner keeps the previous one. The splash drawable is used only
        // when nothing has been shown yet.
        if (drawable != null) {
            currentIcon = drawable
            binding.scanIcon.setImageDrawable(drawable)
        } else if (currentIcon == null) {
            currentIcon = ContextCompat.getDrawable(
                this,
                R.drawable.ic_featured_splash
            )
            binding.scanIcon.setImageDrawable(currentIcon)
        }
    }

    // --------------------------------------------------------------
    // Constants
    // --------------------------------------------------------------

    companion object {
        private const val TAG =
            "CyRemoverAv-Scanning"
    }
}
