/*
 * Shows the onboarding pager until the user completes it once. After that, isOnBoardingSkip sends
 * every launch straight to SplashActivity. Page index 2 is treated as the last page: the Next
 * button's label and onNextClicked both switch behaviour there. Completing the pager sets the skip
 * flag and asks AdService to show an interstitial. The move to SplashActivity after completion
 * happens only in onAdInfo, the AdInfoListener callback, not in the click handlers. btnCancel
 * closes the activity without setting the flag.
 */
package com.rc.features.applock.ui.activities.onboarding

import ads.AdInfo
import ads.AdInfoListener
import adservice.AdService
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.applock.AppLockPreferences
import app.applock.binding.OnBoardingBinding
import app.feature.AdUnits
import applock.ui.adapters.OnBoardingPagerAdapter
import com.rc.features.applock.R
import com.rc.features.applock.ui.activities.main.SplashActivity

class OnBoardingActivity : AppCompatActivity(), AdInfoListener {

    private lateinit var binding: OnBoardingBinding
    private var lockState: AppLockPreferences? = null

    private var interstitialLoader: AdService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lockState = AppLockPreferences(this)
        // In this branch interstitialLoader stays null, so onDestroy has nothing to destroy.
        if (lockState!!.isOnBoardingSkip) {
            startActivity(Intent(this@OnBoardingActivity, SplashActivity::class.java))
            finish()
        } else {
            interstitialLoader = AdService(this, true)
            setupPager()
            bindClickListeners()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (interstitialLoader != null) {
            interstitialLoader?.destroy()
        }
    }

    /**
     * The flag is written before the ad is requested, so onboarding stays skipped next launch even
     * if the ad never reports back.
     */
    private fun completeOnboarding() {
        if (lockState != null) {
            lockState?.isOnBoardingSkip = true
        }
        interstitialLoader?.show(
            "app_lock",
            AdUnits.getAppLockInterstitial(),
            "AppLockMain_OnBoardingInterstitial",
            0,
            0
        )
    }

    companion object {
        private fun onNextClicked(
            binding: OnBoardingBinding,
            activity: OnBoardingActivity,
            v: View
        ) {
            // At index 0 or 1 Next moves one page forward, for example from 1 to 2. At index 2 it
            // completes onboarding instead.
            if (binding.viewPager.currentItem < 2) {
                binding.viewPager.currentItem = activity.binding.viewPager.currentItem + 1
            } else {
                activity.completeOnboarding()
            }
        }

        /**
         * Wired to btnSkip, so skipping also marks onboarding done and triggers the interstitial.
         */
        private fun onCompleteClicked(
            activity: OnBoardingActivity,
            v: View
        ) {
            activity.completeOnboarding()
        }

        /**
         * Wired to btnCancel. It only finishes, leaving isOnBoardingSkip unset, so onboarding
         * appears again on the next launch.
         */
        private fun onSkipClicked(
            activity: OnBoardingActivity,
            v: View
        ) {
            activity.finish()
        }
    }

    private fun setupPager() {
        binding.viewPager.adapter = OnBoardingPagerAdapter(this)
        binding.dotsIndicator.setViewPager2(binding.viewPager)

        // Keeps the Next label in step with onNextClicked: it shows the finish text on index 2 and
        // the next text on every other page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 2) binding.btnNext.text =
                    getString(R.string.applock_finish) else binding.btnNext.text =
                        getString(R.string.applock_next)
            }
        })
    }

    /**
     * Back walks one page toward the start. Only on page 0 does it fall through to the default
     * back action.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == 0) super.onBackPressed() else binding.viewPager.currentItem =
            binding.viewPager.currentItem - 1
    }

    private fun bindClickListeners() {
        binding.btnNext.setOnClickListener { v: View ->
            onNextClicked(
                binding,
                this,
                v
            )
        }
        binding.btnSkip.setOnClickListener { v: View ->
            onCompleteClicked(
                this,
                v
            )
        }
        binding.btnCancel.setOnClickListener { v: View ->
            onSkipClicked(
                this,
                v
            )
        }
    }

    /**
     * Proceeds to the splash for any AdInfo it receives; the argument is not inspected.
     */
    override fun onAdInfo(adInfo: AdInfo) {
        startActivity(Intent(this@OnBoardingActivity, SplashActivity::class.java))
        finish()
    }
}
