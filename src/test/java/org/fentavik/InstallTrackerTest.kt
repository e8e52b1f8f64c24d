/*
 * Feeds a URL-encoded install referrer broadcast to InstallTracker. It then checks that the
 * decoded string is stored under "referrer" in the "attribution" preferences. A newly built
 * AttributionTracker must read utm_campaign and country from that stored value.
 */
package org.fentavik

import android.content.Intent
import org.fentavik.tracking.InstallTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AttributionTracker

@RunWith(RobolectricTestRunner::class)
class InstallTrackerTest {
    @Test
    fun installReferrerBroadcastIsParsedAndStored() {
        val app = RuntimeEnvironment.getApplication()
        // Clears any tracker instance before the receiver runs.
        AttributionTracker.instance = null
        val intent = Intent("com.android.vending.INSTALL_REFERRER")
            .putExtra("referrer", "utm_source%3Dads%26utm_campaign%3Dspring%26country%3DDE")

        InstallTracker().onReceive(app, intent)

        val prefs = app.getSharedPreferences("attribution", 0)
        assertEquals("utm_source=ads&utm_campaign=spring&country=DE", prefs.getString("referrer", null))
        // Cleared again so getInstance builds a new tracker that has to parse the stored referrer
        // rather than reuse one already in memory.
        AttributionTracker.instance = null
        val info = AttributionTracker.getInstance(app).getInstallInfo(false)
        assertEquals("spring", info.utmCampaign)
        assertEquals("DE", info.country)
    }
}
