package com.talrolor.clean.securityscanner

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrolor.clean.R
import com.talrolor.clean.securityscanner.activities.ThreatScanActivity
import com.talrolor.clean.securityscanner.activities.ThreatScanResultsActivity
import org.fentavik.SmartManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConsentManager
import unnamed.PackageThreat
import unnamed.SecurityScannerFeature
import unnamed.ThreatDataManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SecurityScannerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun installApps() {
        SmartManager.notifyPendingCallbacks()
        install("com.example.flagged", "Flagged App", "android.permission.INTERNET", "android.permission.SEND_SMS")
        install("com.example.clean", "Clean App", "android.permission.INTERNET")
    }

    private fun install(pkg: String, label: String, vararg permissions: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
    }

    /** Opens the scanner as the app does and runs the scan until it hands over to the next screen. */
    private fun scan(): Intent? {
        SecurityScannerFeature.open(app, "Home", "MainActivity", app)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ThreatScanActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(ThreatScanActivity::class.java, opened).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (activity.isFinishing) return shadowOf(activity).nextStartedActivity
            Thread.sleep(50)
        }
        throw AssertionError("the scan did not end")
    }

    @Test
    fun scanListsTheFlaggedAppAndTrustingItEmptiesTheNextScan() {
        assertFalse(SecurityScannerFeature.isAvailable(app))
        ConsentManager.accept(app)
        assertTrue(SecurityScannerFeature.isAvailable(app))

        val results = scan()!!
        assertEquals(ThreatScanResultsActivity::class.java.name, results.component?.className)
        val screen = Robolectric.buildActivity(ThreatScanResultsActivity::class.java, results).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.threatsList)
        assertEquals(app.getString(R.string.t_threats, 1), screen.findViewById<TextView>(R.id.threatsCountText).text)
        val row = list.getChildAt(1)
        assertEquals("Flagged App", row.findViewById<TextView>(R.id.threatName).text)
        assertEquals(setOf(PackageThreat("com.example.flagged")), ThreatDataManager(app).getCachedThreats())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<android.view.View>(R.id.whitelistButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)

        assertNull(scan())
        assertTrue(ThreatDataManager(app).getCachedThreats().isEmpty())
    }
}
