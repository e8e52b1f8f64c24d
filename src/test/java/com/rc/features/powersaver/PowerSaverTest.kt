/*
 * Checks two power-saver screens through their view bindings. The first screen reads the battery
 * level from a sticky battery broadcast and keeps the applied mode when the activity is built
 * again. The second screen holds back a Back press while a picked mode has not been applied.
 */
package com.rc.features.powersaver

import android.content.Intent
import android.os.BatteryManager
import com.rc.features.powersaver.ui.main.PowerSaverMainActivity
import com.rc.features.powersaver.ui.main.PowerSaverMainV2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PowerSaverTest {

    @Test
    fun showsTheBatteryLevelTheSystemReportsAndApplyingAModeRecordsIt() {
        // Sticky, so the screen's listener for ACTION_BATTERY_CHANGED receives it as soon as it
        // registers: level 42 out of scale 100 shows as 42%.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        val screen = Robolectric.buildActivity(PowerSaverMainActivity::class.java).setup().get()
        assertEquals("42%", screen.binding.batteryPercent.text.toString())
        // This is the exact text the screen derives for 42%; any change to its estimate changes
        // this string.
        assertEquals("9h 14m", screen.binding.prolongTime.text.toString())

        screen.binding.sleepCard.performClick()

        // A fresh instance must show sleep as chosen, so the applied mode has to outlive the first
        // screen.
        val reopened = Robolectric.buildActivity(PowerSaverMainActivity::class.java).setup().get()
        assertTrue(reopened.binding.sleepRadio.isChecked)
        assertFalse(reopened.binding.generalRadio.isChecked)
    }

    @Test
    fun v2AsksBeforeLeavingAPickThatIsNotApplied() {
        val screen = Robolectric.buildActivity(PowerSaverMainV2Activity::class.java).setup().get()

        screen.binding.gamingCard.performClick()
        // Back after an unapplied pick keeps the screen open and shows a confirmation dialog
        // instead.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)

        // Once the mode frame is tapped, Back finishes the screen without asking.
        screen.binding.modeFrame.performClick()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
