/*
 * Shows four power-saver modes as cards, each with a radio button and a description view. Tapping
 * either the card or its radio calls the base class's applyMode with that mode straight away, and
 * the description views call showModeDescription. updateModeUi redraws the selection from a single
 * mode value by clearing all four cards first. updateBatteryLevel fills the percentage and the two
 * time estimates from vm. loadNativeAd swaps the placeholder for a native ad only when adManager
 * reports at least one loaded ad.
 */
package com.rc.features.powersaver.ui.main

import android.view.View
import com.rc.features.powersaver.R
import app.feature.AdUnits
import model.PowerSaverMode
import databinding.PowerSaverMainBinding
import base.BasePowerSaverActivity

class PowerSaverMainActivity : BasePowerSaverActivity<PowerSaverMainBinding>() {

    /**
     * Hands the base class the root container from this layout's binding.
     */
    override val mainContainer: View get() = binding.mainContainer

    override fun setupToolbar() {
        setSupportActionBar(binding.main)
        supportActionBar!!.apply {
            setHomeAsUpIndicator(R.drawable.ic_back)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * In this screen a card and its radio trigger the same action, so a tap anywhere on a mode
     * applies it with no confirm step.
     */
    override fun bindClickListeners() = with(binding) {
        generalCard.setOnClickListener { applyMode(PowerSaverMode.GENERAL) }
        prolongCard.setOnClickListener { applyMode(PowerSaverMode.PROLONG) }
        sleepCard.setOnClickListener { applyMode(PowerSaverMode.SLEEP) }
        gamingCard.setOnClickListener { applyMode(PowerSaverMode.GAMING) }
        generalRadio.setOnClickListener { applyMode(PowerSaverMode.GENERAL) }
        prolongRadio.setOnClickListener { applyMode(PowerSaverMode.PROLONG) }
        sleepRadio.setOnClickListener { applyMode(PowerSaverMode.SLEEP) }
        gamingRadio.setOnClickListener { applyMode(PowerSaverMode.GAMING) }
        generalDesk.setOnClickListener { showModeDescription(PowerSaverMode.GENERAL) }
        prolongDesk.setOnClickListener { showModeDescription(PowerSaverMode.PROLONG) }
        sleepDesk.setOnClickListener { showModeDescription(PowerSaverMode.SLEEP) }
        gamingDesk.setOnClickListener { showModeDescription(PowerSaverMode.GAMING) }
    }

    override fun inflateViewBinding() {
        // The local binding is stored in the inherited field before setContentView, because the
        // other overrides all read that field.
        val binding = PowerSaverMainBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(this.binding.root)
    }

    /**
     * Every card and radio is cleared before the chosen one is set, so at most one mode looks
     * selected. Calling it twice with different modes never leaves two highlights.
     */
    override fun updateModeUi(mode: PowerSaverMode) {
        val b = binding

        // Reset background
        val defaultBackground = R.drawable.bg_mode_unselected
        b.generalCard.setBackgroundResource(defaultBackground)
        b.prolongCard.setBackgroundResource(defaultBackground)
        b.sleepCard.setBackgroundResource(defaultBackground)
        b.gamingCard.setBackgroundResource(defaultBackground)

        // Deselect all radio buttons
        b.generalRadio.isChecked = false
        b.prolongRadio.isChecked = false
        b.sleepRadio.isChecked = false
        b.gamingRadio.isChecked = false

        // Select the given mode
        when (mode) {
            PowerSaverMode.GENERAL -> {
                b.generalCard.setBackgroundResource(R.drawable.bg_mode_selected)
                b.generalRadio.isChecked = true
            }

            PowerSaverMode.PROLONG -> {
                b.prolongCard.setBackgroundResource(R.drawable.bg_mode_selected)
                b.prolongRadio.isChecked = true
            }

            PowerSaverMode.GAMING -> {
                b.gamingCard.setBackgroundResource(R.drawable.bg_mode_selected)
                b.gamingRadio.isChecked = true
            }

            PowerSaverMode.SLEEP -> {
                b.sleepCard.setBackgroundResource(R.drawable.bg_mode_selected)
                b.sleepRadio.isChecked = true
            }

            else -> {}
        }
    }

    override fun loadNativeAd() {
        // With zero loaded ads nothing changes, so the placeholder stays visible and adMain keeps
        // whatever visibility the layout gives it.
        if (adManager.loadedAdCount() > 0) {
            val nativeAd = adManager.getNativeAd(
                "power_saver",
                AdUnits.adUnit(),
                "PowerSaverMain_NativeAd"
            )
            binding.adMain.setNativeAd(nativeAd)
            binding.adMain.visibility = View.VISIBLE
            binding.adPlaceholder.visibility = View.GONE
        }
    }

    override fun updateBatteryLevel(level: Int) {
        // For example, level 42 shows "42%". The two estimates come from vm for the same level and
        // are shown as plain strings.
        binding.batteryPercent.text = "$level%"
        binding.prolongTime.text = vm.estimateProlongTime(level).toString()
        binding.sleepTime.text = vm.estimateSleepTime(level).toString()
    }
}
