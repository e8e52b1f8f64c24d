/*
 * Opens an interstitial as soon as the screen is created. When the ad service reports back, it
 * closes, first posting a settings-applied notification for the pending target package if one is
 * set.
 */
package com.rc.features.applock.ui.activities.loading

import adservice.AdService
import ads.AdInfo
import ads.AdInfoListener
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.applock.binding.LoadingFinalScreenBinding
import app.feature.AdUnits
import com.rc.features.applock.R
import notification.ResultNotificationBuilder
import feature.FeatureItemF
import feature.PendingSettings


/**
 * Shows an interstitial as soon as it opens, and closes once the ad service reports through
 * onAdInfo.
 */
class AppLockLoadingFinalScreen : AppCompatActivity() , AdInfoListener {
    private lateinit var binding: LoadingFinalScreenBinding
    private lateinit var adService: AdService

    private fun loadInterstitialAd() {
        // Created here rather than at its declaration. onDestroy releases it, so onCreate must
        // reach this call first.
        adService = AdService(this@AppLockLoadingFinalScreen , true)
        adService.show(
            "app_lock" ,
            AdUnits.appLock ,
            "AppLockApply_Interstitial" ,
            3000  ,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingFinalScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadInterstitialAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        adService.release()
    }

    override fun onAdInfo(params: AdInfo) {
        val reader: PendingSettings.Companion = PendingSettings
        // With no pending target package the screen just closes, with no notification.
        if (reader.getTargetPackage() != null) {
            val sb: ResultNotificationBuilder = ResultNotificationBuilder(
                applicationContext ,
                reader.getTargetPackage() !! ,
                FeatureItemF.id ,
                getString(R.string.applock_app_name),
                getString(R.string.applock_settings_applied),
                "app_lock" ,
                "AppLock_FinalScreen"
            )
            // Both branches finish the screen, so the first ad report always ends it.
            sb.setColor(R.color.applockColorPrimary)
            sb.show()
            finish()
        } else {
            finish()
        }
    }
}
