/*
 * Builds result notifications with ResultNotificationBuilder and follows their content intents
 * into the final screens. The display mode picks the screen: with the mode the app's start sets,
 * the tap opens FinalScreenActivity, listing the other available features as tiles. In mode 1 it
 * opens SimpleFinalScreenActivity, whose next button starts the rotation's feature. Only the
 * intent saved in the PendingIntent is read, and each screen is then built from it.
 */
package notification

import android.app.NotificationManager
import android.widget.TextView
import app.feature.FeatureCard
import com.rc.features.common.R
import com.rc.features.common.finalscreen.ui.FinalScreenActivity
import com.rc.features.common.finalscreen.ui.SimpleFinalScreenActivity
import com.rc.features.notificationmanager.ui.NotificationManagerOnBoardingActivity
import databinding.ActivityFinalScreenBinding
import features.FeatureManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A feature's result notification and the final screens it opens, over the features the app's start registers. */
@RunWith(RobolectricTestRunner::class)
class ResultNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * single() requires exactly one posted notification. The PendingIntent's saved intent is
     * returned without firing it.
     */
    private fun tapOnTheNotification() =
        shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent

    @Test
    fun tapOpensTheFinalScreenWithTheTextAndTheOtherFeatures() {
        ResultNotificationBuilder(app, "caller.Main", FeatureCard.SECURITYSCANNER.key, "Security scan",
            "No threats found", "threats_scan", "ThreatsScan_FinalScreen").apply {
            setColor(R.color.common_colorGreen)
            setSuccess(true)
            show()
        }

        // The first test sets no display mode, so it runs with the mode the app's start applies.
        val tap = tapOnTheNotification()
        assertEquals(FinalScreenActivity::class.java.name, tap.component!!.className)

        val screen = Robolectric.buildActivity(FinalScreenActivity::class.java, tap).setup().get()
        assertEquals("No threats found", screen.findViewById<TextView>(R.id.tv_complete).text.toString())
        val tiles = ActivityFinalScreenBinding.bind(screen.findViewById(R.id.root_view)).recyclerViewMoreApps
        // Measuring and laying out makes the RecyclerView bind its view holders. Without it,
        // findViewHolderForAdapterPosition returns null.
        tiles.measure(0, 0); tiles.layout(0, 0, 1000, 2000)
        // the other available features, the scanner that just ran left out
        val others = FeatureManager.getAvailableFeatures(app, listOf(FeatureCard.SECURITYSCANNER.key))
        // One tile per available feature, the scanner excluded.
        assertEquals(others.size, tiles.adapter!!.itemCount)
        val first = tiles.findViewHolderForAdapterPosition(0)!!.itemView
        // The first tile shows the title string of the first remaining feature.
        assertEquals(app.getString(others[0].title), first.findViewById<TextView>(R.id.tv_title).text.toString())

        first.performClick()
        // Any started activity passes, since which feature comes first depends on the registered
        // set.
        assertTrue(shadowOf(app).nextStartedActivity != null)
    }

    @Test
    fun inDisplayModeOneTheSimpleScreenOffersTheRotationsNextFeature() {
        FeatureManager.setDisplayMode(app, 1) // the app's start sets 2
        // With NOTIFICATION_MANAGER alone in the order, it is the feature the next button should
        // open.
        FeatureManager.setFeatureOrder(app, listOf(FeatureCard.NOTIFICATION_MANAGER.key))
        // No color or success flag is set for this one. show() alone posts it.
        ResultNotificationBuilder(app, "caller.Main", FeatureCard.APPLOCK.key, "App Lock", "Settings applied",
            "app_lock", "AppLock_FinalScreen").show()

        val tap = tapOnTheNotification()
        assertEquals(SimpleFinalScreenActivity::class.java.name, tap.component!!.className)

        val screen = Robolectric.buildActivity(SimpleFinalScreenActivity::class.java, tap).setup().get()
        assertEquals("Settings applied", screen.findViewById<TextView>(R.id.tv_complete).text.toString())
        screen.findViewById<TextView>(R.id.btn_next).performClick()
        assertEquals(NotificationManagerOnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
