/*
 * Runs the duplicate-photo scan screen: it starts the scan through the view model, shows its
 * progress, and moves on when the ad service reports back. While the activity is resumed, it
 * collects the view model's progress state into the progress bar, the percent text, the duplicate
 * count and the occupied size. The first time progress reaches 100, it requests a scan
 * interstitial. The ad callback then finishes, returns to the main screen, or opens the results.
 * Back and close either stop a finished scan or pause it behind a cancel dialog that resumes it or
 * cancels it.
 */
package com.rc.features.photoduplicateremover.scanning

import adservice.AdService
import ads.AdInfo
import ads.AdInfoListener
import ads.BannerAdLoader
import ads.Outcome
import ads.OutcomeListener
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.feature.AdUnits
import com.google.android.gms.ads.AdSize
import com.rc.features.photoduplicateremover.R
import com.rc.features.photoduplicateremover.result.datalist.PDRResultDataActivity
import com.rc.features.photoduplicateremover.start.PDRMainActivity
import com.rc.features.photoduplicateremover.utils.UiUtils
import com.rc.features.photoduplicateremover.utils.addBackPressCallback
import duplicate.scan.DuplicateScanViewModel
import kotlinx.coroutines.launch
import org.fentavik.SmartManager
import ui.binding.ScanningBinding

class PDRScanningActivity : AppCompatActivity(), AdInfoListener, OutcomeListener {

    private lateinit var binding: ScanningBinding
    private var interstitialManager: AdService? = null
    private lateinit var viewModel: DuplicateScanViewModel

    private var noResultsFound = false
    /**
     * Set only by the dialog's Yes button, so onAdInfo can tell a cancel-flow ad from the
     * end-of-scan ad.
     */
    private var cancelRequested = false
    private var scanStarted = false
    /**
     * Last displayed percent, which handleBack uses to decide whether the scan is already
     * complete.
     */
    private var progress = 0
    private var cancelDialog: AlertDialog? = null
    /**
     * Guards against asking for the scan interstitial more than once, because the state can emit
     * 100 repeatedly and collection restarts on every resume.
     */
    private var scanInterstitialRequested = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        binding = ScanningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[DuplicateScanViewModel::class.java]

        init()
        createCancelDialog()

        addBackPressCallback(
            onBack = { handleBack() }
        )
    }

    /**
     * Releases the ad service, dismisses the dialog if it is showing, and cancels the scan, so
     * none of them outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        interstitialManager?.destroy()
        cancelDialog?.dismiss()
        viewModel.cancelScan()
    }

    /**
     * Checks run in order, so a cancelled scan just finishes, even if duplicates were found.
     * Otherwise zero duplicates returns to the main screen and any other count opens the results.
     */
    override fun onAdInfo(info: AdInfo) {
        when {
            cancelRequested -> finish()
            viewModel.duplicateCount == 0 -> navigateToMain()
            else -> navigateToResults()
        }
    }

    /**
     * Tells the view model an ad is ready, which covers ads that load after the init check.
     */
    override fun onOutcome(outcome: Outcome) {
        viewModel.onAdLoaded()
    }

    fun navigateToMain() {
        val intent = Intent(this, PDRMainActivity::class.java).apply {
            // Brings an existing main-screen instance in the task forward instead of stacking a
            // new one, and the "empty" extra flags that nothing was found.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("empty", true)
        }
        startActivity(intent)
        finish()
    }

    fun navigateToResults() {
        startActivity(Intent(this, PDRResultDataActivity::class.java))
        finish()
    }

    private fun handleBack() {
        // At 100 or more the scan is treated as done, so back stops it and leaves without asking.
        if (progress >= 100) {
            viewModel.stopScan(this)
            finish()
        } else {
            showCancelDialog()
        }
    }

    private fun loadBannerAd() {
        // The interstitial service is created here, before any interstitial call, because init
        // runs this first. The null-safe calls elsewhere do nothing if it was never set.
        interstitialManager = AdService(this, true, this, this)

        BannerAdLoader(
            this,
            "DUPLICATES_SCANNING_TAG",
            resources.getColor(R.color.colorPrimary),
            AdSize.MEDIUM_RECTANGLE,
            "photo_duplicate_remover",
            AdUnits.adUnit(),
            "DupRemover_Banner"
        ) { bannerView ->
            if (bannerView != null) {
                // The banner is added only when the loader delivers a view, so a failed load
                // leaves the container untouched.
                with(binding) {
                    adViewContainer.setBackgroundColor(Color.parseColor("#00000000"))
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                    adViewContainer.addView(bannerView, params)
                    bannerView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun createCancelDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.photo_duplicate_remover_cancellation_dialog))

        builder.setPositiveButton(getString(R.string.photo_duplicate_remover_yes)) { _, _ ->
            viewModel.cancelScope()
            // Set before the interstitial is requested, so onAdInfo already sees the cancel when
            // it fires.
            cancelRequested = true
            interstitialManager?.showInterstitial(
                heading = "photo_duplicate_remover",
                ad_unit = AdUnits.adUnit(),
                fileName = "DupRemover_Cancel_Scanning_Interstitial",
                gallery_images_count = 0,
                selected_image_count = 0
            )
        }

        builder.setNegativeButton(getString(R.string.photo_duplicate_remover_no)) { dialog, _ ->
            viewModel.resumeScan()
            dialog.dismiss()
        }

        // Non-cancelable, so the user must choose Yes or No and the scan is never left paused by a
        // tap outside the dialog.
        builder.setCancelable(false)
        cancelDialog = builder.create()
    }

    private fun showScanInterstitial() {
        noResultsFound = viewModel.duplicateCount == 0
        interstitialManager?.showInterstitial(
            heading = "photo_duplicate_remover",
            ad_unit = AdUnits.adUnit(),
            fileName = "DupRemover_Scanning_Interstitial",
            gallery_images_count = 0,
            selected_image_count = 0
        )
    }

    private fun updateUI(
        exactDuplicatesCount: Int,
        memoryOccupied: Long,
        operationProgress: Int,
        timeDelayProgress: Int
    ) {
        with(binding) {
            // The shown value is the lower of the two tracks. For example, operation 100 and time
            // delay 60 display 60%, so completion waits for both.
            val currentProgress = minOf(operationProgress, timeDelayProgress)
            progress = currentProgress
            scanProgress.progress = currentProgress
            tvProgress.text = "$currentProgress%"

            exactDuplicatesValue.text = exactDuplicatesCount.toString()
            memoryOccupiedValue.text = UiUtils.formatFileSize(memoryOccupied)

            // Reaching 100 triggers the end-of-scan interstitial exactly once.
            if (currentProgress >= 100 && !scanInterstitialRequested) {
                scanInterstitialRequested = true
                showScanInterstitial()
            }
        }
    }

    private fun showCancelDialog() {
        // The scan is paused before the dialog appears. Yes then cancels it and No resumes it.
        viewModel.pauseScan()
        cancelDialog?.show()
    }

    private fun init() {
        loadBannerAd()
        // A threshold of exactly 100 labels the count as exact duplicates, and any other value
        // labels it as similar duplicates.
        binding.duplicates.text =  if (PDRMainActivity.similarityThreshold == 100) {
            resources.getString(R.string.photo_duplicate_remover_exact_duplicates)
        } else {
            resources.getString(R.string.photo_duplicate_remover_similar_duplicates)
        }

        binding.buttonClose.setOnClickListener { handleBack() }

        lifecycleScope.launch {
            // Collection stops when the activity leaves RESUMED and restarts on resume, so the UI
            // is only updated while visible.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.progressState.collect { state ->
                    updateUI(
                        exactDuplicatesCount = state.duplicatesCount,
                        memoryOccupied = state.memoryOccupied,
                        operationProgress = state.operationProgress,
                        timeDelayProgress = state.timeDelayProgress
                    )
                }
            }
        }

        // Starts the scan with the configured interstitial load timeout
        SmartManager.enqueue(true) {
            val adWaitTime = SmartManager.getAppConfig()
                .getInterstitialLoadTimeoutMs(this@PDRScanningActivity)

            // If the ad is already loaded when this runs, the view model is told before the scan
            // starts.
            if (interstitialManager?.isLoaded() == true) {
                viewModel.onAdLoaded()
            }

            // Launched in lifecycleScope, so the scan coroutine is cancelled with the activity.
            lifecycleScope.launch {
                viewModel.startScan(this@PDRScanningActivity, adWaitTime)
            }
        }

        scanStarted = false
    }
}
