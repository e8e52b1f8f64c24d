/*
 * Runs the launch screen as a chain of steps, each started by the one before. After consent, a
 * version check either continues or opens an update screen. The interstitial service is created,
 * notification permission is settled, a logo animation plays, and once it ends a progress bar runs
 * until the ad loads or a timeout passes. The ad is then shown, and the AdInfoListener callback
 * opens the main screen. Timing fields are shared between the lifecycle callbacks and the progress
 * loop, so time spent paused does not count toward the timeout.
 */
package com.talrolor.clean.activities

import ads.AdInfo
import ads.AdInfoListener
import gate.SplashGate
import adservice.AdService
import analytics.AdEventTracker
import unnamed.AttributionTracker
import version.VersionInfo
import app.feature.AdUnits
import databinding.SplashBinding
import features.Feature
import features.FeatureSession
import analytics.AdEventTracker as AnalyticsTracker
import unnamed.ConsentManager
import app.applock.NotificationPermissionHost as NotificationPermissionHelper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.talrolor.clean.R
import com.talrolor.clean.activities.appupdate.UpdateAppActivity
import com.facebook.applinks.AppLinkData
import com.safedk.android.utils.Logger

import io.appmetrica.analytics.AppMetrica

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.fentavik.SmartManager
import org.fentavik.appopen.AppReturnHandler

class SplashActivity : AppCompatActivity(), AdInfoListener {
    private val logger: SplashLogger = SplashLogger()

    private lateinit var binding: SplashBinding
    private var animatorSet: AnimatorSet? = null
    private var interstitial: AdService? = null
    private lateinit var consentManager: ConsentManager

    /**
     * The permission outcome from this launcher goes to the same handler as the fallback callback
     * passed in checkNotificationPermission, so the launch animation starts either way.
     */
    private val notificationLauncher = NotificationPermissionHelper
        .registerPermissionLauncher(this) { isGranted ->
            onNotificationPermissionResult(isGranted)
        }

    /**
     * The launch continues only when the update screen returns RESULT_OK with a true
     * "normal_splash" extra. Any other result leaves the splash waiting.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            Log.d("CyRemover-Splash", "Get Result from Data: " + (result.data == null))
            val data = result.data
            if (data != null) {
                val normalSplash = data.getBooleanExtra("normal_splash", false)
                Log.d("CyRemover-Splash", "Normal Splash: $normalSplash")
                if (normalSplash) {
                    showInterstitial()
                }
            }
        }
    }

    private fun checkAppVersion() {
        val manager =
            SmartManager.getAppVersionManager(this)
        val info: VersionInfo = manager.versionInfo
        // Only when both the required and the latest version are at most 20 does the launch go
        // straight to the interstitial. Otherwise the update screen opens, and a required version
        // above 20 marks it as a hard update.
        if (info.requiredVersion <= 20 && info.latestVersion <= 20) {
            showInterstitial()
            return
        }
        AnalyticsTracker.trackWithParams(
            this, "UpdateDialogShow", "updateRequired",
            if (info.requiredVersion > 20) "true" else "false"
        )
        val intent = Intent(this, UpdateAppActivity::class.java)
        intent.putExtra("hard_update", info.requiredVersion > 20)
        resultLauncher.launch(intent)
    }

    /**
     * Called from SplashGate's completion callback, which is set up when ads are restricted. It
     * swaps the gate spinner for the start button.
     */
    private fun enableStartButton() {
        Log.d("CyRemover-Splash", "Enabling start button")
        binding.startButton.visibility = View.VISIBLE
        binding.gateProgress.visibility = View.GONE
    }

    private fun checkNotificationPermission() {
        val configReady: Boolean = SmartManager.getAppConfig().isReady
        val permissionGranted = NotificationPermissionHelper.areNotificationsEnabled2(this)
        Log.d(
            "CyRemover-Splash",
            "config $configReady, notif_enabled $permissionGranted"
        )
        if (permissionGranted) {
            startLaunchAnimation()
            return
        }
        // A false return means no request was started, so the animation runs at once. Otherwise it
        // waits for onNotificationPermissionResult.
        if (!NotificationPermissionHelper.requestNotificationPermission(
                this,
                notificationLauncher,
                null
            ) { it -> onNotificationPermissionResult(it) }
        ) {
            startLaunchAnimation()
        }
    }

    /**
     * The result is only logged. A denied or null result still starts the animation.
     */
    private fun onNotificationPermissionResult(isGranted: Boolean?) {
        val configReady: Boolean = SmartManager.getAppConfig().isReady
        Log.d(
            "CyRemover-Splash",
            "onNotificationPermissionResult: $isGranted, config $configReady"
        )
        startLaunchAnimation()
    }

    /**
     * Progress timing state. It is reset in initAds, updated by onPause and onResume, and read by
     * runProgress and updateProgress.
     */
    private var startTimeMs: Long = 0
    private var progress = 0
    private var paused = false
    private var pauseStartMs: Long = 0
    private var pausedTotalMs: Long = 0

    private fun openMainScreen() {
        logger.log("Open Main Screen")
        // Guards against the ad callback arriving after the activity is already closing, which
        // would start the main screen from a dead splash.
        if (isFinishing || isDestroyed) {
            logger.log("Splash is dead - will not continue to main screen")
        } else {
            AnalyticsTracker.track("OpenWithoutPaywallFromSplash")
            consentManager.onOpenWithoutPaywall()
            startMainActivity()
            finish()
        }
    }

    private fun startMainActivity() {
        val feature: Feature? = FeatureSession.getSelectedFeature(this)
        // With no selected feature, the plain main screen opens. Otherwise control passes to the
        // feature, along with the "SplashScreen" label and MainActivity's class name.
        if (FeatureSession.isFeatureUnset(this) || feature == null) {
            logger.log("Starting main activity")
            AnalyticsTracker.track("OpenMainFromSplash")
            startActivitySafely(this, Intent(this, MainActivity::class.java))
            return
        }
        feature.open(this, "SplashScreen", MainActivity::class.java.getName(), this)
    }


    @Synchronized
    private fun initAds() {
        SmartManager.tryInitAds(this, true)
        // The block passed to enqueue resets all timing state before each progress run, so a new
        // run starts at zero with no paused time carried over.
        SmartManager.enqueue(true) {

            startTimeMs = System.currentTimeMillis()
            progress = 0
            paused = false
            pausedTotalMs = 0
            // This timeout sets how fast the bar fills while the ad is not yet loaded.
            val timeoutMs: Long = SmartManager.getAppConfig().getInterstitialLoadTimeoutMs(this)

            binding.progressBar.max = 100
            binding.progressBar.progress = 0
            binding.loadingHint.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE

            lifecycleScope.launch {
                runProgress(timeoutMs)
            }

        }
    }


    private fun startLaunchAnimation() {
        val alphaAnim = ObjectAnimator.ofFloat(binding.logo, "alpha", 0f, 1f)
        alphaAnim.setInterpolator(AccelerateDecelerateInterpolator())
        alphaAnim.setDuration(500)

        val scaleAnim = ObjectAnimator.ofFloat(binding.logoText, "scaleY", 0f, 1f)
        scaleAnim.setInterpolator(AccelerateDecelerateInterpolator())
        scaleAnim.setStartDelay(800)
        scaleAnim.setDuration(750)

        // The whole set waits 500 ms. The fade lasts 500 ms, and the scale starts 800 ms in and
        // lasts 750 ms, so the set ends about 2050 ms after start() and then triggers initAds.
        animatorSet = AnimatorSet().apply {
            play(alphaAnim).with(scaleAnim)
            startDelay = 500
            attachAnimationListener(this)
            start()
        }
    }


    private fun attachAnimationListener(animatorSet: AnimatorSet) {
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            // Ad loading and the progress bar start only here, after the logo animation finishes.
            override fun onAnimationEnd(animation: Animator) {
                logger.log("Animation ended, running " + animation.isRunning)
                AnalyticsTracker.track("SplashAnimationCompleted")
                initAds()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }


    private fun hideSystemUi() {
        supportActionBar?.hide()
        binding.rootLayout.systemUiVisibility = (1 shl 2) or
                (1 shl 12) or
                (1 shl 1) or
                (1 shl 9) or
                (1 shl 8) or
                (1 shl 0)
    }

    private fun setupLaunchState() {
        hideSystemUi()

        // Deferred link data arrives asynchronously and is reported as a referral URL. Link data
        // on the current intent is reported as an app open.
        AppLinkData.fetchDeferredAppLinkData(
            this,
            getString(R.string.facebook_app_id)
        ) { info ->
            logger.log("appLinkData: $info")
            if (info != null) {
                AppMetrica.reportReferralUrl(info.targetUri.toString())
            }
        }

        val appLinkData = AppLinkData.createFromActivity(this)

        appLinkData?.let {
            AppMetrica.reportAppOpen(it.targetUri.toString())
        }

        // These match the animators' start values, so the logo and text appear only through the
        // animation.
        binding.logoText.scaleY = 0f
        binding.logo.alpha = 0f

        binding.loadingHint.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        consentManager = ConsentManager(this)
        val adsRestricted = SmartManager.isAdsRestricted()
        // With ads restricted, the start button stays hidden until SplashGate finishes and calls
        // enableStartButton.
        if (adsRestricted) {
            binding.startButton.visibility = View.INVISIBLE
            binding.gateProgress.visibility = View.VISIBLE
            SplashGate().start(this) { this.enableStartButton() }
        }
        setupLaunchState()
        // When consent is needed, the flow pauses until the start button is tapped. Otherwise it
        // continues right away.
        if (consentManager.isConsentNeeded()) {
            AnalyticsTracker.trackFlag(this, "Consent", true)
            binding.splashContent.visibility = View.GONE
            binding.consentLayout.visibility = View.VISIBLE
            binding.consentText.movementMethod = LinkMovementMethod.getInstance()
            binding.startButton.setOnClickListener {
                Log.d("CyRemover-Splash", "onAgree")
                consentManager.grantConsent()
                onConsentAccepted()
            }
        } else {
            onConsentAccepted()
        }
        AttributionTracker.track(application, intent)
    }

    private fun onConsentAccepted() {
        SmartManager.onConsentGranted(this)
        binding.splashContent.visibility = View.VISIBLE
        binding.consentLayout.visibility = View.GONE
        binding.logo.alpha = 1f
        // The version check runs one second later, and only if the activity is still alive by
        // then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing && !isDestroyed) {
                checkAppVersion()
            }
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (interstitial != null) {
            interstitial!!.release()
        }
    }

    override fun onPause() {
        AppReturnHandler.disable()
        super.onPause()
        // Only the first pause is recorded, so repeated onPause calls do not move the pause start.
        if (!paused) {
            paused = true
            pauseStartMs = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            val now = System.currentTimeMillis()
            // For example, a pause from 10000 to 13000 ms adds 3000 ms, and elapsedSince subtracts
            // that from the elapsed time.
            pausedTotalMs += (now - pauseStartMs)
            paused = false
        }
    }

    /**
     * Any ad info report ends the splash, whatever its contents.
     */
    override fun onAdInfo(params: AdInfo) {
        openMainScreen()
    }

    internal class SplashLogger {
        fun log(message: String) {
            Log.d("CyRemover-Splash", message)
        }
    }

    // Advances the progress bar until the interstitial is loaded or the timeout passes, then shows it
    private suspend fun runProgress(timeoutMs: Long) {
        // Each pass takes roughly 20 ms, because the sleep subtracts the time spent updating.
        // While paused, the loop polls every 100 ms without advancing.
        while (progress < 100) {

            if (paused) {
                delay(100L)
                continue
            }

            val now = System.currentTimeMillis()
            updateProgress(
                now,
                timeoutMs
            )

            binding.progressBar.progress = progress

            if (progress >= 100) {
                break
            }

            val elapsed = System.currentTimeMillis() - now
            val sleep = (20L - elapsed).coerceAtLeast(0L)

            if (sleep > 0) {
                delay(sleep)
            }
        }

        // This relies on showInterstitial having created the ad service earlier in the chain.
        interstitial!!.show("launch", AdUnits.splashUnit(), "Splash_Interstitial", 0, 0)
    }

    private fun updateProgress(now: Long, timeoutMs: Long) {
        val elapsed = elapsedSince(now)

        // Once the ad is loaded, progress gains 1 per tick and stops increasing at 100. For
        // example, from 50 it needs 50 more ticks, about one second. Before loading, progress
        // follows elapsed time against the timeout: 2500 ms of a 5000 ms timeout gives 50.
        if ((interstitial!!.isLoaded())) {
            progress = (progress + 1).coerceAtMost(100)
        } else {
            progress = (elapsed.toFloat() / timeoutMs * 100).toInt().coerceAtMost(100)
        }
    }

    // Time since the progress started, not counting time spent paused
    private fun elapsedSince(now: Long): Long {
        return now - startTimeMs - pausedTotalMs
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context?, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored, and nothing is started.
            if (intent == null) return
            context!!.startActivity(intent)
        }
    }

    private fun showInterstitial() {
        Log.d("CyRemover-Splash", "Create interstitial")
        // The service must exist before the progress loop runs, because that loop uses it without
        // a null check.
        interstitial = AdService(this, true)
        AdEventTracker.logEvent(
            this,
            "Launch",
            "action",
            "normal"
        )
        checkNotificationPermission()
    }
}
