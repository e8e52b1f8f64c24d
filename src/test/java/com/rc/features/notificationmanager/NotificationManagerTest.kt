/*
 * Robolectric end-to-end tests of the notification manager feature. They cover onboarding through
 * notification access to the manager, a blocked app's notification being cancelled, stored,
 * counted and shown, an app that is not blocked being left alone, clearing checked notifications,
 * and the detail screen with its dialog. Tests use the real NotificationDatabase and query it on
 * Dispatchers.IO through io. The listener service is given a store whose DAO is a proxy: the proxy
 * holds countByPackage on a semaphore, so the test can see the manager count a notification from
 * the broadcast before the listener stores it. Waiting alternates main-looper steps with real
 * sleeps, so both main-thread tasks and background database work make progress.
 */
package com.rc.features.notificationmanager

import android.app.Notification
import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.Semaphore
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.notification.data.NotificationFileDao
import app.notification.data.NotificationFileRepository
import app.notification.data.NotificationFileStore
import com.rc.features.notificationmanager.base.database.NotificationDatabase
import com.rc.features.notificationmanager.model.NotificationAppFile
import com.rc.features.notificationmanager.model.NotificationFile
import com.rc.features.notificationmanager.service.NotificationManagerServices
import com.rc.features.notificationmanager.ui.NotificationManagerActivity
import com.rc.features.notificationmanager.ui.NotificationManagerClearActivity
import com.rc.features.notificationmanager.ui.NotificationManagerOnBoardingActivity
import com.rc.features.notificationmanager.ui.NotificationPermissionGrantingActivity
import coreitems.FeatureItemC
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.fentavik.SmartManagerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fetched through getInstance on every use rather than kept in a field.
     */
    private val db get() = NotificationDatabase.getInstance(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each round advances the main looper by 50 ms and sleeps 20 ms of real time. check throws
     * IllegalStateException once the timeout has passed, and the final idle runs whatever the last
     * step queued.
     */
    private fun waitFor(what: String, timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        idle()
    }

    /**
     * Blocks the test thread while the suspend block runs on the IO dispatcher, keeping database
     * calls off the main thread.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Takes the first value the flow emits, which holds all stored notifications, and keeps those
     * of the package.
     */
    private fun storedOf(pkg: String) = io { db.getResultDao().observeAllFlow().first() }.filter { it.namePackage == pkg }

    /** Stored off the main thread. */
    private fun awaitStored(pkg: String, count: Int) {
        // Unlike waitFor, this does not step the looper and does not fail on timeout; after 5
        // seconds it returns quietly and the caller's assertions decide.
        val end = System.currentTimeMillis() + 5000
        while (storedOf(pkg).size < count && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /**
     * first throws NoSuchElementException if the package has no row yet.
     */
    private fun appRow(pkg: String) = io { db.getFileDao().getAll() }.first { it.namePackage == pkg }

    /**
     * Installs only a package with a label, with no launcher entry.
     */
    private fun install(pkg: String, label: String) {
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    }

    /** Lets the listener store one notification; until then its first query waits. */
    private val listenerStore = Semaphore(0)

    private fun startListener(pkg: String): NotificationManagerServices {
        val service = Robolectric.buildService(NotificationManagerServices::class.java).create().bind().get()
        // On a phone the manager hears the listener's broadcast before the listener has stored the notification
        val dao = db.getResultDao()
        // Forwards every call unchanged to the real DAO; only countByPackage first waits for a
        // permit. args is null for methods without parameters, hence the empty array.
        val held = Proxy.newProxyInstance(dao.javaClass.classLoader, arrayOf(NotificationFileDao::class.java)) { _, method, args ->
            if (method.name == "countByPackage") listenerStore.acquire()
            method.invoke(dao, *(args ?: emptyArray()))
        } as NotificationFileDao
        // Replaces the service's private repository by reflection, before any notification is
        // posted, so all of its database work goes through the held DAO.
        NotificationManagerServices::class.java.getDeclaredField("repository").apply { isAccessible = true }
            .set(service, NotificationFileStore(held))
        // The listener learns the blocked apps from the database's LiveData, on the main looper.
        val cache = NotificationManagerServices::class.java.getDeclaredField("cachedAppFiles").apply { isAccessible = true }
        // Posting before the package appears in the cached list would meet a list without it.
        waitFor("the listener's app list") { (cache.get(service) as List<*>).any { (it as NotificationAppFile).namePackage == pkg } }
        return service
    }

    /** Posts a notification with a styled title, as many apps do; returns how many of the app's are still up. */
    private fun post(service: NotificationManagerServices, pkg: String, id: Int, text: String): Int {
        // Bold covers characters 0 to 5, "Lunch"; the stored name is checked as plain "Lunch at
        // noon".
        val title = SpannableString("Lunch at noon").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 5, 0) }
        val notification = Notification.Builder(app, "chat").setContentTitle(title).setContentText(text).build()
        // Registers the notification with the shadow service and then calls onNotificationPosted
        // by hand with that same entry. The count afterwards is 0 if the listener cancelled it and
        // 1 if it did not.
        shadowOf(service).addActiveNotification(pkg, id, notification)
        service.onNotificationPosted(service.activeNotifications.first { it.packageName == pkg && it.id == id })
        return service.activeNotifications.count { it.packageName == pkg }
    }

    /** Posts a blocked app's notification: the manager counts it from the broadcast, then the listener stores it. */
    private fun postBlocked(service: NotificationManagerServices, pkg: String, id: Int, text: String) {
        // Baseline of stored rows; for example with 1 stored, the manager's count must reach 2
        // while the listener is still held.
        val stored = storedOf(pkg).size
        // Zero still up means the listener cancelled the notification.
        assertEquals(0, post(service, pkg, id, text))
        waitFor("the manager's count") { appRow(pkg).notifCount == stored + 1 }
        // Only now may the listener finish storing, so the count above must have come from the
        // broadcast alone.
        listenerStore.release()
        awaitStored(pkg, stored + 1)
    }

    /**
     * Collects TextView texts depth-first; TextView subclasses such as buttons are included, and
     * other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks only at attached rows and matches on the app label; returns null while the row is not
     * shown.
     */
    private fun row(activity: NotificationManagerActivity, label: String): View? =
        activity.findViewById<RecyclerView>(R.id.rv_list).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.text_notif_app)?.text == label
            }
        }

    /** The manager lists the app; its switch blocks it. */
    private fun blockInManager(pkg: String, label: String): NotificationManagerActivity {
        install(pkg, label)
        val manager = Robolectric.buildActivity(NotificationManagerActivity::class.java).setup().get()
        waitFor("the app's row") { row(manager, label) != null }
        row(manager, label)!!.findViewById<View>(R.id.notification_switch).performClick()
        // The click counts only once the database row has cancelOnPost set.
        waitFor("the block stored") { appRow(pkg).cancelOnPost }
        return manager
    }

    @Test
    fun onboardingFromTheFeatureLeadsThroughAccessToTheManager() {
        SmartManagerTest.startAds()
        // Opening the feature starts onboarding, built here from the application's started intent.
        FeatureItemC.open(app, "FeatureList", "MainActivity", app)
        val onboarding = Robolectric.buildActivity(NotificationManagerOnBoardingActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        // Three Next taps pass the onboarding pages.
        repeat(3) {
            onboarding.findViewById<View>(R.id.next_btn).performClick()
            idle()
        }
        var next = shadowOf(onboarding).nextStartedActivity
        // The next screen may start only after an interstitial ends. nextStartedActivity consumes
        // what it returns, so the first non-null intent is kept in next rather than read again.
        waitFor("the interstitial's end") { next != null || shadowOf(onboarding).nextStartedActivity.also { next = it } != null }
        assertEquals(NotificationPermissionGrantingActivity::class.java.name, next.component!!.className)

        val granting = Robolectric.buildActivity(NotificationPermissionGrantingActivity::class.java, next).setup()
        granting.get().findViewById<View>(R.id.button_grant).performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(granting.get()).nextStartedActivity.action)
        // Enables this app's listener in the secure setting, in package/class form, as the system
        // would after the user grants access.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${NotificationManagerServices::class.java.name}")
        // Pausing and resuming makes the screen check access again, and it then starts the
        // manager.
        granting.pause().resume()
        assertEquals(NotificationManagerActivity::class.java.name,
            shadowOf(granting.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun blockedAppsNotificationIsCancelledStoredAndShownUnderTheAppInTheManager() {
        val manager = blockInManager("com.example.chat", "Chat")
        val service = startListener("com.example.chat")

        postBlocked(service, "com.example.chat", 7, "See you there")
        // the manager hears of it through a broadcast to this app alone
        assertEquals(app.packageName, shadowOf(app).broadcastIntents.last { it.hasExtra("Notification Package") }.`package`)

        val stored = storedOf("com.example.chat").single()
        assertEquals("Lunch at noon" to "See you there", stored.name to stored.text)
        // The badge shows the count once the manager's list has refreshed.
        waitFor("the badge") { row(manager, "Chat")?.findViewById<TextView>(R.id.text_notif_count)?.text == "1" }

        // Tapping the row expands it to show the app's last notifications.
        row(manager, "Chat")!!.findViewById<View>(R.id.notification_constraint_layout1).performClick()
        waitFor("the app's last notifications") { texts(row(manager, "Chat")!!).contains("See you there") }
        // Viewing the notifications leaves the stored count at 1.
        assertEquals(1, appRow("com.example.chat").notifCount)
    }

    @Test
    fun notificationOfAnAppThatIsNotBlockedIsLeftAlone() {
        install("com.example.news", "News")
        Robolectric.buildActivity(NotificationManagerActivity::class.java).setup()
        // The manager records installed apps in the database; the listener must see News there
        // before anything is posted.
        waitFor("the app's row in the database") { io { db.getFileDao().getAll() }.any { it.namePackage == "com.example.news" } }
        val service = startListener("com.example.news")

        // One still up means the notification was not cancelled.
        assertEquals(1, post(service, "com.example.news", 3, "Headlines"))

        // Proving that nothing is stored needs a pause; the sleep and idle give any late write
        // time to land before the check.
        Thread.sleep(200)
        idle()
        assertEquals(emptyList<NotificationFile>(), storedOf("com.example.news"))
    }

    @Test
    fun clearingTheCheckedNotificationsRemovesThemAndUpdatesTheCount() {
        SmartManagerTest.startAds()
        val manager = blockInManager("com.example.mail", "Mail")
        val service = startListener("com.example.mail")
        postBlocked(service, "com.example.mail", 1, "First mail")
        postBlocked(service, "com.example.mail", 2, "Second mail")
        waitFor("the badge") { row(manager, "Mail")?.findViewById<TextView>(R.id.text_notif_count)?.text == "2" }

        row(manager, "Mail")!!.findViewById<View>(R.id.notification_constraint_layout1).performClick()
        // Finds a notification inside the expanded row's nested list by its text; returns null
        // while it is not shown.
        val child = { text: String ->
            row(manager, "Mail")?.findViewById<RecyclerView>(R.id.rv_list_notif)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
            }
        }
        waitFor("the expanded notifications") { child("First mail") != null }
        child("First mail")!!.findViewById<View>(R.id.notification_checkbox).performClick()
        val clearButton = manager.findViewById<TextView>(R.id.text_notif_clear_main)
        // The clear button shows the number of checked notifications, here one.
        waitFor("the clear button") { clearButton.isShown && clearButton.text == "Clear all 1 notifications" }
        manager.findViewById<View>(R.id.notification_manager_button_clear_notif_main).performClick()

        val clear = Robolectric.buildActivity(NotificationManagerClearActivity::class.java,
            shadowOf(manager).nextStartedActivity).setup().get()
        // The clear screen gets a longer 15 second limit before it finishes.
        waitFor("the clear screen's end", 15000) { clear.isFinishing }
        // Only the unchecked notification stays, the count drops to 1, and a success notification
        // is posted.
        assertEquals(listOf("Second mail"), storedOf("com.example.mail").map { it.text })
        assertEquals(1, appRow("com.example.mail").notifCount)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.any {
            it.extras.getCharSequence(Notification.EXTRA_TEXT) == app.getString(R.string.notification_manager_clear_success)
        })
    }

    @Test
    fun showAllOpensTheAppsDetailWhoseTapOpensTheNotificationsDialog() {
        val manager = blockInManager("com.example.post", "Post")
        val service = startListener("com.example.post")
        for (i in 1..3) {
            postBlocked(service, "com.example.post", i, "Post $i")
        }
        waitFor("the badge") { row(manager, "Post")?.findViewById<TextView>(R.id.text_notif_count)?.text == "3" }
        row(manager, "Post")!!.findViewById<View>(R.id.notification_constraint_layout1).performClick()
        waitFor("the expanded notifications") { texts(row(manager, "Post")!!).contains("Post 1") }

        // Show all opens the detail screen inside the navigation host.
        row(manager, "Post")!!.findViewById<View>(R.id.notification_manager_button).performClick()
        // The current destination is the last fragment of the host's child fragment manager.
        val detail = { manager.supportFragmentManager.findFragmentById(R.id.nav_host_notification_fragment)!!
            .childFragmentManager.fragments.last().requireView() }
        waitFor("the detail list") { detail().findViewById<RecyclerView>(R.id.rv_list).childCount == 3 }
        assertEquals("Post", detail().findViewById<TextView>(R.id.toolbar_title).text)

        // The second row, at index 1, opens the dialog tagged "TasDetailDialog" showing "Post 2".
        detail().findViewById<RecyclerView>(R.id.rv_list).getChildAt(1)
            .findViewById<View>(R.id.notification_constraint_layout_notification).performClick()
        idle()
        val dialog = manager.supportFragmentManager.findFragmentByTag("TasDetailDialog") as DialogFragment
        assertEquals("Post 2", dialog.requireView().findViewById<TextView>(R.id.tv_text_notif).text)
    }
}
