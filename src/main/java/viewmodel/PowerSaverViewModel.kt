package viewmodel

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.PowerSaverMode

/**
 * Keeps the applied power-saver mode (prefs "power_saver") and computes the time estimates that the
 * screens show for a battery level.
 */
class PowerSaverViewModel(application: Application) : AndroidViewModel(application) {

    private val prefs = application.getSharedPreferences("power_saver", Context.MODE_PRIVATE)

    private val activeMode = MutableLiveData<PowerSaverMode?>(
        prefs.getString("active_mode", null)?.let { PowerSaverMode.valueOf(it) }
    )

    fun activeMode(): LiveData<PowerSaverMode?> = activeMode

    fun applyMode(mode: PowerSaverMode) {
        prefs.edit { putString("active_mode", mode.name) }
        activeMode.value = mode
    }

    fun estimateProlongTime(level: Int) = estimate(PowerSaverMode.PROLONG, level)

    fun estimateSleepTime(level: Int) = estimate(PowerSaverMode.SLEEP, level)

    /** The time a charge of level percent lasts in the mode, as "7h 05m". */
    private fun estimate(mode: PowerSaverMode, level: Int): String {
        val minutes = mode.fullChargeMinutes * level / 100
        return "%dh %02dm".format(minutes / 60, minutes % 60)
    }
}
