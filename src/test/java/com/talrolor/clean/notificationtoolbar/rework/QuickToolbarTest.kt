/*
 * Follows one tap from the posted toolbar notification to the screen it names. The notification's
 * RemoteViews are inflated into real views, a button is clicked, and the resulting intent must
 * target ToolbarProxyActivity. Launching the proxy with that exact intent must start
 * ThreatScanActivity and clear the scanner's stale-usage mark, which is set on a fresh app.
 */
package com.talrolor.clean.notificationtoolbar.rework

import android.Manifest
import android.app.NotificationManager
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talrolor.clean.R
import com.talrolor.clean.securityscanner.activities.ThreatScanActivity
import com.talrolor.clean.securityscanner.activities.ToolbarProxyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SecurityScannerFeature

@RunWith(RobolectricTestRunner::class)
class QuickToolbarTest {

    @Test
    fun aToolbarButtonReachesTheProxyWhichOpensTheScreenItNamesAndRecordsTheUse() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A fresh app reports the scanner's usage as stale. The check at the end proves the proxy
        // cleared it.
        assertTrue(ToolbarSettings.isUsageStale(app, SecurityScannerFeature.id))
        ToolbarNotifications.showNotification(app)

        val shade = app.getSystemService(NotificationManager::class.java)
        // apply() inflates the notification's RemoteViews into a view tree, so performClick fires
        // the buttons' pending intents onto the application's shadow.
        val toolbar = shadowOf(shade).getNotification(9021).contentView.apply(app, FrameLayout(app))
        val buttons = toolbar.findViewById<ViewGroup>(R.id.toolbar_features_container)
        // The toolbar holds five buttons. The click below picks one by index, so reordering the
        // buttons changes which feature it opens.
        assertEquals(5, buttons.childCount)
        buttons.getChildAt(1).performClick() // Scan

        val tap = shadowOf(app).nextStartedActivity
        assertEquals(ToolbarProxyActivity::class.java.name, tap.component!!.className)
        // The proxy is built with the exact tapped intent, so it sees the same action and extras
        // the notification carried.
        val proxy = Robolectric.buildActivity(ToolbarProxyActivity::class.java, tap).setup().get()
        assertEquals(ThreatScanActivity::class.java.name, shadowOf(proxy).nextStartedActivity.component!!.className)
        assertFalse(ToolbarSettings.isUsageStale(app, SecurityScannerFeature.id))
    }
}
