package com.talrolor.clean

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start and the main screen, from the launcher intent on, as the manifest's Application sets them up. */
@RunWith(RobolectricTestRunner::class)
class ShellStartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The splash from the launcher intent, with Start tapped on the first-run consent screen. */
    private fun startFromLauncher(): SplashActivity {
        // a new version manager reads the stored config, as at a new start
        AppVersionManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        launch.setClassName(app, launcher)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        splash.findViewById<View>(R.id.splash_start_button).performClick()
        return splash
    }

    private fun nextScreen(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun startOnTheConsentScreenLeadsToTheMainScreen() {
        val splash = startFromLauncher()
        idle(30)
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aVersionConfigThatRequiresANewerVersionOpensTheHardUpdatePrompt() {
        app.getSharedPreferences("Smart_AppVersion", Context.MODE_PRIVATE).edit()
            .putString("config", """{"recommendedVersion":30,"requiredVersion":30}""").commit()

        startFromLauncher()
        idle(2)

        val prompt = nextScreen()
        assertEquals(UpdateAppActivity::class.java.name, prompt.component!!.className)
        val update = Robolectric.buildActivity(UpdateAppActivity::class.java, prompt).setup().get()
        assertEquals(View.GONE, update.findViewById<View>(R.id.update_optional_layout).visibility)
    }

    private fun mainScreen(tab: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.main_view_pager).currentItem = tab
        idle(1)
        return main
    }

    @Test
    fun theHomeTabListsTheAvailableFeatures() {
        val main = mainScreen(0)
        val icons = main.findViewById<RecyclerView>(R.id.home_icon_grid).adapter!!.itemCount
        val tiles = main.findViewById<RecyclerView>(R.id.home_tile_list).adapter!!.itemCount
        // the icon grid shows the first enabled features, the tiles the other available ones
        assertEquals(FeatureRegistry.getIconFeatures(app, 3).size, icons)
        assertEquals(FeatureManager.getAvailableFeatures(app, FeatureRegistry.getHomeFeatures(app, 3)).size, tiles)
        assertTrue(icons > 0)
    }

    @Test
    fun eachFeatureInTheFeatureListOpensItsFirstScreen() {
        val list = mainScreen(1).findViewById<ExpandableListView>(R.id.feature_list_view)
        val adapter = list.expandableListAdapter
        var opened = 0
        for (group in 0 until adapter.groupCount) for (child in 0 until adapter.getChildrenCount(group)) {
            val feature = adapter.getChild(group, child) as Feature
            adapter.getChildView(group, child, false, null, list).performClick()
            val screen = shadowOf(app).nextStartedActivity
            assertTrue("${feature.id} opened nothing", screen != null)
            opened++
        }
        assertTrue(opened >= 2)
    }
}
