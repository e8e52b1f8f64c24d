/*
 * Robolectric end-to-end tests of the app lock feature: first-run onboarding, the permission
 * checklist, pattern creation, the list of launcher apps, locking and applying, the lock service
 * with its unlock screen, the relock rules and the lock-time setting. Before each test a launcher
 * app labelled "Notes" is installed in the shadow package manager. Tests that skip the first-run
 * steps write AppLockPreferences directly through grantedAndSetUp. Screens are chained by building
 * each activity from the intent the previous one started, which started() takes from the
 * application's started-activity queue. An app is put in front by adding a usage event and
 * advancing the main looper, and a pattern is drawn by dispatching touches to the lock view.
 */
package com.rc.features.applock

import android.app.AppOpsManager
import android.app.Application
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.applock.AppLockPreferences
import applock.loader.ServiceController
import com.itsxtt.patternlock.PatternLockView
import com.rc.features.applock.services.AppLockService
import com.rc.features.applock.ui.activities.apppatternvalidation.AppLockGestureUnlockActivity
import com.rc.features.applock.ui.activities.loading.AppLockLoadingFinalScreen2
import com.rc.features.applock.ui.activities.main.AppLockMainActivity
import com.rc.features.applock.ui.activities.main.SplashActivity
import com.rc.features.applock.ui.activities.onboarding.OnBoardingActivity
import com.rc.features.applock.ui.activities.patterncreation.AppLockCreateNewPatternActivity
import com.rc.features.applock.ui.activities.permission.AppLockPermissionGrantingActivity
import com.rc.features.applock.ui.activities.setting.AppLockSettingActivity
import feature.FeatureItemF
import lockinfo.AppInfoHelper
import org.fentavik.SmartManagerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    /**
     * Robolectric gives each test its own Application, so stored preferences and lock state start
     * empty in every test.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Works on the same application as the screens, so values written here are what the screens
     * read, and the reverse.
     */
    private val prefs = AppLockPreferences(app)
    private val notes = "com.example.notes"
    private val host = "com.talrolor.clean.activities.MainActivity"
    /**
     * installLauncherApp registers apps under this intent and the list test removes them by it, so
     * an app answers the launcher query only while it is registered here.
     */
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    /** Usage events happened a moment ago, one after the other. */
    private var eventTime = System.currentTimeMillis() - 5_000L

    @Before
    fun installNotesApp() {
        // lifecycle keeps the first Application in a static factory; each test has its own Application
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Every test starts with Notes installed both as a package and as a launcher entry.
        installLauncherApp(notes, "Notes")
    }

    private fun installLauncherApp(appPackage: String, label: String) {
        // The non-localized label is the name the app list shows, which appNames reads back as
        // "Notes".
        val appInfo = ApplicationInfo().apply { packageName = appPackage; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = appPackage; applicationInfo = appInfo })
        // installPackage alone does not answer a query for the launcher intent; this resolve info
        // is what makes the app a launcher app.
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = appPackage; name = "$appPackage.Main"; applicationInfo = appInfo } }
        )
    }

    @Test
    fun firstRunGoesThroughOnboardingChecklistAndPatternToTheList() {
        // Opening the feature starts its first screen; started() then takes that intent off the
        // queue.
        FeatureItemF.open(app, "test", host, app)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, started(OnBoardingActivity::class.java)).setup().get()
        // Two Next taps reach the last page, where the same button reads Finish.
        repeat(2) { onboarding.findViewById<TextView>(R.id.btn_next).performClick() }
        assertEquals("Finish", onboarding.findViewById<TextView>(R.id.btn_next).text)
        onboarding.findViewById<TextView>(R.id.btn_next).performClick()

        // The Splash's next start must be the checklist, or started() fails.
        Robolectric.buildActivity(SplashActivity::class.java, started(SplashActivity::class.java)).setup()
        val checklist = Robolectric.buildActivity(AppLockPermissionGrantingActivity::class.java,
            started(AppLockPermissionGrantingActivity::class.java)).setup()
        // Overlay drawing is not granted yet, so its box starts unchecked.
        assertFalse(checklist.get().findViewById<android.widget.CheckBox>(R.id.cb_draw_overlay).isChecked)
        checklist.get().findViewById<TextView>(R.id.button_grant).performClick()
        // Grant sends the user to the system overlay settings first.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        // Grants both overlay drawing and usage-stats access in the shadows, as if the user did it
        // in settings.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Going through stop and restart acts as a return from settings, so the checklist checks
        // the grants again; the next Splash it starts then leads to pattern creation.
        checklist.pause().stop().restart().start()

        Robolectric.buildActivity(SplashActivity::class.java, started(SplashActivity::class.java)).setup()
        val create = Robolectric.buildActivity(AppLockCreateNewPatternActivity::class.java,
            started(AppLockCreateNewPatternActivity::class.java)).setup().get()
        // Cells 0, 1, 2 and 5 are the top row and then the middle of the right column; the first
        // draw only asks for confirmation.
        draw(create.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5)
        assertEquals("Draw the pattern again to confirm", create.findViewById<TextView>(R.id.tv_status).text)
        draw(create.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5)
        // After the second matching draw the pattern is stored as the list text of its cells, and
        // the lock is switched on.
        assertEquals("[0, 1, 2, 5]", prefs.getPasswordString())
        assertTrue(prefs.appLockState)

        val main = Robolectric.buildActivity(AppLockMainActivity::class.java, started(AppLockMainActivity::class.java)).setup().get()
        // The list fills on other threads, so the check is polled rather than asserted once.
        waitUntil { appNames(main) == listOf("Notes") }
    }

    @Test
    fun twoDifferentDrawsStoreNothingAndStartOver() {
        val create = Robolectric.buildActivity(AppLockCreateNewPatternActivity::class.java).setup().get()
        draw(create.findViewById(R.id.pattern_lock_view), 0, 1, 2)
        draw(create.findViewById(R.id.pattern_lock_view), 6, 7, 8)
        assertEquals("The patterns do not match, draw a new one", create.findViewById<TextView>(R.id.tv_status).text)
        assertEquals(null, prefs.getPasswordString())
        draw(create.findViewById(R.id.pattern_lock_view), 6, 7, 8)
        draw(create.findViewById(R.id.pattern_lock_view), 6, 7, 8)
        assertEquals("[6, 7, 8]", prefs.getPasswordString())
        // The screen finishes only once a pattern has been stored.
        assertTrue(create.isFinishing)
    }

    @Test
    fun lockingAnAppAndApplyingStoresItAndPostsTheResult() {
        // Skips onboarding and the checklist, so the Splash leads straight to the main list.
        grantedAndSetUp()
        FeatureItemF.open(app, "test", host, app)
        Robolectric.buildActivity(SplashActivity::class.java, started(SplashActivity::class.java)).setup()
        val main = Robolectric.buildActivity(AppLockMainActivity::class.java, started(AppLockMainActivity::class.java)).setup().get()
        waitUntil { appNames(main).isNotEmpty() }
        // Taps the lock switch of the first row, which is Notes, the only installed launcher app.
        row(main, 0).findViewById<TextView>(R.id.switch_compat).performClick()
        idle()
        // Back after the change brings up a dialog; its negative button keeps the screen open, so
        // Apply can still be pressed.
        main.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(main.isFinishing)

        main.findViewById<TextView>(R.id.btn_apply).performClick()
        idle()
        // Apply stores the lock, which AppInfoHelper reads back for Notes.
        assertTrue(AppInfoHelper(app).isLocked(notes))
        SmartManagerTest.startAds()
        val applying = Robolectric.buildActivity(AppLockLoadingFinalScreen2::class.java,
            started(AppLockLoadingFinalScreen2::class.java)).setup().get()
        // Steps the main looper at most 60 times by 500 ms, up to 30 seconds of looper time, and
        // stops as soon as the loading screen is finishing.
        repeat(60) { if (!applying.isFinishing) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        assertTrue(applying.isFinishing)
        // Finishing the apply flow posts a notification.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty())
    }

    @Test
    fun theListFollowsAnAppThatLeftAndOneThatCameInItsPlace() {
        grantedAndSetUp()
        val first = Robolectric.buildActivity(AppLockMainActivity::class.java).setup().get()
        waitUntil { appNames(first) == listOf("Notes") }
        // Both removals are needed because installLauncherApp registered Notes in both places.
        shadowOf(app.packageManager).removeResolveInfosForIntent(launcher, notes)
        shadowOf(app.packageManager).deletePackage(notes)
        installLauncherApp("com.example.maps", "Maps")
        // A new screen instance must list only Maps: the list follows the current launcher apps
        // and does not keep Notes.
        val second = Robolectric.buildActivity(AppLockMainActivity::class.java).setup().get()
        waitUntil { appNames(second) == listOf("Maps") }
    }

    @Test
    fun aLockedAppInFrontOpensTheUnlockScreenThatTakesOnlyTheStoredPattern() {
        // Uses the same text form as a created pattern, so the unlock screen compares against a
        // known stored value.
        prefs.setPasswordString("[0, 1, 2, 5]")
        AppInfoHelper(app).setLocked(notes, true)
        // Starts the service through the controller and then builds it from the intent the
        // controller started, so the test also checks that the controller starts AppLockService.
        ServiceController.instance().forContext(app).start(AppLockService::class.java)
        val service = Robolectric.buildService(AppLockService::class.java, shadowOf(app).nextStartedService).create().get()
        // The service runs in the foreground with a notification.
        assertNotNull(shadowOf(service).lastForegroundNotification)

        // Notes coming to the front makes the service start the unlock screen, with the locked
        // package in the "lock_package_name" extra.
        bringToFront(notes)
        val unlock = Robolectric.buildActivity(AppLockGestureUnlockActivity::class.java,
            started(AppLockGestureUnlockActivity::class.java)).setup().get()
        assertEquals(notes, unlock.intent.getStringExtra("lock_package_name"))
        // Cells 0, 3 and 6 are the left column, which does not match the stored pattern, so the
        // screen stays and shows the tip.
        draw(unlock.findViewById(R.id.pattern_lock_view), 0, 3, 6)
        assertEquals("Wrong pattern, try again", unlock.findViewById<TextView>(R.id.unlock_fail_tip).text)
        assertFalse(unlock.isFinishing)
        // Only the stored pattern finishes the unlock screen.
        draw(unlock.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5)
        assertTrue(unlock.isFinishing)
    }

    @Test
    fun anUnlockedAppStaysOpenUntilAnotherAppComesToTheFront() {
        // Cell 4 is the centre: column 4 % 3 = 1 and row 4 / 3 = 1.
        prefs.setPasswordString("[4]")
        unlockNotesInFront()

        // Coming back from this app itself does not lock Notes again; startedSince drains the
        // started intents, so the second check sees only starts made after the first.
        bringToFront(app.packageName)
        bringToFront(notes)
        assertFalse(startedSince(AppLockGestureUnlockActivity::class.java))
        // After a different app has been in front, Notes locks again.
        bringToFront("com.example.other")
        bringToFront(notes)
        assertTrue(startedSince(AppLockGestureUnlockActivity::class.java))
    }

    @Test
    fun withLockOnScreenOffTheUnlockedAppLocksAgainOnceTheScreenTurnsOff() {
        prefs.setPasswordString("[4]")
        // With lock on screen off set, the screen-off broadcast alone relocks Notes, without
        // another app coming to the front.
        prefs.setLockAutoScreen(true)
        unlockNotesInFront()

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        bringToFront(notes)
        assertTrue(startedSince(AppLockGestureUnlockActivity::class.java))
    }

    @Test
    fun theSettingsScreenChangesTheLockTime() {
        grantedAndSetUp()
        val main = Robolectric.buildActivity(AppLockMainActivity::class.java).setup().get()
        // The settings menu item starts the settings screen, which started() then takes.
        shadowOf(main).clickMenuItem(R.id.action_setting)
        val settings = Robolectric.buildActivity(AppLockSettingActivity::class.java, started(AppLockSettingActivity::class.java)).setup().get()
        settings.findViewById<android.view.View>(R.id.lock_when).performClick()
        // Tapping the lock-time row opens a dialog whose choices are a RecyclerView.
        val list = ShadowAlertDialog.getLatestAlertDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // RecyclerView creates view holders only during layout, so without measure and layout the
        // lookup below would return null.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The third choice, at position 2, stores 60,000 ms and the screen shows it as "1 minute".
        assertEquals(60_000L, prefs.getLockApartMilliseconds())
        assertEquals("1 minute", settings.findViewById<TextView>(R.id.tv_lock_time).text)
    }

    /** The service runs, the locked notes app comes to the front and its lock screen takes the pattern. */
    private fun unlockNotesInFront() {
        AppInfoHelper(app).setLocked(notes, true)
        // Here the service is created directly, not through ServiceController.
        Robolectric.buildService(AppLockService::class.java).create()
        bringToFront(notes)
        val unlock = Robolectric.buildActivity(AppLockGestureUnlockActivity::class.java,
            started(AppLockGestureUnlockActivity::class.java)).setup().get()
        // Draws only the centre cell, matching the "[4]" pattern the callers store.
        draw(unlock.findViewById(R.id.pattern_lock_view), 4)
    }

    /**
     * Grants overlay drawing and usage-stats access, marks onboarding as skipped, calls
     * setLock(false) and turns the app lock on. Screens that check these steps then pass straight
     * through.
     */
    private fun grantedAndSetUp() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        prefs.isOnBoardingSkip = true
        prefs.setLock(false)
        prefs.appLockState = true
    }

    /**
     * Adds an ACTIVITY_RESUMED event for the package, with a timestamp 1 ms after the previous
     * one; for example the first event is at construction time minus 5,000 ms and the second minus
     * 4,999 ms.
     */
    private fun bringToFront(packageName: String) {
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName)
                .setTimeStamp(eventTime++).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()
        )
        // Advances the main looper's clock by a second and runs any delayed tasks due in that
        // time, so code on the main looper can see the new event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The next started activity of that class; the ones started before it are passed over. */
    private fun started(activity: Class<*>): Intent {
        while (true) {
            // JUnit's fail throws but is declared as returning Unit, so the cast lets it stand in
            // the elvis branch; the cast itself is never reached.
            val intent = shadowOf(app).nextStartedActivity ?: fail("${activity.simpleName} not started") as Nothing
            if (intent.component?.className == activity.name) return intent
        }
    }

    /**
     * Like started, but returns false once the queue is empty; every intent it passes over, and
     * the match itself, is consumed.
     */
    private fun startedSince(activity: Class<*>): Boolean {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return false
            if (intent.component?.className == activity.name) return true
        }
    }

    private fun draw(view: PatternLockView, vararg cells: Int) {
        // The view is taken as a 3×3 grid; cell n is column n % 3 and row n / 3, touched at its
        // centre. For example cell 5 is at x = 2.5w and y = 1.5h.
        val w = view.width / 3f
        val h = view.height / 3f
        fun event(action: Int, cell: Int) = MotionEvent.obtain(0, 0, action, (cell % 3 + 0.5f) * w, (cell / 3 + 0.5f) * h, 0)
        // Goes down on the first cell, moves through every cell including the first, and lifts on
        // the last; idle then lets the screen's callbacks run.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, cells[0]))
        cells.forEach { view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, it)) }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, cells.last()))
        idle()
    }

    /**
     * Only laid-out rows have a holder; the !! throws for a position that is not attached.
     */
    private fun row(main: AppLockMainActivity, position: Int) =
        main.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView

    private fun appNames(main: AppLockMainActivity): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Reads only attached child views, so it returns the rows on screen, not the whole
        // adapter.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.app_name).text.toString() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(check: () -> Boolean) {
        // Up to 250 rounds, about 5 seconds of sleeps; idle runs only main-looper tasks, and the
        // real sleep gives background threads time to post their results.
        repeat(250) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }
}
