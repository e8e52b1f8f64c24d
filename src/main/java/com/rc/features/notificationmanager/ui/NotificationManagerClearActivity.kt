/*
 * Runs the clear-all-notifications screen. It loads the view model's items, starts deleting them,
 * and drives a progress bar from the collected UI state. A banner is added to the ad container
 * when one fills. An interstitial is shown either when the state first reports finished or when
 * the user confirms cancellation, and its completion callback, onAdInfo, ends the screen, posting
 * a result notification first unless the run was cancelled. Until the state is finished, back and
 * the toolbar close button pause loading and ask for confirmation.
 */
package com.rc.features.notificationmanager.ui

import ads.AdInfo
import ads.AdInfoListener
import ads.BannerAdLoader
import ads.Outcome
import ads.OutcomeListener
import app.feature.AdUnits
import app.notificationmanager.databinding.NotificationClearActivityBinding
import redirect.RedirectConfig
import com.google.android.gms.ads.AdSize
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.notificationmanager.R
import baseui.BaseActivity
import adservice.AdService
import notification.ResultNotificationBuilder
import app.feature.FeatureCard
import app.resources.ResourcesProvider
import notifications.viewmodel.NotificationViewModel
import org.fentavik.SmartManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch

/**
 * Acts as its own AdInfoListener, whose callback ends the screen after an interstitial, and its
 * own OutcomeListener, whose callback switches the view model to manual mode.
 */
class NotificationManagerClearActivity : BaseActivity<NotificationClearActivityBinding>(),
    AdInfoListener, OutcomeListener {

    private val tag = "NM-ClearActivity"

    private lateinit var viewModel: NotificationViewModel

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationManagerClearActivity::class.java)
        }
    }

    private var cancelDialog: AlertDialog? = null

    private lateinit var adService: AdService
    private lateinit var bannerAd: BannerAdLoader

    override val bindingInflater: (LayoutInflater) -> NotificationClearActivityBinding
        get() = NotificationClearActivityBinding::inflate

    /**
     * Set only by the dialog's confirm button; onAdInfo reads it to skip the success notification
     * and just finish.
     */
    private var cancelled: Boolean = false
    /**
     * Keeps the finish interstitial to a single showing, because the state keeps emitting finished
     * values on later progress updates and again each time collection restarts on resume.
     */
    private var finishedAdShown = false

    override fun setBinding(binding: NotificationClearActivityBinding) {

        findViewById<TextView>(R.id.toolbar_title).text =
            resources.getString(R.string.notification_manager_title_remover)
        findViewById<TextView>(R.id.tv_deleting_files).text =
            resources.getString(R.string.notification_manager_clear_all_notifications_result_title)

        // Order matters here: initAds must run before observeData, because the items observer's
        // enqueued block calls adService.isAdReady.
        createCancelDialog()
        initAds()
        observeData()
        setupToolbar()

        // analytics
        AnalyticsLogger.logScreen(this, "NotificationClearActivity")

        // Back presses take the same confirmation path as the toolbar close button.
        onBackPressedDispatcher.addCallback(this) {
            onBackRequested()
        }
    }

    override fun getActionBarColor(): Int {
        return R.color.notification_manager_colorprimary
    }

    /**
     * Once finished, leaving is immediate; otherwise loading is paused while the dialog is up, and
     * the dialog's buttons then either cancel the jobs or resume them.
     */
    private fun onBackRequested() {
        if (viewModel.uiState.value.isFinished) {
            finish()
        } else {
            viewModel.pauseLoading()
            cancelDialog?.show()
        }
    }

    private fun initAds() {
        // 1. Interstitial:
        adService = AdService(this, true, this, this)

        // 2. Banner:
        bannerAd = BannerAdLoader(
            this,
            tag,
            resources.getColor(R.color.notification_manager_colorprimary),
            AdSize.MEDIUM_RECTANGLE,
            "OnRemoveNotifMananger",
            AdUnits.defaultKey(),
            "OnRemoveNotifManangerBanner",
        ) { view ->
            // The loader hands null when no banner filled.
            if (view == null) return@BannerAdLoader
            val layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }

            // The banner is centred in the ad container at its own wrapped size.
            binding.layoutAds.addView(view, layoutParams)

            view.visibility = View.VISIBLE
        }
    }

    private fun createCancelDialog() {
        val dialogBuilder = AlertDialog.Builder(this)

        dialogBuilder.setTitle(getString(R.string.notification_manager_cancellation_dialog))
        // Confirming marks the run cancelled before cancelling the jobs, so the interstitial's
        // completion callback finishes without posting the success notification.
        dialogBuilder.setPositiveButton(getString(R.string.notification_manager_yes)) { dialog, _ ->
            cancelled = true
            viewModel.cancelJobs()

            adService.showInterstitial("OnRemoveNotifMananger", AdUnits.defaultKey(), "OnRemoveNotifMananger_Canceled_Interstitial", 0, 0)
            dialog.dismiss()
        }
        // Declining resumes the loading that onBackRequested paused.
        dialogBuilder.setNegativeButton(getString(R.string.notification_manager_no)) { dialog, _ ->
            viewModel.resumeLoading()
            dialog.dismiss()
        }
        // Not cancelable, so the dialog closes only through a button and loading is never left
        // paused.
        dialogBuilder.setCancelable(false)

        cancelDialog = dialogBuilder.create()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The close icon replaces the up arrow; its home item is routed to onBackRequested in
        // onOptionsItemSelected.
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.notification_manager_ic_close)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    private fun observeData() {
        viewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)

        // State:
        lifecycleScope.launch {
            // Collection runs only while resumed and restarts on each resume, so a finish reached
            // while the screen was away is handled when it returns.
            repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    if (state.isFinished && !finishedAdShown) {
                        finishedAdShown = true
                        // The first finished state shows the interstitial. Its completion callback
                        // then ends the screen.
                        showFinishInterstitial()
                    }

                    // Progress is applied on every emission, including the finished one.
                    binding.scanProgress.setProgress(state.progress)
                }
            }
        }

        // An empty list does nothing, so neither deletion nor the delete loading starts.
        viewModel.getItems().observe(this) { itemsToDelete ->
            if (itemsToDelete.isNotEmpty()) {
                binding.tvDeletingFilesDesc.text =
                    getString(R.string.notification_manager_clear_all_notifications_result, itemsToDelete.size.toString())

                // The enqueued block chooses the mode before loading starts: if an interstitial is
                // already ready, manual mode is enabled, and startDeleteLoading then receives the
                // configured interstitial load timeout.
                SmartManager.enqueue(true) {
                    // 1. Get interstitial timeout
                    val timeout = SmartManager.getAppConfig()
                        .getInterstitialLoadTimeoutMs(this)

                    // 2. Evaluate ad service:
                    if (adService.isAdReady()) {
                        // manual mode:
                        viewModel.enableManualMode()
                    }

                    viewModel.startDeleteLoading(timeout)
                }

                viewModel.deleteFiles(itemsToDelete)
            }
        }

        viewModel.filterByCategory("")
    }

    private fun showClearSuccess() {
        val appName = resources.getString(R.string.notification_manager_app_name)
        // The success notification is posted only when a redirect target is configured; the screen
        // finishes either way.
        if (RedirectConfig.redirectActivityClassName != null) {
            ResultNotificationBuilder(
                applicationContext,
                RedirectConfig.redirectActivityClassName!!,
                FeatureCard.NOTIFICATION_MANAGER.key,
                appName,
                getString(R.string.notification_manager_clear_success_title),
                "OnRemoveNotifMananger",
                "OnRemoveNotifManangerBanner"
            ).apply {
                setMessage(getString(R.string.notification_manager_clear_success))
                setColor(R.color.notification_manager_colorprimary)
            }.show()
        }
        finish()
    }

    private fun showFinishInterstitial() {
        adService.showInterstitial("OnRemoveNotifMananger", AdUnits.defaultKey(), "OnRemoveNotifManangerBanner", 0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad service is released together with the screen.
        adService.destroy()
    }

    /**
     * Every resource lookup in this activity, including the getString calls, goes through
     * ResourcesProvider's wrapper.
     */
    override fun getResources(): Resources = ResourcesProvider.wrapResources(super.getResources())

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackRequested()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Both the cancel interstitial and the finish interstitial end here: a cancelled run closes
     * quietly, while a completed run posts the success notification first.
     */
    override fun onAdInfo(info: AdInfo) {
        if (cancelled) {
            finish()
        } else {
            showClearSuccess()
        }
    }

    /**
     * This can also arrive while loading is under way, after the enqueued check found no ad ready.
     */
    override fun onOutcome(params: Outcome) {
        // Ad is ready: switch the view model to manual mode
        viewModel.enableManualMode()
    }
}
