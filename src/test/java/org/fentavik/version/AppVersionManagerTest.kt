/*
 * Checks AppVersionManager's version check against a MockWebServer on localhost. A new manager
 * requests /app_version.json and exposes recommendedVersion as latestVersion, along with
 * requiredVersion. It caches the JSON under "config" in the "Smart_AppVersion" preferences, and a
 * later manager starts from that cache. With no server the check fails quietly and the cached
 * values stay.
 */
package org.fentavik.version

import android.content.Context
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppVersionManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("Smart_AppVersion", Context.MODE_PRIVATE)

    /** A new manager, as at the next app start (getInstance keeps one per process). */
    private fun newManager(): AppVersionManager {
        // Sets the private static "instance" to null by reflection, so getInstance builds a new
        // manager that starts a fresh fetch.
        AppVersionManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return AppVersionManager.getInstance(app)
    }

    /**
     * Polls every 20 ms for up to 10 s of real time. It returns without failing on timeout,
     * leaving the later assertions to catch it.
     */
    private fun awaitFetch(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun versionsComeFromTheServerAndStayCachedForTheNextStart() {
        // commit() clears any cache synchronously before the manager reads it.
        prefs.edit().clear().commit()
        val server = MockWebServer()
        // managers that earlier tests started may still be fetching: each request gets the answer
        repeat(5) { server.enqueue(MockResponse().setBody("""{"recommendedVersion":25,"requiredVersion":21}""")) }
        // the port app_website_url names
        server.start(InetAddress.getByName("localhost"), 48620)
        try {
            val manager = newManager()
            // takeRequest blocks up to 10 s. The !! fails the test if no request arrived.
            assertEquals("/app_version.json", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
            // Waits for both the in-memory value and the persisted config, so the next manager has
            // a cache to read.
            awaitFetch { manager.versionInfo.requiredVersion == 21 && prefs.getString("config", null) != null }
        } finally {
            // Shut down in finally so the port is released even when an assertion fails.
            server.shutdown()
        }

        // The server is down by now, so these values can only come from the cache.
        val info = newManager().versionInfo
        assertEquals(21, info.requiredVersion)
        assertEquals(25, info.latestVersion)
    }

    @Test
    fun withNoServerTheCheckFailsQuietlyAndKeepsTheCachedVersions() {
        // The cache holds 22 and 3, which must survive the failed fetch.
        prefs.edit().clear().putString("config", """{"recommendedVersion":22,"requiredVersion":3}""").commit()

        val manager = newManager()
        // Gives the fetch time to fail before the values are read.
        Thread.sleep(500)

        assertEquals(22, manager.versionInfo.latestVersion)
        assertEquals(3, manager.versionInfo.requiredVersion)
    }
}
