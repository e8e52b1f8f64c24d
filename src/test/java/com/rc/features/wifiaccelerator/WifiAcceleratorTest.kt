/*
 * Checks the Wi-Fi accelerator start page. Tapping Start shows the running animation and the
 * loading view, and once 5 s of main-looper time has run, one notification has been posted and the
 * screen is finishing. A tap on the Pro button hides it after the main looper drains.
 */
package com.rc.features.wifiaccelerator

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.rc.features.wifiaccelerator.ui.WifiAcceleratorStartPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WifiAcceleratorTest {
    @Test
    fun startRunsTheAnimationThenPostsTheResultNotificationAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before Start, since posting notifications needs this permission from Android 13
        // on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = Robolectric.buildActivity(WifiAcceleratorStartPageActivity::class.java).setup().get()

        screen.binding.startButton.performClick()
        assertTrue(screen.binding.animationView.isAnimating)
        assertEquals(View.VISIBLE, screen.binding.loadingView.visibility)

        // Runs every task due within 5 s of virtual time, which covers the delayed end of the
        // animation.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        val shade = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(shade).allNotifications.size)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theProCheckAnswersUnpaidAndHidesTheProButton() {
        val screen = Robolectric.buildActivity(WifiAcceleratorStartPageActivity::class.java).setup().get()

        screen.binding.proButton.performClick()
        // The Pro check answers through the main looper, so the button only hides after idling.
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, screen.binding.proButton.visibility)
    }
}
