/*
 * Checks the app remover feature against a package list set up in the test. install registers
 * packages with the shadow package manager, and awaitList idles the main looper until the loading
 * view is gone. The feature must be unavailable until ConsentManager.accept runs. Once opened, the
 * screen lists two of the four added packages; the system-flagged one and com.android.helper are
 * left out. Select all plus uninstall must request one uninstall per listed app, and after one
 * package is deleted and a result arrives, the list reloads to one row.
 */
package com.talrolor.clean.internalfeatures

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrolor.clean.R
import com.talrolor.clean.internalfeatures.appremover.ApplicationRemoverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import unnamed.AppManagerFeature
import unnamed.ConsentManager

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun install(pkg: String, flags: Int = 0) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "1.0"
            // The label is the package name, and flags carries FLAG_SYSTEM when a caller passes
            // it.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg; this.flags = flags }
        })
    }

    private fun awaitList(activity: ApplicationRemoverActivity): RecyclerView {
        // Up to 100 rounds of idling plus a 20 ms real sleep, about 2 s of real time, before the
        // test fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // A GONE loading view marks a finished load.
            if (activity.findViewById<View>(R.id.loadingView).visibility == View.GONE) {
                return activity.findViewById(R.id.appsRecyclerView)
            }
            Thread.sleep(20)
        }
        throw AssertionError("the app list did not load")
    }

    @Test
    fun listsUserAppsAndAsksTheSystemToUninstallTheSelectedOnes() {
        // The screen loads its list in onCreate and again in onResume, into the one list its adapter shows:
        // the loads run on this thread, one after the other, so no layout pass meets a half-filled list.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        install("com.example.notes")
        install("org.example.game")
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        install("com.android.helper")
        // Before consent is accepted, the feature reports itself unavailable.
        assertFalse(AppManagerFeature.isAvailable(app))
        ConsentManager.accept(app)
        assertTrue(AppManagerFeature.isAvailable(app))

        // Opening from the application context records the started intent on the app's shadow.
        AppManagerFeature.open(app, "Home", "MainActivity", app)
        val screen = Robolectric.buildActivity(ApplicationRemoverActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val list = awaitList(screen)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(app.getString(R.string.main_btn_application_cleaner) + " (2)",
            screen.findViewById<TextView>(R.id.titleText).text)

        screen.findViewById<View>(R.id.selectAllCheckBox).performClick()
        screen.findViewById<View>(R.id.uninstallButton).performClick()
        // One request is read for each of the two selected apps.
        val asked = List(2) { shadowOf(screen).nextStartedActivityForResult }
        // Every request uses the uninstall action, and its data is package: followed by the app's
        // name.
        assertEquals(listOf("android.intent.action.UNINSTALL_PACKAGE"), asked.map { it.intent.action }.distinct())
        assertEquals(setOf("package:com.example.notes", "package:org.example.game"), asked.map { it.intent.dataString }.toSet())

        // The package is removed before the result arrives, as if the uninstall had run, so the
        // reload sees one app left.
        shadowOf(app.packageManager).deletePackage("org.example.game")
        // A RESULT_OK for the first request makes the screen load its list again, which awaitList
        // then waits for.
        shadowOf(screen).receiveResult(asked[0].intent, Activity.RESULT_OK, null)
        assertEquals(1, awaitList(screen).adapter!!.itemCount)
    }
}
