package com.rc.features.notificationmanager

import android.app.Notification
import android.graphics.Typeface
import android.os.Looper
import android.text.SpannableString
import android.text.style.StyleSpan
import app.notification.data.NotificationFileRepository
import com.rc.features.notificationmanager.base.database.NotificationDatabase
import com.rc.features.notificationmanager.model.NotificationAppFile
import com.rc.features.notificationmanager.model.NotificationFile
import com.rc.features.notificationmanager.service.NotificationManagerServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import redirect.RedirectConfig

@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = NotificationDatabase.getInstance(app)

    @Before
    fun setUp() {
        RedirectConfig.setup(app, null)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun storedOf(pkg: String) = io { db.getResultDao().observeAllFlow().first() }.filter { it.namePackage == pkg }

    private fun storeApp(pkg: String, blocked: Boolean) = io {
        val repository = NotificationFileRepository(db.getFileDao())
        repository.updateFiles(listOf(NotificationAppFile(0, pkg, pkg, 0, 1L, "")))
        repository.setHidden(repository.deleteAll().first { it.namePackage == pkg }, blocked)
    }

    private fun post(service: NotificationManagerServices, pkg: String): Int {
        val title = SpannableString("Lunch at noon").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 5, 0) }
        val notification = Notification.Builder(app, "chat").setContentTitle(title)
            .setContentText("See you there").build()
        shadowOf(service).addActiveNotification(pkg, 7, notification)
        val posted = service.activeNotifications.first { it.packageName == pkg }
        service.onNotificationPosted(posted)
        return service.activeNotifications.count { it.packageName == pkg }
    }

    private fun startListener(pkg: String): NotificationManagerServices {
        val service = Robolectric.buildService(NotificationManagerServices::class.java).create().get()
        // The listener learns the blocked apps from the database's LiveData, on the main looper.
        val cache = NotificationManagerServices::class.java.getDeclaredField("cachedAppFiles").apply { isAccessible = true }
        waitFor { (cache.get(service) as List<*>).any { (it as NotificationAppFile).namePackage == pkg } }
        return service
    }

    @Test
    fun blockedAppsNotificationIsCancelledAndStoredWithItsText() {
        storeApp("com.example.chat", blocked = true)
        val service = startListener("com.example.chat")

        assertEquals(0, post(service, "com.example.chat"))

        waitFor { storedOf("com.example.chat").isNotEmpty() }
        val stored = storedOf("com.example.chat").single()
        assertEquals("Lunch at noon" to "See you there", stored.name to stored.text)
        assertEquals(1, io { db.getFileDao().getAll() }.first { it.namePackage == "com.example.chat" }.notifCount)
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.action == app.packageName && it.getStringExtra("Notification Package") == "com.example.chat"
        })
    }

    @Test
    fun notificationOfAnAppThatIsNotBlockedIsLeftAlone() {
        storeApp("com.example.news", blocked = false)
        val service = startListener("com.example.news")

        assertEquals(1, post(service, "com.example.news"))

        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<NotificationFile>(), storedOf("com.example.news"))
    }
}
