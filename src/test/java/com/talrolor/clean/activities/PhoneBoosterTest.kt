/*
 * Walks the device accelerator screen through one boost. With 1 GB free of 4 GB, it first shows
 * its idle status and a RAM percentage. A tap switches the status to the waiting text, and 8 s of
 * main-looper time later the finished text shows. The boost also schedules an alarm whose saved
 * intent targets AcceleratorAlarmReceiver; delivering it by hand must make AcceleratorController
 * report that acceleration is needed again.
 */
package com.talrolor.clean.activities

import android.app.ActivityManager
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.talrolor.clean.R
import com.talrolor.clean.receivers.AcceleratorAlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.AcceleratorController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneBoosterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun acceleratesShowsTheResultAndRemindsLater() {
        // 3 GB of 4 GB is in use; only the percent sign of the shown value is checked, not the
        // number.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000L; availMem = 1_000_000_000L }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        val controller = Robolectric.buildActivity(DeviceAcceleratorActivity::class.java,
            Intent(app, DeviceAcceleratorActivity::class.java)).setup()
        val screen = controller.get()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals(app.getString(R.string.boost_phone_to_get_better_performance), text(R.id.status))
        assertTrue(text(R.id.ramperct).endsWith("%"))

        screen.findViewById<View>(R.id.accelerate_action).performClick()
        assertEquals(app.getString(R.string.accelerator_please_wait), text(R.id.status))
        // 8 virtual seconds cover the delayed steps between the tap and the finished status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(app.getString(R.string.phone_is_being_accelerated), text(R.id.status))

        // The boost must have scheduled an alarm; !! fails the test if it set none.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // savedIntent is the broadcast intent that the alarm's PendingIntent wraps.
        val reminder = shadowOf(alarm.operation).savedIntent
        assertEquals(AcceleratorAlarmReceiver::class.java.name, reminder.component?.className)
        // The receiver is called directly instead of waiting for the alarm time to pass.
        AcceleratorAlarmReceiver().onReceive(app, reminder)
        assertTrue(AcceleratorController(app).needsAcceleration())
        // Runs the rest of the screen's lifecycle before the test ends.
        controller.pause().stop().destroy()
    }
}
