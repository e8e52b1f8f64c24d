/*
 * Lists the duplicate photo groups found by a scan, lets the user select and trash them, and plays
 * a progress bar that ends in an interstitial ad. Groups are built from PDRMainActivity.resultMap
 * and shared with both the DuplicateSelection presenter and the GroupAdapter. Those two, plus the
 * ad service, call back into this activity through the listener interfaces it implements. Deletion
 * goes through a MediaStore trash request, and RESULT_OK lets the presenter reset. adShowing,
 * adPending and job tie the progress animation to the ad's load and close callbacks; once the ad
 * closes, the activity either returns to the main screen or posts a result notification.
 */
package com.rc.features.photoduplicateremover.result.datalist

import ads.AdInfo
import ads.AdInfoListener
import ads.BannerAdLoader
import ads.Outcome
import ads.OutcomeListener
import adservice.AdService
import app.feature.AdUnits
import app.feature.FeatureCard
import notification.ResultNotificationBuilder
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.rc.features.photoduplicateremover.R
import com.rc.features.photoduplicateremover.result.PDRResultDetailsActivity
import com.rc.features.photoduplicateremover.scanning.PDRScanningActivity
import com.rc.features.photoduplicateremover.start.PDRMainActivity
import com.rc.features.photoduplicateremover.utils.AnalyticsTracker
import com.rc.features.photoduplicateremover.utils.DialogFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.fentavik.SmartManager
import lantetix.init.PhotoDuplicateModule
import model.DuplicateGroup
import model.DuplicateImage
import ui.binding.ResultDataBinding
import listeners.ConfirmCallback
import listeners.DeleteResultCallback
import listeners.DuplicateActionListener
import duplicates.adapter.GroupAdapter
import app.duplicateselection.DuplicateSelection
import app.duplicateselection.ResultActionListener
import java.util.ArrayList
import kotlin.math.ceil
import kotlin.math.roundToInt

class PDRResultDataActivity : AppCompatActivity(), DuplicateActionListener, ResultActionListener, AdInfoListener, OutcomeListener {

    private lateinit var binding: ResultDataBinding

    /**
     * adShowing makes showInterstitialAd run once until onRetryClick or onAdInfo clears it;
     * adPending marks that a delete started, so an ad that finishes loading later can shorten the
     * running animation.
     */
    private var adShowing: Boolean = false
    private var adPending: Boolean = false
    /**
     * Matched in onActivityResult to recognise the result of the trash request.
     */
    private val requestCode = 44
    private var presenter: DuplicateSelection? = null

    /**
     * The adapter is given this same list instance, so refreshGroups rewriting it in place shows
     * up after notifyDataSetChanged.
     */
    private val duplicateGroups = ArrayList<DuplicateGroup>()
    /**
     * totalSize follows each updateSelectionInfo call; displayedSize is copied from it in
     * refreshImages, so the notification shows the size that was being deleted.
     */
    private var totalSize = ""
    private var displayedSize = ""
    private var interstitialAd: AdService? = null
    /**
     * The running progress animation; it is cancelled before a new one starts so two loops never
     * drive the bar at once.
     */
    private var job: Job? = null

    /**
     * Passes this activity as both the info and the outcome listener of the interstitial service,
     * so onAdInfo and onOutcome receive its events; each banner is attached when its callback
     * fires.
     */
    private fun setupAds() {
        interstitialAd = AdService(this, true, this, this)
        BannerAdLoader(
            this,
            "DUPLICATES_RESULT_IMAGE_DATA",
            resources.getColor(R.color.transparent),
            AdSize.SMART_BANNER,
            "photo_duplicate_remover",
            AdUnits.ids(),
            "DupRemover_ImageData_Banner"
        ) { view ->
            addTopBanner(view)
        }
        BannerAdLoader(
            this,
            "DUPLICATES_RESULT_IMAGE_DATA",
            resources.getColor(R.color.colorPrimary),
            AdSize.MEDIUM_RECTANGLE,
            "DupRemover_Banner",
            AdUnits.ids(),
            "DupRemover_Banner"
        ) { view ->
            addBottomBanner(view)
        }
    }

    /**
     * A null AdView is ignored, so a banner that failed to load leaves the container empty.
     */
    private fun addTopBanner(view: AdView?) = view?.let {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.layoutAds.apply {
            addView(it, params)
        }
        it.visibility = View.VISIBLE
    }

    private fun addBottomBanner(view: AdView?) = view?.let {
        binding.layoutAdsBanner.apply {
            setBackgroundColor(Color.parseColor("#00000000"))
            addView(
                it, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            )
        }
        it.visibility = View.VISIBLE
    }

    /**
     * Uses the configured interstitial load timeout as the bar duration, so the bar can take as
     * long as the ad is allowed to load.
     */
    private fun onAdsInitialized() {
        val duration = SmartManager.getAppConfig()
            .getInterstitialLoadTimeoutMs(this)
        Log.d("DEBUGS", "adsInitListener: $duration")
        runProgressAnimation(false, 0, duration)
    }

    /**
     * With an ad already loaded and no force, the duration becomes 4000 ms: tick = 80, increment =
     * 1.25. Rounding up each step gives 2, 4, 6…, so the bar reaches 100 after 50 ticks and stays
     * capped. A duration under 50 ms gives zero ticks, and the bar jumps straight to 100.
     */
    private fun runProgressAnimation(isForceStart: Boolean, startProgress: Int, duration: Long) {
        Log.d("DEBUGS", "Show ProgressBar: $startProgress, $duration")
        val isAdLoaded = interstitialAd?.isLoaded() ?: false
        val duration = if (!isAdLoaded || isForceStart) duration else 4000L
        job?.cancel()
        job = lifecycleScope.launch {
            val startVal = startProgress
            val delayMS = 50L
            val tick = (duration / delayMS).toInt()
            val increment = (100 - startVal) / tick.toFloat()
            Log.d("DEBUGS", "CP: $startVal, duration: $duration, isAdLoaded: $isAdLoaded, TU: $tick, Increment: $increment")
            var progress = startVal
            repeat(tick) {
                delay(delayMS)
                // ceil is applied to the running value on every tick, so each step moves by at
                // least the rounded-up increment.
                progress = ceil(progress.toDouble() + increment).roundToInt().coerceAtMost(100)
                withContext(Dispatchers.Main) {
                    Log.d("DEBUGS", "progress: $progress")
                    binding.pbDeletingLoading.progress = progress
                }
            }
            // After the loop the bar is forced to 100, whatever the rounding did, and then the ad
            // is requested.
            binding.pbDeletingLoading.progress = 100
            showInterstitialAd(isForceStart)
        }
    }

    @Synchronized
    private fun showInterstitialAd(isForceStart: Boolean) {
        if (adShowing) return
        adShowing = true
        adPending = false

        // The ad is not shown into an activity that is closing, but adShowing stays set until
        // onRetryClick resets it.
        if (!isFinishing && !isDestroyed) {
            Log.d("DEBUGS", "ShowAd")
            interstitialAd?.show(
                "photo_duplicate_remover",
                AdUnits.ids(),
                "DupRemover_Delete_Interstitial",
                0, 0
            )
        }
    }

    private fun init() {
        setupAds()
        presenter = DuplicateSelection(this)

        binding.apply {
            buttonClose.setOnClickListener(::onBackClick)
            buttonRemove.setOnClickListener(::onRetryClick)
            allCheckbox.setOnClickListener(::onSelectAllClick)
            buttonSettings.setOnClickListener(::onDeleteClick)
        }
        // Recycler view
        refreshGroups()
        // Every group starts unselected when the screen opens.
        presenter?.setGroupsSelected(false, duplicateGroups)
        val adapter = GroupAdapter(duplicateGroups, this, this)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PDRResultDataActivity)
            setAdapter(adapter)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Resets both flags before asking the presenter to delete, so the next animation may show an
     * ad again and a late ad load can speed it up.
     */
    private fun onRetryClick(view: View) {
        adShowing = false
        adPending = true
        presenter?.requestDelete()
    }

    private fun onSelectAllClick(view: View) {
        presenter?.setGroupsSelected(
            binding.allCheckbox.isChecked,
            duplicateGroups
        )
    }

    private fun onDeleteClick(view: View) {
        presenter?.onRequestRefresh()
    }

    /**
     * Hands onAdsInitialized to SmartManager.enqueue, so the progress animation starts from that
     * callback and not right away.
     */
    override fun refreshEmptyState() {
        Log.d("DEBUGS", "Show Ads")
        SmartManager.enqueue(true) {
            onAdsInitialized()
        }
    }

    override fun onItemDeselected() {
        binding.allCheckbox.isChecked = false
    }

    override fun onImageClick(image: DuplicateImage) {
        presenter?.showImageInGroup(image)
    }

    override fun onFilesRemoved() {
        AnalyticsTracker.sendDeleteEvent(this)
    }

    override fun onImageCheckChanged(group: DuplicateGroup, image: DuplicateImage) {
        presenter?.toggleImage(group, image)
    }

    override fun updateSelectionInfo(files: String, size: String) {
        // Any exception while updating the views is swallowed, and the rest of the update is
        // skipped.
        try {
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.imagesNumber.text = files
            totalSize = size
            binding.imagesSizeValue.text = "($size)"
        } catch (ex: Exception) {
        }
    }

    /**
     * createTrashRequest with true asks the system to move the files to trash. The user confirms
     * in a system dialog whose result arrives in onActivityResult under requestCode.
     */
    override fun requestDeleteUris(listUri: ArrayList<Uri>) {
        val pi = MediaStore.createTrashRequest(contentResolver, listUri, true)
        startIntentSenderForResult(pi.intentSender, requestCode, null, 0, 0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter resets only when the user approved; a cancelled dialog leaves the
        // selection as it was.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            presenter?.resetAfterRemove()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        binding = ResultDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Detaches the presenter callback and the adapter and destroys the interstitial, so later
     * callbacks don't reach this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.clearListener()
        binding.recyclerView.adapter = null
        interstitialAd?.destroy()
    }

    /**
     * Only resultMap entries with more than one image become groups. The number is taken from the
     * list size before add, so the kept entries are numbered 1, 2, 3… in iteration order; map
     * values of sizes 3, 1 and 2 give sets 1 and 2.
     */
    override fun refreshGroups() {
        duplicateGroups.apply {
            clear()
            PDRMainActivity.resultMap.forEach {
                if (it.value.size > 1) {
                    val groupName = resources.getString(
                        R.string.photo_duplicate_remover_set_with_number,
                        (size + 1).toString()
                    )
                    add(
                        DuplicateGroup(
                            groupName,
                            it.value
                        )
                    )
                }
            }
        }

    }

    /**
     * Switches to the deleting layout and fixes displayedSize at the size now being removed.
     */
    override fun refreshImages() {
        binding.apply {
            layoutDelete.visibility = View.VISIBLE
            footer.visibility = View.GONE
            tvDeletingFiles.text = "+ ${totalSize}"
            displayedSize = totalSize
        }
    }

    override fun onGroupCheckChanged(group: DuplicateGroup) {
        presenter?.toggleGroup(group)
    }

    /**
     * Files are deleted only from the dialog's confirm callback.
     */
    override fun showDeleteConfirmation() {
        DialogFactory.showClassicDialog(this,
            resources.getString(R.string.photo_duplicate_remover_confirm_delete),
            resources.getString(R.string.photo_duplicate_remover_confirm_delete_description),
            object : ConfirmCallback {
                override fun onConfirm() {
                    presenter?.deleteSelectedFiles()
                }
            })
    }

    /**
     * Passes the image and its duplicate count to the details screen under the keys it reads.
     */
    override fun showImage(image: DuplicateImage, duplicates: Int) {
        startActivity(Intent(this, PDRResultDetailsActivity::class.java).apply {
            putExtra("image_tag", image)
            putExtra("duplicates_tag", duplicates)
        })
    }

    /**
     * Handled as the interstitial closing. With no groups left, it finishes and brings
     * PDRMainActivity to the front with "empty" set. Otherwise it posts a notification that
     * carries displayedSize and returns from the deleting layout to the footer. Either way
     * adShowing is cleared.
     */
    override fun onAdInfo(params: AdInfo) {
        adShowing = false
        if (!isFinishing && !isDestroyed) {
            Log.d("DEBUGS", "onInterClosed: ${duplicateGroups.size}")
            interstitialAd?.onAdClosed()
            if (duplicateGroups.size == 0) {
                finish()
                startActivity(Intent(this, PDRMainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    putExtra("empty", true)
                })
            } else {
                val title = resources.getString(R.string.photo_duplicate_remover_duplicate_remover)
                val description = "+ $displayedSize"
                // Falls back to PDRMainActivity's class string when the module has no caller
                // activity.
                val className = PhotoDuplicateModule.getCallerActivity()
                    ?: PDRMainActivity::class.java.toString()
                ResultNotificationBuilder(
                    applicationContext,
                    className,
                    FeatureCard.DUPLICATE_REMOVER.key,
                    title,
                    getString(R.string.photo_duplicate_remover_complete),
                    "photo_duplicate",
                    "RemoverScan_Interstitial"
                ).apply {
                    setMessage(description)
                    setColor(R.color.pdrColorSplashActive)
                    show()
                }
                binding.layoutDelete.visibility = View.GONE
                binding.footer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When an ad loads while a delete is pending, the animation restarts from the current progress
     * at 30 ms per remaining percent. At 40 that gives 1800 ms and 36 ticks of about 1.67, which
     * round up to +2 each, so the bar hits 100 after 30 ticks. At 100 the minimum of 1 gives 30 ms
     * and zero ticks, so the ad is shown at once.
     */
    override fun onOutcome(params: Outcome) {
        Log.d("DEBUGS", "onInterstitialAdLoaded: $adPending")
        if (params.success && adPending) {
            adPending = false
            job?.cancel()
            val startProgress = binding.pbDeletingLoading.progress
            val duration = ((100 - startProgress).coerceAtLeast(1) * 30).toLong()
            runProgressAnimation(true, startProgress, duration)
        }
    }

    /**
     * onScan stores the new threshold, clears the shared results and starts a fresh scan, so this
     * screen closes instead of showing stale groups.
     */
    override fun requestRefresh() {
        DialogFactory.showSettingsSheet(
            this,
            PDRMainActivity.similarityThreshold,
            object : DeleteResultCallback {
                override fun onScan(sec: Int) {
                    PDRMainActivity.similarityThreshold = sec
                    PDRMainActivity.resultMap.clear()
                    finish()
                    startActivity(
                        Intent(
                            this@PDRResultDataActivity,
                            PDRScanningActivity::class.java
                        )
                    )
                }

            })
    }

    companion object ResultDataCompanion

}
