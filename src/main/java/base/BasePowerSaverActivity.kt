/*
 * onCreate drives subclasses through a fixed order. It inflates the binding, sets up the toolbar
 * and clicks, and shows the view model's current mode. It then pushes the battery level and
 * registers for changes before creating the ad service and loading the ad. The battery receiver
 * turns the raw level and scale into a percentage and stays registered until onDestroy, which also
 * destroys the ad service. applyMode stores the mode in the view model, updates the screen and
 * confirms with a snackbar on mainContainer.
 */
package base

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import adservice.AdService
import com.google.android.material.snackbar.Snackbar
import com.rc.features.powersaver.R
import model.PowerSaverMode
import viewmodel.PowerSaverViewModel

/**
 * What both power-saver screens share: the battery level from the system's sticky
 * ACTION_BATTERY_CHANGED broadcast, the applied mode kept by the view model, the mode descriptions
 * and the native-ad service.
 */
abstract class BasePowerSaverActivity<B : ViewBinding> : AppCompatActivity() {

    lateinit var binding: B
    val vm: PowerSaverViewModel by viewModels()
    lateinit var adManager: AdService

    abstract val mainContainer: View
    abstract fun setupToolbar()
    abstract fun bindClickListeners()
    abstract fun inflateViewBinding()
    abstract fun updateModeUi(mode: PowerSaverMode)
    abstract fun loadNativeAd()
    abstract fun updateBatteryLevel(level: Int)

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            // Example: level 45 on scale 50 gives 90. A missing level (-1) or a zero scale is
            // ignored, which also avoids dividing by zero.
            if (level >= 0 && scale > 0) updateBatteryLevel(level * 100 / scale)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateViewBinding()
        setupToolbar()
        bindClickListeners()
        // Skipped when the view model holds no mode yet, which leaves the screen in its default
        // state.
        vm.activeMode().value?.let { updateModeUi(it) }
        // The broadcast is sticky: registering hands back the current level at once.
        registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.let { batteryReceiver.onReceive(this, it) }
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Assigned before loadNativeAd so that hook can use it; onDestroy destroys it.
        adManager = AdService(this, true)
        loadNativeAd()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate. Unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(batteryReceiver)
        adManager.destroy()
        super.onDestroy()
    }

    fun applyMode(mode: PowerSaverMode) {
        vm.applyMode(mode)
        updateModeUi(mode)
        Snackbar.make(
            mainContainer,
            getString(R.string.powersaver_mode_applied, getString(mode.titleRes)),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    fun showModeDescription(mode: PowerSaverMode) {
        AlertDialog.Builder(this)
            .setTitle(mode.titleRes)
            .setMessage(mode.descriptionRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
