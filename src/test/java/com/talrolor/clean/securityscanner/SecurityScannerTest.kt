/*
 * Runs the security scanner end to end over packages installed into Robolectric's PackageManager.
 * SecurityScannerFeature.open starts ThreatScanActivity, and the main looper is then pumped until
 * that activity finishes. The intent it started is either the results screen or null when nothing
 * was flagged. Each test accepts consent first, because the feature reports itself unavailable
 * without it. Results are checked through the count text, the list rows and ThreatDataManager's
 * cached threat set. Trusting, dismissing or resolving all is then judged by what the next scan
 * finds.
 */
package com.talrolor.clean.securityscanner

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrolor.clean.R
import com.talrolor.clean.securityscanner.activities.ThreatScanActivity
import com.talrolor.clean.securityscanner.activities.ThreatScanResultsActivity
import org.fentavik.SmartManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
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
        // Runs the listeners SmartManager is holding. SmartManagerTest shows that enqueued
        // listeners otherwise wait until the ads start.
        SmartManager.notifyPendingCallbacks()
        // The two apps from @Before differ only in SEND_SMS, and only the first is expected among
        // the threats.
        install("com.example.flagged", "Flagged App", "android.permission.INTERNET", "android.permission.SEND_SMS")
        install("com.example.clean", "Clean App", "android.permission.INTERNET")
    }

    /**
     * Builds a PackageInfo whose label is set as nonLocalizedLabel, so the list can show it
     * without resources. configure runs last, so a test can override any field, such as flags or
     * activities.
     */
    private fun install(pkg: String, label: String, vararg permissions: String, configure: PackageInfo.() -> Unit = {}) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            configure()
        })
    }

    /** Opens the scanner as the app does. */
    private fun startScan(): ThreatScanActivity {
        // Passes the application as both the context and the calling fragmentOrActivity, so the
        // started intent is read from the application's shadow.
        SecurityScannerFeature.open(app, "Home", "MainActivity", app)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ThreatScanActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(ThreatScanActivity::class.java, opened).setup().get()
    }

    /** Runs the scan until it hands over to the next screen. */
    private fun finishScan(activity: ThreatScanActivity): Intent? {
        // Each round advances the looper 200 ms and sleeps 50 ms in real time. Over 100 rounds
        // that allows up to 20 s of looper time and about 5 s of wall time before the scan counts
        // as stuck.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Returns whatever the finishing activity started, which is null when it handed over
            // to no screen.
            if (activity.isFinishing) return shadowOf(activity).nextStartedActivity
            // The real sleep lets the scan's work on other threads progress between looper rounds.
            Thread.sleep(50)
        }
        throw AssertionError("the scan did not end")
    }

    private fun scan() = finishScan(startScan())

    private fun results(): ThreatScanResultsActivity {
        // The !! makes a scan that started no screen fail here, so results() only suits scans that
        // find something.
        val intent = scan()!!
        assertEquals(ThreatScanResultsActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(ThreatScanResultsActivity::class.java, intent).setup().get()
    }

    @Test
    fun scanListsTheFlaggedAppAndTrustingItEmptiesTheNextScan() {
        // Before ConsentManager.accept the feature reports itself unavailable.
        assertFalse(SecurityScannerFeature.isAvailable(app))
        ConsentManager.accept(app)
        assertTrue(SecurityScannerFeature.isAvailable(app))

        val screen = results()
        val list = screen.findViewById<RecyclerView>(R.id.threatsList)
        // The count of 1 means only the SEND_SMS app is flagged and the INTERNET-only app is not.
        assertEquals(app.getString(R.string.t_threats, 1), screen.findViewById<TextView>(R.id.threatsCountText).text)
        // The flagged app's row sits at child position 1, not 0.
        val row = list.getChildAt(1)
        assertEquals("Flagged App", row.findViewById<TextView>(R.id.threatName).text)
        assertEquals(setOf(PackageThreat("com.example.flagged")), ThreatDataManager(app).getCachedThreats())

        row.performClick()
        // Idling runs the work the row click posted before the whitelist button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.whitelistButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Whitelisting finishes the results screen.
        assertTrue(screen.isFinishing)

        // After the app is trusted, a new scan flags nothing, so finishScan returns null instead
        // of a results intent, and the cache empties.
        assertNull(scan())
        assertTrue(ThreatDataManager(app).getCachedThreats().isEmpty())
    }

    @Test
    fun scanFlagsByListedActivityAndUnknownInstallerAndSkipsIgnoredAndSystemApps() {
        // This app requests no permissions at all. It is flagged only through an activity name
        // declared in its package.
        install("com.example.adware", "Adware") {
            activities = arrayOf(ActivityInfo().apply { name = "com.airpush.android.PushAds"; packageName = "com.example.adware" })
        }
        // These two apps also request no permissions and differ only in their installer. The one
        // from a browser is expected among the threats, and the one from the store is not.
        install("com.example.sideloaded", "Sideloaded")
        app.packageManager.setInstallerPackageName("com.example.sideloaded", "com.example.browser")
        install("com.example.store", "From the store")
        app.packageManager.setInstallerPackageName("com.example.store", "com.android.vending")
        // Both of these request SEND_SMS yet stay off the list: the first by its package name, the
        // second because of FLAG_SYSTEM.
        install("com.google.android.maps", "Ignored", "android.permission.SEND_SMS")
        install("com.example.system", "System", "android.permission.SEND_SMS") { applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM }
        ConsentManager.accept(app)

        val screen = results()
        // Three threats: the adware, the SEND_SMS app from @Before and the sideloaded app. The
        // INTERNET-only app from @Before has no installer set at all and is still not flagged.
        assertEquals(app.getString(R.string.t_threats, 3), screen.findViewById<TextView>(R.id.threatsCountText).text)
        assertEquals(listOf("com.example.adware", "com.example.flagged", "com.example.sideloaded").map { PackageThreat(it) }.toSet(),
            ThreatDataManager(app).getCachedThreats())
    }

    @Test
    fun dismissingKeepsTheAppForTheNextScanWhileResolveAllTrustsIt() {
        ConsentManager.accept(app)
        val first = results()
        first.findViewById<RecyclerView>(R.id.threatsList).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing closes the screen without trusting the app.
        first.findViewById<View>(R.id.dismissButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.isFinishing)

        val second = results()
        // The second scan still counts one threat, which proves dismissing did not whitelist the
        // app.
        assertEquals(app.getString(R.string.t_threats, 1), second.findViewById<TextView>(R.id.threatsCountText).text)
        second.findViewById<View>(R.id.resolveAllButton).performClick()
        // Resolve all finishes the screen with no looper idle needed.
        assertTrue(second.isFinishing)
        // A third scan then finds nothing, so resolving all trusted the app.
        assertNull(scan())
    }

    @Test
    fun backHoldsTheScanUntilTheUserGoesOn() {
        ConsentManager.accept(app)
        SmartManager.timeoutMs = 30_000L // the scan's length: long enough that it cannot end during the test
        try {
            val activity = startScan()
            // Pressing back raises a dialog and must pause the scan. The progress text is captured
            // and must stay the same through 700 ms of real time and 1 s of looper time.
            activity.onBackPressedDispatcher.onBackPressed()
            val progress = activity.findViewById<TextView>(R.id.progressText)
            val held = progress.text.toString()
            Thread.sleep(700)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(held, progress.text.toString())

            // The negative button of the dialog that back raised lets the scan continue, so the
            // progress text changes again.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            Thread.sleep(700)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertNotEquals(held, progress.text.toString())
        } finally {
            // Put back in finally so a failed assertion cannot leave later tests with the
            // 30-second scan.
            SmartManager.timeoutMs = 3000L
        }
    }
}
