/*
 * Checks the handler for the app's install deep links. open asserts that the manifest routes a
 * VIEW intent for the link to InstallHandlerActivity, builds that activity with the intent and
 * returns the intent it then starts.
 */
package com.talrolor.clean.activities

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallHandlerTest {

    private fun open(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val app = RuntimeEnvironment.getApplication()
        // Resolving through the package manager checks the manifest's intent filter, not only the
        // activity's code.
        assertEquals(
            InstallHandlerActivity::class.java.name,
            app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        )
        val screen = Robolectric.buildActivity(InstallHandlerActivity::class.java, intent).setup().get()
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun theLinkOpensItsUrlWithItsOtherParameters() {
        // The url parameter is percent-decoded, and the remaining parameter src=ad becomes the
        // query of the opened address.
        val opened = open("cyberremover://install?url=https%3A%2F%2Fshop.example%2Fapp&src=ad")
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example/app?src=ad", opened.dataString)
    }

    @Test
    fun aLinkWithoutUrlOpensTheFallback() {
        // With no url parameter, the activity opens its fixed fallback address.
        assertEquals("https://redirect.example/fallback", open("cyberremover://install").dataString)
    }
}
