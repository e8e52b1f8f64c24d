/*
 * Runs the app shell from the launcher intent onward. startFromLauncher resolves the launcher
 * activity from the manifest, builds the splash with that intent and taps Start. mainScreen builds
 * MainActivity on a chosen ViewPager2 tab, and intents the screens start are read from the
 * application's shadow. Timed steps only run when idle advances the main looper's virtual clock.
 * Some tests reset or trim static state by reflection because that state outlives a single test.
 */
package com.talrolor.clean

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.app.NotificationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import org.fentavik.appopen.AppOpenLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.talrolor.clean.activities.AppReturnActivity
import com.talrolor.clean.securityscanner.activities.ThreatScanActivity
import com.talrolor.clean.internalfeatures.devicesysteminfo.DeviceSystemInfoActivity
import com.talrolor.clean.notificationtoolbar.rework.ToolbarSettings
import org.fentavik.SmartManager
import org.fentavik.appopen.AppReturnHandler
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import androidx.startup.InitializationProvider
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import com.talrolor.clean.activities.MainActivity
import com.talrolor.clean.activities.SplashActivity
import com.talrolor.clean.activities.appupdate.UpdateAppActivity
import features.Feature
import features.FeatureManager
import registry.FeatureRegistry
import org.fentavik.version.AppVersionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import attribution.EventSession
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start and the main screen, from the launcher intent on, as the manifest's Application sets them up. */
@RunWith(RobolectricTestRunner::class)
class ShellStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every main-looper task that falls due within the given number of virtual seconds.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The splash from the launcher intent, with Start tapped on the first-run consent screen. */
    private fun startFromLauncher(): SplashActivity {
        // a new version manager reads the stored config, as at a new start
        AppVersionManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one activity answers the launcher intent, so a second
        // launcher entry in the manifest breaks every test that uses this helper.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        // The splash gets the same action, category and resolved component as a real launch would
        // give it.
        launch.setClassName(app, launcher)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        splash.findViewById<View>(R.id.splash_start_button).performClick()
        return splash
    }

    /**
     * Each call removes the intent it returns and gives null once no started intents are left.
     */
    private fun nextScreen(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun startOnTheConsentScreenLeadsToTheMainScreen() {
        val splash = startFromLauncher()
        // 30 virtual seconds let the splash's timed steps finish before its next screen is read.
        idle(30)
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aVersionConfigThatRequiresANewerVersionOpensTheHardUpdatePrompt() {
        // The stored config sets version 30 as both recommended and required, so the test expects
        // the running build to be older than 30.
        app.getSharedPreferences("Smart_AppVersion", Context.MODE_PRIVATE).edit()
            .putString("config", """{"recommendedVersion":30,"requiredVersion":30}""").commit()

        startFromLauncher()
        idle(2)

        val prompt = nextScreen()
        assertEquals(UpdateAppActivity::class.java.name, prompt.component!!.className)
        val update = Robolectric.buildActivity(UpdateAppActivity::class.java, prompt).setup().get()
        // With the optional choice hidden, the prompt offers only the required update.
        assertEquals(View.GONE, update.findViewById<View>(R.id.update_optional_layout).visibility)
    }

    /**
     * Kept so that a test can drive the main screen through its later lifecycle.
     */
    private lateinit var mainController: ActivityController<MainActivity>

    private fun mainScreen(tab: Int): MainActivity {
        // the manifest's androidx.startup provider, which Android runs at the start, sets up WorkManager
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        // The tab is picked after setup, and the 1 s idle lets that page be created before it is
        // read.
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.main_view_pager).currentItem = tab
        idle(1)
        return main
    }

    @Test
    fun theHomeTabListsTheAvailableFeaturesAndItsButtonStartsTheScan() {
        val main = mainScreen(0)
        val icons = main.findViewById<RecyclerView>(R.id.home_icon_grid).adapter!!.itemCount
        val tiles = main.findViewById<RecyclerView>(R.id.home_tile_list).adapter!!.itemCount
        // the icon grid shows the first enabled features, the tiles the other available ones
        assertEquals(FeatureRegistry.getIconFeatures(app, 3).size, icons)
        assertEquals(FeatureManager.getAvailableFeatures(app, FeatureRegistry.getHomeFeatures(app, 3)).size, tiles)
        // Requiring at least one icon keeps the equalities above from passing on two empty lists.
        assertTrue(icons > 0)

        main.findViewById<View>(R.id.home_action_button).performClick()
        assertEquals(ThreatScanActivity::class.java.name, nextScreen().component!!.className)

        // an attribution update after the screen is gone reaches no tab of it
        mainController.pause().stop().destroy()
        EventSession.refresh()
        idle(1)
    }

    @Test
    fun eachFeatureInTheFeatureListOpensItsFirstScreen() {
        // media access allowed (the duplicate-photo feature asks for it through the feature router first)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val list = mainScreen(1).findViewById<ExpandableListView>(R.id.feature_list_view)
        val adapter = list.expandableListAdapter
        var opened = 0
        // Every child of every group is tapped in turn; a null convertView makes the adapter build
        // a fresh row for each.
        for (group in 0 until adapter.groupCount) for (child in 0 until adapter.getChildrenCount(group)) {
            val feature = adapter.getChild(group, child) as Feature
            adapter.getChildView(group, child, false, null, list).performClick()
            // The started intent is taken right after each tap, so a feature that opens nothing
            // fails under its own id.
            val screen = shadowOf(app).nextStartedActivity
            assertTrue("${feature.id} opened nothing", screen != null)
            opened++
        }
        // At least six opened, so an empty or shrunken list cannot pass the loop trivially.
        assertTrue(opened >= 6)
    }

    @Test
    fun comingBackAfterTheSetTimeAwayShowsTheReturnScreenUntilItsAdEnds() {
        startFromLauncher()
        idle(30)
        // Drops the intents left from the launch, so nextScreen below returns what the return step
        // starts.
        shadowOf(app).clearNextStartedActivities()
        // the process lifecycle, as Android's ProcessLifecycleOwner reports the app going away and back
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Android has one process lifecycle per app; Robolectric keeps it across the tests' apps: only this app's hook stays
        val observers = LifecycleRegistry::class.java.getDeclaredField("mObserverMap").apply { isAccessible = true }
            .get(process) as Iterable<Map.Entry<Any, Any>>
        // dropLast(1) keeps the observer added last, relying on the map iterating in insertion
        // order.
        observers.map { it.key }.filterIsInstance<AppOpenLifecycleObserver>().dropLast(1).forEach {
            process.removeObserver(it as LifecycleObserver)
        }
        // START then STOP must set lastPausedTime, or the !! on the next line throws.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Moves the recorded pause back by retryLimit seconds, so the next start sees the app as
        // away at least that long without any real waiting.
        AppReturnHandler.lastPausedTime = AppReturnHandler.lastPausedTime!! - SmartManager.retryLimit * 1000L
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)

        val back = nextScreen()
        assertEquals(AppReturnActivity::class.java.name, back.component!!.className)
        val screen = Robolectric.buildActivity(AppReturnActivity::class.java, back).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.app_return_progress_bar).visibility)
        // Waits up to 20 s of real time, idling 1 virtual second per round, for the screen to
        // close.
        val end = System.currentTimeMillis() + 20_000
        while (!screen.isFinishing && System.currentTimeMillis() < end) idle(1)
        assertTrue("closes when its interstitial (no fill) ends", screen.isFinishing)
    }

    @Test
    fun theDrawerOpensDeviceInfoTheStoreMailAndPrivacyAndSwitchesTheToolbar() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val main = mainScreen(0)
        // Clicks the view and returns the intent that the click started.
        fun tap(id: Int): Intent { main.findViewById<View>(id).performClick(); return nextScreen() }

        assertEquals(DeviceSystemInfoActivity::class.java.name, tap(R.id.drawer_device_info).component!!.className)
        assertEquals(app.getString(R.string.rating_url), tap(R.id.drawer_rate_app).dataString)
        val mail = tap(R.id.drawer_contact_us)
        // Action and data are compared as one pair, so a mismatch reports both values at once.
        assertEquals(Intent.ACTION_SENDTO to "mailto:" + app.getString(R.string.feedback_email), mail.action to mail.dataString)
        val privacy = tap(R.id.drawer_privacy)
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.main_drawer_privacy_url), privacy.action to privacy.dataString)

        // the toolbar is on until switched off; the switch turns it off and takes its notification away
        val shade = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The toolbar notification is already posted under id 9021 once the main screen is up.
        assertTrue(shade.getNotification(9021) != null)
        main.findViewById<View>(R.id.drawer_notification_toggle).performClick()
        assertFalse(ToolbarSettings.isActive(app))
        assertNull(shade.getNotification(9021))
    }
}
