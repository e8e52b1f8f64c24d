/*
 * Runs the deletion chosen by the "type" extra and shows its progress, then a success screen, an
 * interstitial ad and a final result notification. onCreate resolves the DataType and Remover,
 * wires the view model and ads, and SmartManager later starts the deletion. While the activity is
 * resumed, uiState updates the progress bar and reports timeout and completion. Completion, the
 * load timeout and a successful ad outcome all lead to tryShowInterstitial, which the
 * interstitialRequested flag lets act once. onAdInfo shows a notification with the freed size and
 * closes the activity.
 */
package com.rc.features.quadalia.socialmediaremover.base.ui.result

import ads.AdInfo
import ads.AdInfoListener
import ads.BannerAdLoader
import ads.Outcome
import ads.OutcomeListener
import app.feature.AdUnits
import app.quadalia.databinding.ActivityRemoverResultBinding
import app.quadalia.viewmodel.QuadaLiaViewModel
import app.resources.ResourcesProvider
import utils.ProgressFlags
import utils.SizeFormatter
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.AdSize
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.quadalia.R
import adservice.AdService
import notification.ResultNotificationBuilder
import registry.FeatureRegistry
import registry.IconRegistry
import remover.DataType
import remover.Remover
import kotlinx.coroutines.launch
import org.fentavik.SmartManager
import scan.registry.ScanTypeRegistry

class ResultActivity :  AppCompatActivity(), AdInfoListener , OutcomeListener{

    private lateinit var viewModel: QuadaLiaViewModel
    private lateinit var adService: AdService
    private lateinit var bannerAdLoader: BannerAdLoader
    /**
     * Latest deletedSize copied from uiState; onAdInfo reads it for the notification message.
     */
    private var deletedSize: Long? = null
    private lateinit var featurePlacement: String
    private lateinit var bannerPlacement: String
    private lateinit var interstitialPlacement: String
    private lateinit var finalScreenPlacement: String
    /**
     * Set once the interstitial is requested, so later calls from any of the three trigger paths
     * do nothing.
     */
    private var interstitialRequested: Boolean = false
    private lateinit var dataType: DataType
    private lateinit var remover: Remover
    private lateinit var binding: ActivityRemoverResultBinding
    companion object {
        private const val TAG = "QuadaLia-Result"
    }

    /**
     * Reads the placement fields, so it must run after onCreate has assigned them.
     */
    private fun initAds() {
        // The activity implements AdInfoListener and OutcomeListener, so its onAdInfo and
        // onOutcome handle this service's callbacks.
        adService = AdService(this, true, this,this)
        bannerAdLoader = BannerAdLoader(this, TAG, resources.getColor(R.color.quadaLiaColorPrimary),
            AdSize.MEDIUM_RECTANGLE,
            featurePlacement, AdUnits.adUnit(),
            bannerPlacement) {
            // The loaded banner view is added centred inside layoutAds and made visible.
            view ->
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
           layoutParams.gravity = Gravity.CENTER
            binding.layoutAds.addView(view,layoutParams)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Reads viewModel.settings, so setupViewModel must run first.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.media_remover_ic_back_navigation)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setStatusBar(R.color.quadaLiaSocialMediaMainRemoverBackground)
        val settings = viewModel.settings
        // The loading layout is hidden only when settings exist and showLoading is false; null
        // settings leave it visible.
        if (settings?.showLoading == false) {
            binding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Uses remover, so it can only be called after onCreate has resolved it.
     */
    private fun logEvent(eventName: String) {
        val featureName = remover.featureName
        AnalyticsLogger.logEvent(eventName, "featureName", featureName)
        Log.d(TAG, "Add Event: $eventName - $featureName")
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[QuadaLiaViewModel::class.java]
        lifecycleScope.launch {
            // Collection stops when the activity is paused and starts again on resume, so a
            // trigger still set in the state can be handled again; interstitialRequested stops a
            // second ad request.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    if (state.triggerAdLoadTimeOut == true) {
                        tryShowInterstitial(true)
                        viewModel.resetReward()
                    }
                    if (state.triggerIsOnOperationCompleted == true) {
                        showSuccess()
                        tryShowInterstitial(false)
                        viewModel.markDone()
                    }
                    // The bar shows the smaller of real and timed progress; for example, operation
                    // 80 and timer 60 gives 60.
                    binding.scanProgress.progress = minOf(state.operationProgress, state.timeDelayProgress)
                    deletedSize = state.deletedSize
                }
            }
        }
        // The deletion starts through this queued callback, not directly in onCreate.
        SmartManager.enqueue(true) {
            startRemovalFlow()
        }
    }

    private fun startRemovalFlow() {
        val configMs = SmartManager.getAppConfig().getInterstitialLoadTimeoutMs(this)
        // The configured interstitial load timeout is passed to either deletion variant, and
        // ProgressFlags decides which one runs.
        if (ProgressFlags.isEnabled()) viewModel.startImmediateDeletionWithProgress(dataType, configMs)
        else viewModel.startImmediateDeletion(dataType, configMs)
    }

    /**
     * Every resource lookup in this activity, including getString and getColor, goes through the
     * wrapped Resources.
     */
    override fun getResources(): Resources {
        return ResourcesProvider.wrapResources(super.getResources())
    }

    private fun loadAppIcon(messengerPackageName: String) {
        val settings = viewModel.settings
        // If settings are null or showAppIcon is not true, the trash icon is shown.
        if (settings?.showAppIcon == true) {
            try {
                // A registered icon resource comes first; otherwise the installed package's own
                // icon is loaded.
                val icon = IconRegistry.find(messengerPackageName).icon
                if (icon != null) {
                    binding.ivAppIcon.setImageResource(icon)
                } else {
                    val icon = packageManager.getApplicationIcon(messengerPackageName)
                    binding.ivAppIcon.setImageDrawable(icon)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w(TAG, "icon for package $messengerPackageName not found")
                binding.ivAppIcon.setImageResource(R.drawable.media_remover_ic_trash_deleting)
            }
        } else {
            binding.ivAppIcon.setImageResource(R.drawable.media_remover_ic_trash_deleting)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoverResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = resources.getString(R.string.media_remover_whatsapp_remover)
        // apply returns the string itself, so the run branch below only runs when the "type" extra
        // is missing.
        intent.extras?.getString("type")?.apply {
            dataType = ScanTypeRegistry.findScanType(this)!!
            remover = ScanTypeRegistry.findCategory(this)!!
            // Must come before loadAppIcon and setupToolbar, which read viewModel.settings.
            setupViewModel()
            loadAppIcon(remover.applicationName)
            binding.toolbarTitle.text = resources.getString(R.string.media_remover_media_removers, remover.applicationName)
            featurePlacement = remover.featureName
            // Placement names are built from applicationName; for example, "Foo" gives
            // "FooRemoverDeleteResult_Banner".
            bannerPlacement = "${remover.applicationName}RemoverDeleteResult_Banner"
            interstitialPlacement = "${remover.applicationName}RemoverDeleteResult_Interstitial"
            finalScreenPlacement = "${remover.applicationName}Remover_FinalScreen"
            initAds()
            setupToolbar()
            logEvent("QuadaLiaDeletingLoading")
        } ?: run {
            Toast.makeText(this, "Something wrong happen!", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // adService exists only when the "type" extra was present, so it is checked before
        // destroying it.
        if (::adService.isInitialized) {
            adService.destroy()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun tryShowInterstitial(isTimerTrigger: Boolean) {
        // Nothing happens until the operation is complete, whatever triggered the call.
        val isOperationComplete = viewModel.uiState.value.isOperationComplete
        // A timeout trigger skips the isLoaded check and asks for the ad anyway.
        val canShowAd = isTimerTrigger || adService.isLoaded()
        if (isOperationComplete && !interstitialRequested && canShowAd) {
            interstitialRequested = true
            // Timers are cancelled before the progress bar is driven to the end for the ad.
            viewModel.cancelTimers()
            val prevValue = binding.scanProgress.progress
            // When the bar is already at 99 or more, the ad is requested with no delay.
            if (prevValue >= 99) {
                adService.showInterstitial(featurePlacement, AdUnits.adUnit(),interstitialPlacement,0,0)
                return
            }

            // 30 units per remaining point; for example, progress 70 gives (100 - 70) * 30 = 900,
            // used both to refill the bar and as the ad delay.
            val delay = (100 - prevValue).coerceAtLeast(1) * 30
            viewModel.restartProgress(prevValue, delay.toLong(), false)
            adService.showInterstitial(featurePlacement, AdUnits.adUnit(), interstitialPlacement,delay,0)
        }
    }

    /**
     * Switches the screen, toolbar, process panel and status bar to the success colours.
     */
    private fun showSuccess() {
        binding.rootLayout.setBackgroundColor(resources.getColor(R.color.quadaLiaSocialMediaMainSuccessBackground))
        binding.toolbar.setBackgroundColor(resources.getColor(R.color.quadaLiaSocialMediaMainSuccessBackground))
        binding.layoutProcess.setBackgroundResource(R.drawable.ic_background_media_success)
        setStatusBar(R.color.quadaLiaSocialMediaMainSuccessBackground)
    }

    private fun setStatusBar(@ColorRes color: Int) {
        // The status bar colour only takes effect with this flag set and translucent status
        // cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(color)
    }

    override fun onAdInfo(data: AdInfo) {
        Log.d(TAG,"open final screen here")
        resources?.let { resources ->
            val title = resources.getString(R.string.media_remover_media_removers, remover.applicationName)
            // The message joins the gained-space text with deletedSize formatted by SizeFormatter.
            val message = getString(R.string.media_remover_you_have_gained) + " " + SizeFormatter.format(deletedSize!!)
            ResultNotificationBuilder(
                context = this@ResultActivity.applicationContext,
                callerActivity = FeatureRegistry.channelId()!!,
                featureId = remover.featureName,
                title = title,
                completeText = getString(R.string.media_remover_complete),
                feature = featurePlacement,
                placement = finalScreenPlacement).apply {
                    setMessage(message)
                    setColor(R.color.quadaLiaFinalScreenBackground)
                    setCategory("media_remover")
                    setFeatureName(remover.featureName)
                }.show()
            // The activity closes once the notification has been shown.
            finish()
        }
    }

    override fun onOutcome(outcome: Outcome) {
        Log.d("DEBUGS",  "ResultActivity adService: ${ ::adService.isInitialized}")
        // A successful outcome retries the interstitial, provided initAds has created adService.
        if(outcome.success && ::adService.isInitialized) {
            tryShowInterstitial(false)
        }
    }
}
