package notification

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import app.feature.FeatureCard
import com.rc.features.common.R
import com.rc.features.common.finalscreen.ui.FinalScreenActivity
import com.rc.features.common.finalscreen.ui.SimpleFinalScreenActivity
import databinding.ActivityFinalScreenBinding
import features.Feature
import features.FeatureManager
import org.fentavik.SmartManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
// the feature framework alone, without the app's start (CyberRemoverApplication registers its features)
@Config(application = android.app.Application::class)
class ResultNotificationTest {
    private class CardFeature(private val card: FeatureCard) : Feature {
        var opened = 0
        override val id: String = card.key
        override val category = 0
        override val type = card.actionLabel
        override val group = card.flagIcon
        override val priority = card.sideBadge
        override val title = card.title
        override val description = card.description
        override val icon: Int? = card.homeIcon
        override val color = card.bigFlagIcon
        override val secondaryIcon = card.homeCircleIcon
        override val order = card.rotationIcon
        override fun isAvailable(context: Context) = true
        override fun isEnabled(context: Context) = true
        override fun open(context: Context, source: String, callerActivity: String, fragmentOrActivity: Any) { opened++ }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val features = listOf(CardFeature(FeatureCard.SECURITYSCANNER), CardFeature(FeatureCard.APPLOCK),
        CardFeature(FeatureCard.APP_MANAGER))

    @org.junit.Before
    fun dropTheAppsFeatures() = FeatureManager.removeFeatures(
        (unnamed.FeatureIds.allIds + "home").mapNotNull { FeatureManager.getFeatureById(it) })

    @After
    fun clear() {
        FeatureManager.removeFeatures(features)
        SmartManager.analyticsEnabled = false
    }

    @Test
    fun tapOpensTheFinalScreenWithTheTextAndTheOtherFeatures() {
        FeatureManager.addFeatures(features)
        FeatureManager.setDisplayMode(app, 2)
        ResultNotificationBuilder(app, "caller.Main", FeatureCard.SECURITYSCANNER.key, "Security scan",
            "No threats found", "threats_scan", "ThreatsScan_FinalScreen").apply {
            setColor(R.color.common_colorGreen)
            setSuccess(true)
            show()
        }

        val manager = app.getSystemService(NotificationManager::class.java)
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(FinalScreenActivity::class.java.name, tap.component!!.className)

        val screen = Robolectric.buildActivity(FinalScreenActivity::class.java, tap).setup().get()
        assertEquals("No threats found", screen.findViewById<TextView>(R.id.tv_complete).text.toString())
        val tiles = ActivityFinalScreenBinding.bind(screen.findViewById(R.id.root_view)).recyclerViewMoreApps
        tiles.measure(0, 0); tiles.layout(0, 0, 1000, 2000)
        assertEquals(2, tiles.adapter!!.itemCount)
        val first = tiles.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.common_feature_applock), first.findViewById<TextView>(R.id.tv_title).text.toString())

        first.performClick()
        assertEquals(1, features[1].opened)
    }

    @Test
    fun inDisplayModeOneTheSimpleScreenOffersTheRotationsNextFeature() {
        FeatureManager.addFeatures(features)
        FeatureManager.setFeatureOrder(app, listOf(FeatureCard.APP_MANAGER.key))
        SmartManager.analyticsEnabled = true // as CyberRemoverApplication sets it: no banner callbacks
        ResultNotificationBuilder(app, "caller.Main", FeatureCard.APPLOCK.key, "App Lock", "Settings applied",
            "app_lock", "AppLock_FinalScreen").show()

        val manager = app.getSystemService(NotificationManager::class.java)
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(SimpleFinalScreenActivity::class.java.name, tap.component!!.className)

        val screen = Robolectric.buildActivity(SimpleFinalScreenActivity::class.java, tap).setup().get()
        assertEquals("Settings applied", screen.findViewById<TextView>(R.id.tv_complete).text.toString())
        screen.findViewById<TextView>(R.id.btn_next).performClick()
        assertEquals(listOf(0, 0, 1), features.map { it.opened })
    }
}
