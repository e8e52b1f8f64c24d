/*
 * Verifies that the device info screen shows the Android release, the user status, the share of
 * RAM in use and the free storage, all taken from values seeded into Robolectric's ActivityManager
 * and StatFs shadows. The shadows are filled before setup() so they are in place when the
 * activity's lifecycle runs.
 */
package com.talrolor.clean.internalfeatures

import android.app.ActivityManager
import android.os.Build
import android.os.StatFs
import android.widget.TextView
import com.talrolor.clean.R
import com.talrolor.clean.internalfeatures.devicesysteminfo.DeviceSystemInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import unnamed.AssetReader

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheAndroidVersionMemoryAndStorageTheSystemReports() {
        // A 4,000,000,000-byte total with 1,000,000,000 available means (4e9 − 1e9) / 4e9 = 75% in
        // use, the figure asserted for ramPercentText.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000L; availMem = 1_000_000_000L }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        // registerStats takes block count, free blocks and available blocks: 1000 blocks with 250
        // free and 250 available for the app's files directory.
        ShadowStatFs.registerStats(app.filesDir, 1000, 250, 250)

        val controller = Robolectric.buildActivity(DeviceSystemInfoActivity::class.java).setup()
        val screen = controller.get()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

        assertEquals("Android " + Build.VERSION.RELEASE, text(R.id.androidVersionText))
        assertEquals(app.getString(R.string.custom_user), text(R.id.userStatusText))
        assertEquals("75%", text(R.id.ramPercentText))
        // The expected text comes from the same shadowed StatFs and AssetReader.formatSize, so the
        // assertion holds whatever block size the shadow reports.
        assertEquals(AssetReader.formatSize(StatFs(app.filesDir.path).availableBytes), text(R.id.storageFreeText))
        controller.pause()
    }
}
