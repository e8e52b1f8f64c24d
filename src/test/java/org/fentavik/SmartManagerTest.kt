/*
 * Checks SmartManager's listener queue. A listener given to enqueue(true) waits until the ads
 * start and then runs on the main looper. startAds resets SmartManager's static flags and pending
 * callbacks, then calls init and a forced tryInitAds in the app's order. Other tests, such as
 * DetailListTest, call it to reach the started-ads state.
 */
package org.fentavik

import android.os.Looper
import mediation.MediationPlatform
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmartManagerTest {
    @Test
    fun enqueueWaitsForTheMediationStartThenRunsItsListener() {
        startAds()
        var ran = false
        // Once the ads have started, a newly enqueued listener runs on the next looper idle.
        SmartManager.enqueue(true) { ran = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }

    companion object {
        /** The app's start as CyberRemoverApplication and the splash drive it: MAX, init, forced ads start. */
        fun startAds() {
            val app = RuntimeEnvironment.getApplication()
            // The flags and queue are static and outlive a test, so each one is reset before init.
            SmartManager.initialized = false
            SmartManager.adsInitStarted = false
            SmartManager.configReady = false
            SmartManager.pendingCallbacks.clear()
            SmartManager.mediationPlatform = MediationPlatform.MAX
            SmartManager.init(app)
            var early = false
            SmartManager.enqueue(true) { early = true }
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse("no listener runs before the ads start", early)
            // The forced start releases the listener held since before it.
            SmartManager.tryInitAds(app, true)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(early)
        }
    }
}
