/*
 * Shows a progress bar beside a medium-rectangle banner, then an interstitial once the bar fills,
 * and closes when the ad service reports through onAdInfo. onCreate must call setupBanner first,
 * because it creates the AdService that updateProgress polls and onDestroy releases. The bar runs
 * in a lifecycleScope coroutine started from a block queued with SmartManager. It follows active
 * time against the configured interstitial load timeout, and once the ad is loaded it steps by one
 * per tick. onPause and onResume keep a running total of paused time, so time in the background
 * does not count.
 */
package com.rc.features.applock.ui.activities.loading

import adservice.AdService
import ads.AdInfo
import ads.AdInfoListener
import ads.BannerAdLoader
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.applock.binding.LoadingFinalScreen2Binding
import app.feature.AdUnits
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.rc.features.applock.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.ResultNotificationBuilder
import org.fentavik.SmartManager
import feature.FeatureItemF
import feature.PendingSettings
import java.util.Random

class AppLockLoadingFinalScreen2 : AppCompatActivity(), AdInfoListener {

    companion object

    private lateinit var binding: LoadingFinalScreen2Binding
    private val TAG = "AppLock-AppLockLoadingFinalScreen2"
    private lateinit var adService: AdService

    /**
     * Start of the current run; together with totalPausedMillis it gives activeElapsedMillis.
     */
    private var startTime: Long = 0
    private var progress: Int = 0
    private var paused = false
    private var totalPausedMillis: Long = 0
    /**
     * When the current pause began; onResume adds the span to totalPausedMillis.
     */
    private var pauseStartMillis: Long = 0
    private var iconCycleCount = 0


    /**
     * Wall time since the start minus time spent paused. Started at 0 and paused from 1000 to
     * 4000, at 5000 this gives 5000 - 0 - 3000 = 2000.
     */
    private fun activeElapsedMillis(now: Long): Long {
        return now - startTime - totalPausedMillis
    }

    private fun setupBanner() {
        adService = AdService(this, true)
        BannerAdLoader(this, TAG, resources.getColor(R.color.applockColorButtom), AdSize.MEDIUM_RECTANGLE , "app_lock_banner_loading" , AdUnits.appLock , "AppLockMain_Banner") { adView ->
            attachBannerView(adView)
        }
    }

    private fun attachBannerView(adView: AdView?) {
        // Without an ad view the container stays empty.
        if (adView == null) return

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        binding.adViewContainer.addView(adView, params)
        adView.visibility = View.VISIBLE
    }

    private fun setupActionBar() {
        // The toolbar must be set first, otherwise supportActionBar is null and the calls below
        // throw.
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.applock_ic_navigation_cancel)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    @Synchronized
    private fun initProgress() {
        SmartManager.enqueue(true) {
            startProgressCoroutine()
        }
    }

    private fun startProgressCoroutine() {
        startTime = System.currentTimeMillis()
        progress = 0
        paused = false
        totalPausedMillis = 0
        // The bar fills over this many active milliseconds unless the ad loads first.
        val duration = SmartManager.getAppConfig().getInterstitialLoadTimeoutMs(this)
        val scanProgress = binding.scanProgress
        scanProgress.max = 100
        scanProgress.progress = 0
        // lifecycleScope cancels the loop when the activity is destroyed.
        lifecycleScope.launch {
            runProgress(duration)
        }
    }


    private fun updateIcon(progress: Int) {

        // Cycles at each nonzero multiple of 10. Count 0 shows the default icon, counts 1 to 3
        // show a random installed app's icon, and count 4 resets to 0 without changing it. A
        // progress value held over several ticks triggers this again.
        if (progress % 10 == 0 && progress != 0) {

            if (iconCycleCount==0){
                binding.ivWelcomeLogo.setImageResource(R.drawable.applock_ic_apply_settings)
                iconCycleCount = 1
            }else {

                if (iconCycleCount > 3){
                    iconCycleCount = 0
                }else{
                    try {
                        val random = Random()
                        binding.ivWelcomeLogo.setImageDrawable(
                            packageManager.getInstalledApplications(0)[random.nextInt(packageManager.getInstalledApplications(0).size)].loadIcon(packageManager)
                        )
                    } catch (exception: Exception) {
                        // Any failure to pick or load an icon falls back to the default one.
                        binding.ivWelcomeLogo.setImageResource(R.drawable.applock_ic_apply_settings)
                    }
                    iconCycleCount++
                }
            }
        }
    }

    private fun updateProgress(now: Long, duration: Long) {
        val timeElapsed = activeElapsedMillis(now)

            // Once the ad is loaded, progress steps from its current value by 1 per tick, about 2
            // s from 0 at 20 ms ticks. Before that it follows time, e.g. 2000 ms of an 8000 ms
            // timeout gives 25.
            if (adService.isLoaded()){
                progress = (progress + 1).coerceAtMost(100)
            }else{

                val adLoadProgress = (timeElapsed.toFloat() / duration * 100).toInt()
                progress = adLoadProgress.coerceAtMost(100)

            }

    }



    private suspend fun runProgress(duration: Long) {

        while (progress < 100) {

            // While paused the bar holds its value and checks again every 100 ms.
            if (paused) {
                delay(100)
                continue
            }
            val now = System.currentTimeMillis()
            updateProgress(now, duration)
            binding.scanProgress.progress = progress

            updateIcon(progress)

            // Leaves the loop right after the final update, so the interstitial is requested
            // without waiting another tick.
            if (progress >= 100) break

            val iterEnd = System.currentTimeMillis()
            val elapsed = iterEnd - now
            // Keeps each tick near 20 ms: 5 ms of work leaves a 15 ms delay, and work over 20 ms
            // skips the delay.
            val remainDelay = (20L - elapsed).coerceAtLeast(0L)
            if (remainDelay > 0) delay(remainDelay)
        }

        // Shows the interstitial once the bar reaches 100. The resulting onAdInfo closes the screen.
        adService.show(
            "app_lock" ,
            AdUnits.appLock ,
            "AppLockApply_Interstitial",
            0  ,
            0
        )

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingFinalScreen2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        setupBanner()
        setupActionBar()
        initProgress()

    }

    override fun onDestroy() {
        super.onDestroy()

        adService.release()
    }

    override fun onPause() {
        super.onPause()
        // The guard keeps the first start time when pauses repeat.
        if (!paused) {
            paused = true
            pauseStartMillis = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            val now = System.currentTimeMillis()
            // Adds the paused span, so activeElapsedMillis leaves out time in the background.
            totalPausedMillis += (now - pauseStartMillis)
            paused = false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves like back.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onAdInfo(params: AdInfo) {
        val reader: PendingSettings.Companion = PendingSettings
        // Without a pending target package the screen closes with no notification.
        if (reader.getTargetPackage() == null) {
            finish()
            return
        }
        val notification = ResultNotificationBuilder(
            applicationContext,
            reader.getTargetPackage()!! ,
            FeatureItemF.id ,
            getString(R.string.applock_app_name),
            getString(R.string.applock_settings_applied),
            "app_lock" ,
            "AppLock_FinalScreen"
        )
        notification.setColor(R.color.applockColorPrimary)
        notification.show()
        finish()
    }


}
