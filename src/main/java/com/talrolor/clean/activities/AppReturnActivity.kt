/*
 * Shows a full-screen return screen that animates in, fills a progress bar and then asks AdService
 * for an interstitial. onCreate inflates the layout, creates the AdService and calls animateIn,
 * which starts the entrance animation and passes initProgress to SmartManager.enqueue.
 * initProgress runs a coroutine loop that recomputes progress through updateProgress about every
 * 10 ms. onPause and onResume keep paused, pauseStart and pausedDuration, so time spent in the
 * background does not count. Once progress reaches 100 the interstitial is requested, and onAdInfo
 * cancels the animation, closes the service and finishes the screen.
 */
package com.talrolor.clean.activities

import ads.AdInfo
import ads.AdInfoListener
import adservice.AdService
import app.feature.AdUnits
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import databinding.AppReturnBinding
import com.safedk.android.utils.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.fentavik.SmartManager

class AppReturnActivity : AppCompatActivity(), AdInfoListener {
    private lateinit var binding: AppReturnBinding
    private var animatorSet: AnimatorSet? = null
    private lateinit var adService: AdService
    /**
     * Wall-clock ms at which initProgress began, the base of the time-driven progress.
     */
    private var startTime = 0L
    private var progress = 0
    private var paused = false
    /**
     * Sum of the ms spent between onPause and onResume since initProgress reset it, taken off the
     * elapsed time so the bar does not jump after a return.
     */
    private var pausedDuration = 0L
    /**
     * Meaningful only while paused is true.
     */
    private var pauseStart = 0L

    companion object {
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns without starting anything, after the log line.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        fun start(context: Context) {
            // When app open is disabled in the config, nothing is started.
            if (SmartManager.getAppConfig().isAppOpenEnabled()) {
                val intent = Intent(
                    context, AppReturnActivity::class.java
                )
                // NEW_TASK lets a non-activity context start this screen. The other activities in
                // its task are kept.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityLogged(context, intent)
            }
        }
    }

    @Synchronized
    private fun scheduleProgress() {
        SmartManager.enqueue(true) {
            initProgress()
        }
    }

    private fun initProgress() {
        startTime = System.currentTimeMillis()
        progress = 0
        paused = false
        pausedDuration = 0L

        // The timeout marks 100%: with 5000 ms and 2500 ms elapsed the bar shows 50.
        val timeout = SmartManager.getAppConfig().getInterstitialLoadTimeoutMs(this)

        with(binding.progressBar) {
            max = 100
            this.progress = 0
        }

        // The coroutine is tied to lifecycleScope, so after onDestroy the loop stops and
        // showInterstitial is not reached.
        lifecycleScope.launch {
            var now: Long
            while (progress < 100) {
                // While paused, the loop polls every 100 ms without moving the bar.
                if (paused) {
                    delay(100)
                    continue
                }

                now = System.currentTimeMillis()

                updateProgress(now, timeout)

                binding.progressBar.progress = progress
                if (progress >= 100) break

                // Aim for one step roughly every 10 ms
                val elapsed = System.currentTimeMillis() - now
                // If an update took 3 ms, the loop waits 7 ms; at 10 ms or more it loops at once.
                val delayTime = (10 - elapsed).coerceAtLeast(0)
                if (delayTime > 0) delay(delayTime)
            }

            // Reached only once progress hits 100, by ad readiness or by the timeout running out.
            adService.showInterstitial(
                "AppReturn",
                AdUnits.interstitial(),
                "AppReturnInterstitial",
                0,
                0
            )
        }
    }

    private fun animateIn() {
        val fadeIn = ObjectAnimator.ofFloat(binding.contentView, "alpha", 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500
        }
        // The icon scale starts 200 ms after the fade and both run 500 ms, so with the set's 100
        // ms delay the icon is done at 800 ms.
        val scaleIn = ObjectAnimator.ofFloat(binding.iconView, "scaleY", 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = 200
            duration = 500
        }
        animatorSet = AnimatorSet().apply {
            play(fadeIn).with(scaleIn)
            startDelay = 100
        }
        with(binding.progressBar) {
            max = 100
            progress = 0
        }
        animatorSet?.start()
        // Progress is scheduled right after the animation starts, not when it ends.
        scheduleProgress()
    }

    // Once the ad is ready the bar advances step by step; until then it follows
    // the elapsed time (minus paused time) against the load timeout.
    private fun updateProgress(now: Long, timeout: Long) {
        if (adService.isAdReady()) {
            // With an ad ready the bar gains one point per step, so from 40 it takes 60 steps,
            // about 600 ms at the 10 ms pacing.
            progress = (progress + 1).coerceAtMost(100)
        } else {
            val elapsed = now - startTime - pausedDuration
            // For example, 4000 ms since start, 1000 ms paused and a 6000 ms timeout give 3000 /
            // 6000 × 100 = 50; the cap at 100 ends the loop once the timeout passes even with no
            // ad.
            progress = ((elapsed.toFloat() / timeout) * 100).toInt().coerceAtMost(100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppReturnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must exist before animateIn, since updateProgress and the loop use it.
        adService = AdService(this, true)
        animateIn()

        // An enabled callback with an empty body consumes back presses, so the screen stays until
        // onAdInfo finishes it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { /* DO NOTHING */ }
        })
    }

    override fun onDestroy() {
        adService.release()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // The guard keeps the first pauseStart if onPause is called again without a resume.
        if (!paused) {
            paused = true
            pauseStart = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()

        if (paused) {
            val now = System.currentTimeMillis()
            // Paused at 1000 and resumed at 3500, this adds 2500 ms.
            pausedDuration += now - pauseStart
            paused = false
        }
    }

    override fun onAdInfo(adInfo: AdInfo) {
        animatorSet?.cancel()
        adService.close()
        finish()
    }
}
