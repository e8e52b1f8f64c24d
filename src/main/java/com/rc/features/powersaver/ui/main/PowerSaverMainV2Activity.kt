/*
 * Offers the same four power-saver modes as a two-step choice: tapping a card or radio only
 * selects a mode, and the modeFrame button applies it. selectMode records the pending choice in
 * currentMode and turns the button on only when that choice differs from vm's active mode.
 * onResume selects the active mode, so the screen opens with nothing pending, and onBackPressed
 * asks for confirmation when a different mode is still pending. The battery icon picks one of
 * three images by level, and the ad view replaces its placeholder once ads are loaded.
 */
package com.rc.features.powersaver.ui.main

import android.app.AlertDialog
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.rc.features.powersaver.R
import app.feature.AdUnits
import model.PowerSaverMode
import databinding.PowerSaverMainV2Binding
import base.BasePowerSaverActivity

class PowerSaverMainV2Activity : BasePowerSaverActivity<PowerSaverMainV2Binding>() {

    companion object

    /**
     * Holds the mode the user picked but may not have applied yet. It stays null until selectMode
     * runs, and both the apply click and the back-press check read it.
     */
    private var currentMode: PowerSaverMode? = null

    override val mainContainer: View get() = binding.mainContainer

    override fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.apply {
            setHomeAsUpIndicator(R.drawable.ic_back)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Unlike the first screen, cards and radios here only change the selection; applying happens
     * through modeFrame.
     */
    override fun bindClickListeners() = with(binding) {
        generalCard.setOnClickListener { selectMode(PowerSaverMode.GENERAL) }
        prolongCard.setOnClickListener { selectMode(PowerSaverMode.PROLONG) }
        sleepCard.setOnClickListener { selectMode(PowerSaverMode.SLEEP) }
        gamingCard.setOnClickListener { selectMode(PowerSaverMode.GAMING) }
        generalRadio.setOnClickListener { selectMode(PowerSaverMode.GENERAL) }
        prolongRadio.setOnClickListener { selectMode(PowerSaverMode.PROLONG) }
        sleepRadio.setOnClickListener { selectMode(PowerSaverMode.SLEEP) }
        gamingRadio.setOnClickListener { selectMode(PowerSaverMode.GAMING) }
        generalDesk.setOnClickListener { showModeDescription(PowerSaverMode.GENERAL) }
        prolongDesk.setOnClickListener { showModeDescription(PowerSaverMode.PROLONG) }
        sleepDesk.setOnClickListener { showModeDescription(PowerSaverMode.SLEEP) }
        gamingDesk.setOnClickListener { showModeDescription(PowerSaverMode.GAMING) }

        // Set the proper background on open
        binding.modeFrame.setBackgroundResource(R.drawable.bg_apply_button_disabled)
        binding.modeFrame.setTextColor(ContextCompat.getColor(applicationContext, R.color.apply_button_text_disabled))
    }

    override fun inflateViewBinding() {
        val binding = PowerSaverMainV2Binding.inflate(layoutInflater)
        this.binding = binding
        setContentView(this.binding.root)
    }

    /**
     * Only the radios track the selection; the cards keep their own backgrounds. Clearing all four
     * first leaves at most one checked.
     */
    override fun updateModeUi(mode: PowerSaverMode) {
        val b = binding

        // Deselect all radio buttons
        b.generalRadio.isChecked = false
        b.prolongRadio.isChecked = false
        b.sleepRadio.isChecked = false
        b.gamingRadio.isChecked = false

        // Select the given mode
        when (mode) {
            PowerSaverMode.GENERAL -> b.generalRadio.isChecked = true
            PowerSaverMode.PROLONG -> b.prolongRadio.isChecked = true
            PowerSaverMode.SLEEP -> b.sleepRadio.isChecked = true
            PowerSaverMode.GAMING -> b.gamingRadio.isChecked = true
            else -> {}
        }
    }

    private fun selectMode(mode: PowerSaverMode) {
        updateModeUi(mode)

        binding.apply {
            // When the active mode value is null, every selection differs from it, so the button
            // is always enabled.
            if (mode == vm.activeMode().value) {
                // The mode is already active, so there is nothing to apply
                modeFrame.setOnClickListener { }
                modeFrame.setBackgroundResource(R.drawable.bg_apply_button_disabled)
                modeFrame.setTextColor(ContextCompat.getColor(applicationContext, R.color.apply_button_text_disabled))
            } else {
                modeFrame.setOnClickListener { v -> applyMode(currentMode!!) }
                modeFrame.setBackgroundResource(R.drawable.bg_apply_button_enabled)
                modeFrame.setTextColor(ContextCompat.getColor(applicationContext, R.color.apply_button_text_enabled))
            }
        }

        // Set after the button is updated. onBackPressed compares this value with the active mode.
        currentMode = mode
    }

    override fun onBackPressed() {
        // Example: the active mode is GENERAL and SLEEP is selected but not applied, so the dialog
        // opens. If the two are equal, or both are null, the screen leaves at once.
        if (currentMode != vm.activeMode().value) {
            val message = getString(R.string.powersaver_cancel_confirmation)
            val builder = AlertDialog.Builder(this)
            with(builder)
            {
                setTitle(getString(R.string.powersaver_cancel_title))
                setMessage(message)
                setPositiveButton(
                    getString(R.string.powersaver_yes)
                ) { _, _ -> super.onBackPressed() }
                setNegativeButton(
                    getString(R.string.powersaver_no)
                ) { dialogInterface, _ -> dialogInterface.dismiss() }

                val dialog = create()

                // Customize button color once the dialog is shown
                dialog.setOnShowListener { _ ->
                    val positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positiveBtn.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.dialog_button_text,
                            null
                        )
                    )
                    val negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    negativeBtn.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.dialog_button_text,
                            null
                        )
                    )
                }
                dialog.show()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Syncs the selection and button state with the mode that is actually active. A null
        // active mode leaves currentMode as it was.
        vm.activeMode().value?.let { mode -> selectMode(mode) }
    }

    override fun loadNativeAd() {
        Log.d("PowerSaverMain", "show native ads")
        if (adManager.loadedAdCount() > 0) {
            Log.d("PowerSaverMain", "show native ads, ads count > 0")

            val nativeAd = adManager.getNativeAd(
                "power_saver",
                AdUnits.adUnit(),
                "PowerSaverMain_NativeAd"
            )
            binding.adMain.setNativeAd(nativeAd)
            binding.adMain.visibility = View.VISIBLE
            binding.adPlaceholder.visibility = View.GONE
            // The loading indicator is hidden only in this branch, so with zero loaded ads it
            // keeps showing next to the placeholder.
            binding.adContainer.hideLoading()
        }
    }

    override fun updateBatteryLevel(level: Int) {
        // Examples: 65 and above shows the high icon, 64 down to 20 shows medium, and 19 or below
        // shows low.
        if (level >= 65) {
            binding.batteryIcon.setImageResource(R.drawable.ic_battery_high)
        } else if (level >= 20) {
            binding.batteryIcon.setImageResource(R.drawable.ic_battery_medium)
        } else {
            binding.batteryIcon.setImageResource(R.drawable.ic_battery_low)
        }
        binding.prolongTime.text = vm.estimateProlongTime(level).toString()
        binding.sleepTime.text = vm.estimateSleepTime(level).toString()
    }
}
