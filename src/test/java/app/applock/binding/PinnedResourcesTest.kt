/*
 * Checks that the applock module's generated binding inflates under the common theme and that its
 * app-name string resolves through the application. The string's resource id is also pinned to one
 * fixed value.
 */
package app.applock.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinnedResourcesTest {
    @Test
    fun ownLayoutAndStringReachTheAppThroughTheirGivenIds() {
        val app = RuntimeEnvironment.getApplication()
        // Inflates through the common theme, so any theme attributes the layout refers to can
        // resolve.
        val themed = ContextThemeWrapper(app, com.rc.features.common.R.style.CommonAppTheme)

        val binding = PermissionGuideBinding.inflate(LayoutInflater.from(themed))

        assertTrue(binding.root is FrameLayout)
        assertEquals("App Lock", app.getString(com.rc.features.applock.R.string.applock_app_name))
        // Pins the numeric id, so the test fails if resource ids are assigned differently, even
        // when the text is unchanged.
        assertEquals(0x7f140069, com.rc.features.applock.R.string.applock_app_name)
    }
}
