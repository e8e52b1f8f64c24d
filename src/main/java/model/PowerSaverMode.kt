package model

import com.rc.features.powersaver.R

/**
 * The four power-saver modes. fullChargeMinutes is how long a full battery lasts in the mode; the
 * view model scales it by the battery level for the time estimates.
 */
enum class PowerSaverMode(val titleRes: Int, val descriptionRes: Int, val fullChargeMinutes: Int) {
    GENERAL(R.string.powersaver_mode_general, R.string.powersaver_mode_general_desc, 14 * 60),
    PROLONG(R.string.powersaver_mode_prolong, R.string.powersaver_mode_prolong_desc, 22 * 60),
    SLEEP(R.string.powersaver_mode_sleep, R.string.powersaver_mode_sleep_desc, 40 * 60),
    GAMING(R.string.powersaver_mode_gaming, R.string.powersaver_mode_gaming_desc, 6 * 60)
}
