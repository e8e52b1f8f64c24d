/*
 * Runs a media scan behind a progress screen, shows an interstitial ad when the scan finishes or
 * is cancelled, then reveals the results or returns to the home screen. onCreate loads the
 * optional AdConfig and builds the views and ads. It then starts observing the scan view model.
 * Progress from uiState drives the bar; reaching 100 triggers the completion interstitial, whose
 * onAdInfo callback hides the loading layout and starts observing results. Back, toolbar home and
 * OK all go through exitScreen: below 100 it asks the view model for a popup, and that popup comes
 * back as POP_UP on stateLiveData and opens the cancel dialog. Subclasses supply the icon, name,
 * ad settings and list handling, and must assign viewModel, which this class never sets.
 */
package app.scan.state

import adapter.CompositeAdapter
import ads.AdInfo
import ads.AdInfoListener
import ads.BannerAdLoader
import ads.Outcome
import ads.OutcomeListener
import adservice.AdService
import app.feature.AdUnits
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.AdSize
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.quadalia.R
import com.rc.features.quadalia.socialmediaremover.base.ui.detail.list.ListDetailActivity
import com.rc.features.quadalia.socialmediaremover.base.ui.detail.tile.TileDetailActivity
import registry.FeatureRegistry
import config.RepositoryFactory
import app.quadalia.databinding.ActivityRemoverMainBinding
import detail.DetailType
import features.FeatureManager
import delegates.DiffItem
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import java.io.File
import kotlinx.coroutines.launch
import list.ListItemAdapter
import app.resources.ResourcesProvider
import config.AdConfig
import org.fentavik.SmartManager
import player.VideoPlayer
import scan.registry.ScanTypeRegistry
import remover.Remover
import app.scan.progress.ScanState
import ui.tiles.TileAdapter
import quadalia.QuadaLiaAdapter
import quadalia.TrashViewItem
import app.scan.util.MediaListUtils
import utils.SizeFormatter
import utils.addBackPressedHandler
import viewer.ImageViewer

/**
 * Base abstract class for remover screens with scan functionality
 */
abstract class BaseScanActivity : AppCompatActivity(), AdInfoListener, OutcomeListener {

    /**
     * Created in setupViews with this activity as both ad listeners and released in onDestroy;
     * onCreate calls setupViews before observeScanState, so it exists before the CANCEL_SCAN
     * branch uses it.
     */
    private lateinit var adService: AdService

    /**
     * Last combined progress taken from uiState; exitScreen treats 100 or more as a finished scan.
     */
    private var scanProgress = 0
    /**
     * Inflated in onCreate before any other setup step, since every view access goes through it.
     */
    lateinit var binding: ActivityRemoverMainBinding

    /** Background resource for the app icon. */
    abstract val iconRes: Int

    /**
     * When null, loadAppIcon asks the package manager for the icon of viewModel.getSourceName()
     * instead.
     */
    abstract val appIcon: Int?
    abstract val appName: String

    lateinit var viewModel: ScanViewModel

    /** App info provided by factory. */
    var appInfo: AdConfig? = null
        /**
         * Written only in onCreate; while null the screen keeps the default close icon, background
         * and colours, and the total size stays hidden.
         */
        private set

    /**
     * Built lazily from three delegate adapters: QuadaLia items go to onItemClicked, tile and list
     * items go to onItemSelected, and the tile adapter also passes file paths to openFile.
     */
    val listAdapter: CompositeAdapter by lazy {
        CompositeAdapter
            .Builder()
            .add(QuadaLiaAdapter { item -> onItemClicked(item) })
            .add(TileAdapter({ item -> onItemSelected(item) }, { url -> openFile(url) }))
            .add(ListItemAdapter { item -> onItemSelected(item) })
            .build()
    }

    /**
     * Supplies the ad-unit prefix, the feature name used for ads and analytics, and the feature id
     * moved to the end after a scan.
     */
    abstract val adConfig: Remover

    private val logTag: String by lazy { "QuadaLia_$appName" }

    /**
     * Each ad unit id is the feature prefix plus a fixed suffix, so a prefix "X" gives
     * "XRemoverScan_Banner"; this id feeds the medium rectangle, while the summary id feeds the
     * smart banner.
     */
    private val bannerAdId: String by lazy { "${adConfig.adPrefix}RemoverScan_Banner" }

    private val summaryBannerAdId: String by lazy { "${adConfig.adPrefix}RemoverScanningSummary_Banner" }

    private val interstitialAdId: String by lazy { "${adConfig.adPrefix}RemoverScan_Interstitial" }

    private val cancelInterstitialAdId: String by lazy { "${adConfig.adPrefix}RemoverScan_Cancel_Interstitial" }

    /**
     * Null until setupCancelDialog runs; showPopupDialog does nothing while it is null.
     */
    private var cancelDialog: AlertDialog? = null
    /**
     * Makes the result analytics event fire once per activity instance, even when the results
     * LiveData delivers again.
     */
    private var firstResult = true

    /**
     * Set when CANCEL_SCAN arrives; it decides which branch onAdInfo takes after an interstitial.
     */
    private var scanCancelled = false

    /**
     * uiState keeps emitting at 100 and collection restarts on every resume, so this flag keeps
     * the completion interstitial to one showing; it is not saved across recreation.
     */
    private var scanCompleteAdShown = false

    /**
     * Called from observeResults only after the results observer is registered.
     */
    abstract fun requestScan()

    abstract fun onItemClicked(item: TrashViewItem)

    abstract fun onItemSelected(item: DiffItem)

    /**
     * First subclass hook in onCreate, run before the toolbar, ads and scan observation are set
     * up.
     */
    abstract fun setupLayout()

    /**
     * Uses the subclass iconRes only when the config asks for an icon background; otherwise, or
     * when the lookup throws, it uses the default circle background.
     */
    private fun setupAppIconBackground() {
        val appConfig = appInfo
        if (appConfig != null && appConfig.useIconBackground) {
            try {
                binding.layoutProcess.setBackgroundResource(iconRes)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w(logTag, "icon for package $packageName not found")
                binding.layoutProcess.setBackgroundResource(R.drawable.media_remover_circle_background_primary_color)
            }
        } else {
            binding.layoutProcess.setBackgroundResource(R.drawable.media_remover_circle_background_primary_color)
        }
    }

    /**
     * Runs after onCreate has written a fixed title, so the title formatted with appName replaces
     * it.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        if(appInfo != null) {
            appInfo?.let { supportActionBar!!.setHomeAsUpIndicator(it.closeIcon) }
        }else {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.media_remover_ic_cancel_default)
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbarTitle.text =
            resources.getString(R.string.media_remover_media_removers, appName)
    }

    /**
     * Creates the ad service and loads the summary smart banner into adsBanner. It also wires OK
     * to exitScreen and styles the status bar.
     */
    private fun setupViews() {
        adService = AdService(
            this,
            true,
            this,
            this,
        )

        BannerAdLoader(
            this,
            logTag,
            resources.getColor(R.color.quadaLiaColorPrimary),
            AdSize.SMART_BANNER,
            adConfig.featureName,
            AdUnits.config(),
            summaryBannerAdId,
        ) { adView ->
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            binding.adsBanner.addView(adView, params)
            adView.visibility = View.VISIBLE
        }

        setupRecyclerView()
        binding.btnOk.setOnClickListener { exitScreen() }
        setupStatusBar()
        // On Android 11 and later the detected-files label becomes a plain scanning message and
        // the scanned-count text is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.tvFileDetected.setText(R.string.media_remover_scanning)
            binding.tvFileScannedCount.visibility = View.GONE
        }
    }

    /** Sets up the result list. */
    abstract fun setupRecyclerView()

    /**
     * Each event carries the feature name under the featureName key and is echoed to logcat.
     */
    private fun logEvent(eventName: String) {
        val featureName = adConfig.featureName
        AnalyticsLogger.logEvent(eventName, "featureName", featureName)
        android.util.Log.d(logTag, "Add Event: $eventName - $featureName")
    }

    /**
     * Loads a medium rectangle ad and centres it inside layoutAds.
     */
    private fun setupMediumBanner() {
        BannerAdLoader(
            this,
            logTag,
            resources.getColor(R.color.quadaLiaColorPrimary),
            AdSize.MEDIUM_RECTANGLE,
            adConfig.featureName,
            AdUnits.config(),
            bannerAdId,
        ) { adView ->
            val adParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
            adParams.gravity = Gravity.CENTER
            binding.layoutAds.addView(adView, adParams)
            adView.visibility = View.VISIBLE
        }
    }

    /**
     * Wires three sources: the progress flow, the one-time scan start, and the popup and cancel
     * states. repeatOnLifecycle stops the collection when the activity leaves RESUMED and restarts
     * it on the next resume, so the UI only updates while it is in front.
     */
    private fun observeScanState(hasScanned: Boolean) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    val progress = minOf(state.operationProgress, state.timeDelayProgress)
                    scanProgress = progress
                    // Update progress
                    binding.scanProgress.progress = progress

                    // Update file count
                    binding.tvFileScannedCount.text = state.fileCounter

                    // This runs only for the first collected state at or above 100. The
                    // interstitial's callback in onAdInfo is what reveals the results.
                    if (progress >= 100 && !scanCompleteAdShown) {
                        scanCompleteAdShown = true
                        showInterstitialAd()
                    }
                }
            }
        }
        // hasScanned is true after any recreation, so the scan starts only on a fresh launch; the
        // queued block passes the interstitial load timeout from the app config to startScan as
        // its maximum wait.
        if (!hasScanned) {
            Log.d("DEBUGS", "Init ViewModel test has not scanned")
            // Only start scan if not already scanned
            SmartManager.enqueue(true) {
                val maxWaitTime =
                    SmartManager.getAppConfig().getInterstitialLoadTimeoutMs(this@BaseScanActivity)
                Log.d("DEBUGS", "Check ads init: $maxWaitTime - Start scan Files")
                viewModel.startScan(maxWaitTime)
            }
        }
        // POP_UP opens the cancel dialog; CANCEL_SCAN shows the cancel interstitial, whose
        // onAdInfo callback then leaves the screen.
        viewModel.stateLiveData.observe(this, Observer { state ->
            state?.let {
                when (it) {
                    ScanState.POP_UP -> {
                        showPopupDialog()
                    }
                    ScanState.CANCEL_SCAN -> {
                        android.util.Log.d(logTag, "Stop scanning, show Ads")
                        // Must be set before the interstitial is requested so the resulting
                        // onAdInfo takes the navigate-home branch.
                        scanCancelled = true
                        adService.showInterstitial(
                            adConfig.featureName,
                            AdUnits.config(),
                            cancelInterstitialAdId,
                            0,
                            0
                        )
                    }
                    else -> {
                        // No action needed
                    }
                }
            }
        })
    }

    /**
     * Completion interstitial; its onAdInfo callback is what reveals the results.
     */
    private fun showInterstitialAd() {
        adService.showInterstitial(
            adConfig.featureName,
            AdUnits.config(),
            interstitialAdId,
            0,
            0
        )
    }

    /**
     * Ad callback after an interstitial. After a cancel it opens the registered home activity as a
     * fresh task, falling back to exitScreen if none is registered or launching fails. Otherwise
     * it hides the loading layout and begins observing results.
     */
    override fun onAdInfo(params: AdInfo) {
        if (scanCancelled) {
            // After cancel ad, navigate home
            val featureRegistry = FeatureRegistry
            if (featureRegistry.homeActivityName() != null) {
                try {
                    val intent = Intent()
                    intent.setClassName(applicationContext, featureRegistry.homeActivityName()!!)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    exitScreen()
                }
            } else {
                exitScreen()
            }
        } else {
            // After scan-complete ad, show results
            FeatureManager.moveFeatureToEnd(this, adConfig.featureId)
            showLoading(false)
            observeResults()
        }
    }

    /**
     * Any ad outcome marks the ad as loaded in the view model, whatever the outcome holds.
     */
    override fun onOutcome(params: Outcome) {
        viewModel.markAdLoaded()
    }

    /**
     * Toggles between the full-screen progress layout and the main content.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            binding.progressLayout.visibility = View.VISIBLE
            binding.mainLayout.visibility = View.GONE
        } else {
            binding.progressLayout.visibility = View.GONE
            binding.mainLayout.visibility = View.VISIBLE
        }
    }

    /**
     * An empty result list shows the empty state and logs QuadaLiaEmptyData. A non-empty list is
     * rendered, and the light theme is applied when the config requests it.
     */
    private fun observeResults() {
        viewModel.scanResultsLiveData.observe(this, Observer { items ->
            if (items.isNotEmpty()) {
                showResults(items)
                val appConfig = appInfo
                if (appConfig != null && appConfig.useLightTheme) applyLightTheme()
            } else {
                showEmptyState(true)
                logEvent("QuadaLiaEmptyData")
            }
        })
        requestScan()
    }

    /**
     * buildResults returns the adapter items paired with their total size; the size text is
     * updated only when the config enables showTotalSize.
     */
    fun showResults(items: List<ScannedResult>) {
        if (firstResult) {
            logEvent("QuadaLiaScanningResult")
            firstResult = false
        }
        showEmptyState(false)
        val (waterFiles, totalSize) = viewModel.buildResults(items)
        listAdapter.setItems(waterFiles)
        if (appInfo != null && appInfo!!.showTotalSize) {
            binding.tvTotalSizeNumber.text = SizeFormatter.format(totalSize)
        }
    }

    /**
     * mainLayout and emptyStateLayout are always set to opposite visibilities.
     */
    fun showEmptyState(show: Boolean) {
        if (show) {
            binding.mainLayout.visibility = View.GONE
            binding.emptyStateLayout.visibility = View.VISIBLE
        } else {
            binding.mainLayout.visibility = View.VISIBLE
            binding.emptyStateLayout.visibility = View.GONE
        }
    }

    /**
     * A missing path shows a toast. An existing image opens in the image viewer as a one-item list
     * at position 0, a video opens in the player, and any other file type is ignored.
     */
    private fun openFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            val screenId = adConfig.featureName
            if (MediaListUtils.isImage(file)) {
                val paths = ArrayList<String>()
                paths.add(filePath)
                val intent = ImageViewer(this, paths, adConfig.featureName)
                intent.setStartPosition(0).start()
            } else if (MediaListUtils.isVideo(file)) {
                VideoPlayer(this, filePath, screenId).start()
            }
        } else {
            Toast.makeText(this, "File Not Found!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Android applies setStatusBarColor only when system bar backgrounds are drawn and translucent
     * status is off, hence the two flag changes first.
     */
    private fun setupStatusBar() {
        val window: Window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(resources.getColor(R.color.quadaLiaSocialMediaMainSnackbar))
    }

    /**
     * The white status bar gets dark icons through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and the
     * toolbar turns white with black title text. observeResults calls this only when appInfo is
     * non-null, so the icon is tinted with the config's iconTint there.
     */
    private fun applyLightTheme() {
        val window: Window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(resources.getColor(R.color.quadaLiaWhite))
        val decorView = window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding.toolbar.setBackgroundColor(getColor(R.color.quadaLiaWhite))
        binding.toolbarTitle.setTextColor(getColor(android.R.color.black))
        appInfo?.let { binding.ivAppIcon.setColorFilter(getColor(it.iconTint)) }
            ?: binding.ivAppIcon.setColorFilter(getColor(R.color.quadaLiaWhite))
    }

    /**
     * Sets the same icon on both image views, using the explicit appIcon or else the source
     * package's icon; if the package is not found, both views get the scanning drawable.
     */
    private fun loadAppIcon() {
        try {
            if (appIcon != null) {
                binding.ivAppIcon.setImageResource(appIcon!!)
                binding.ivMessengerIcon.setImageResource(appIcon!!)
            } else {
                val icon = packageManager.getApplicationIcon(viewModel.getSourceName())
                binding.ivAppIcon.setImageDrawable(icon)
                binding.ivMessengerIcon.setImageDrawable(icon)
            }
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            android.util.Log.w(logTag, "icon for package $packageName not found")
            binding.ivAppIcon.setImageResource(R.drawable.media_remover_ic_media_remover_scanning)
            binding.ivMessengerIcon.setImageResource(R.drawable.media_remover_ic_media_remover_scanning)
        }
    }

    /**
     * The dialog cannot be dismissed by back or by an outside tap, so the user must pick Yes,
     * which calls cancelScan, or No, which calls hidePopup and dismisses it.
     */
    private fun setupCancelDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(getString(R.string.media_remover_cancellation_dialog))
        dialogBuilder.setPositiveButton(
            getString(R.string.media_remover_yes),
            DialogInterface.OnClickListener { dialog, which -> viewModel.cancelScan() },
        )
        dialogBuilder.setNegativeButton(
            getString(R.string.media_remover_no),
            DialogInterface.OnClickListener { dialog, which ->
                viewModel.hidePopup()
                dialog.dismiss()
            },
        )
        dialogBuilder.setCancelable(false)
        cancelDialog = dialogBuilder.create()
    }

    /**
     * Every resources lookup in this activity, including the strings and colours used above, goes
     * through ResourcesProvider.wrapResources.
     */
    override fun getResources(): Resources {
        return ResourcesProvider.wrapResources(super.getResources())
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityRemoverMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val emptyStateText: TextView = findViewById(R.id.tv_empty_state)
        emptyStateText.text = resources.getString(R.string.media_remover_no_waste_files_good_job)

        val toolbar: TextView = findViewById(R.id.toolbar_title)
        toolbar.text = resources.getString(R.string.media_remover_whatsapp_remover)

        // Loaded before the toolbar, icon and background setup, which all read appInfo.
        appInfo = RepositoryFactory(this).loadConfig()

        android.util.Log.d(logTag, "onCreate")

        // Check saved state for scan status
        val hasScanned = if (bundle != null) {
            android.util.Log.d(logTag, "data has already scanned before")
            bundle.getBoolean("hasScanned", false)
        } else {
            false
        }

        // setupViews must run before observeScanState because the CANCEL_SCAN handler uses
        // adService.
        setupLayout()
        setupToolbar()
        setupMediumBanner()
        setupViews()

        // Show loading
        showLoading(true)
        // Observe scan state and progress
        observeScanState(hasScanned)

        // LiveData notifies observers only once the activity is started, so the dialog exists
        // before any POP_UP can reach showPopupDialog.
        setupCancelDialog()
        loadAppIcon()
        setupAppIconBackground()
        logEvent("QuadaLiaScanningLoading")

        // Handle back press
        addBackPressedHandler {
            exitScreen()
        }
    }

    /**
     * Releases the ad service created in setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        adService.destroy()
    }

    /**
     * The toolbar home arrow follows the same exit path as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exitScreen()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showPopupDialog() {
        cancelDialog?.show()
    }

    /**
     * At 100 or more it opens the registered home activity as a fresh task, or just finishes if
     * none is registered or launching fails. Below that it asks the view model for the cancel
     * popup, which returns as POP_UP.
     */
    private fun exitScreen() {
        if (scanProgress >= 100) {
            val featureRegistry = FeatureRegistry
            if (featureRegistry.homeActivityName() != null) {
                try {
                    val intent = Intent()
                    intent.setClassName(applicationContext, featureRegistry.homeActivityName()!!)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    finish()
                }
            } else {
                finish()
            }
        } else {
            viewModel.showPopupAndNotify()
        }
    }

    /**
     * Stores true whether or not the scan has finished, so every recreation counts as already
     * scanned.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("hasScanned", true)
        super.onSaveInstanceState(outState)
    }

    /**
     * Looks up the scan type for the item. Tile types open TileDetailActivity and all others open
     * ListDetailActivity, each given the item type under "type". An unknown type opens nothing.
     */
    fun openDetailFor(item: DiffItem) {
        val type = ScanTypeRegistry.findScanType(item.type())

        if (type != null) {
            val intent: Intent = if (type.detailType == DetailType.TILE) {
                Intent(baseContext, TileDetailActivity::class.java)
            } else {
                Intent(baseContext, ListDetailActivity::class.java)
            }

            val bundle = Bundle()
            bundle.putString("type", item.type())
            intent.putExtras(bundle)

            startActivity(intent)
        }
    }

    companion object
}
