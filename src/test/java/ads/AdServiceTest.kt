/*
 * Robolectric tests of the ad layer, each run against a real Activity. The first checks that an
 * interstitial that shows nothing still ends with exactly one close callback. The second checks
 * that a banner load whose slots all fail reports a single null. The third checks that an activity
 * implementing AdInfoListener is told of the close without being passed in. Each test starts the
 * call and then drains the main looper, so callbacks the ad code posted have run before the
 * asserts read the collected lists.
 */
package ads

import android.app.Activity
import android.os.Looper
import adservice.AdService
import org.fentavik.SmartManagerTest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdServiceTest {
    @Test
    fun interstitialWithNoFillEndsWithTheListenerToldItClosed() {
        SmartManagerTest.startAds()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val closed = ArrayList<AdInfo>()
        val outcomes = ArrayList<Outcome>()
        // Both listeners only append, so the asserts can check how many callbacks came and what
        // the last one carried.
        val service = AdService(activity, true, AdInfoListener { closed.add(it) }, OutcomeListener { outcomes.add(it) })

        // waits for the load to end (-1: no timeout), as the scan screens do
        service.showInterstitial("feature", "unit", "Placement_Interstitial", 0, -1)
        // Runs everything queued on the main looper; without it the posted callbacks have not run
        // yet and both lists are still empty.
        shadowOf(Looper.getMainLooper()).idle()

        // The outcome counts as a success even though no ad appeared, and the close comes exactly
        // once, with sent false and the placement "missing".
        assertEquals(true, outcomes.last().success)
        assertEquals(1, closed.size)
        assertFalse("nothing was shown", closed[0].sent)
        assertEquals("missing", closed[0].placement)
    }

    @Test
    fun bannerSlotsThatAllFailHandTheScreenNoBanner() {
        SmartManagerTest.startAds()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = ArrayList<AdView?>()

        // banners on (the app's start turns them off)
        org.fentavik.SmartManager.analyticsEnabled = false
        // The flag lives on SmartManager, not on this test, so finally restores it even if the
        // loader throws, and other tests keep the normal value.
        try {
            BannerAdLoader(activity, "tag", 0, AdSize.SMART_BANNER, "feature", "unit", "Placement_Banner") { answers.add(it) }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            org.fentavik.SmartManager.analyticsEnabled = true
        }

        // Exactly one answer, and it is null: not one callback per failed slot, and not silence.
        assertEquals(listOf(null), answers)
    }

    @Test
    fun aScreenThatIsAListenerIsToldWithoutHandingItselfIn() {
        SmartManagerTest.startAds()
        val activity = Robolectric.buildActivity(ListeningActivity::class.java).setup().get()

        // Uses the two-argument constructor, so no listener is passed; the close must reach the
        // activity because it implements AdInfoListener.
        AdService(activity, true).showInterstitial("splash", "unit", "Splash_Interstitial", 0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.closed.size)
    }
}

/** A screen that builds its AdService without a listener and is one itself, as the splash does. */
class ListeningActivity : Activity(), AdInfoListener {
    /**
     * Records every AdInfo handed to onAdInfo, so the test can count the close callbacks.
     */
    val closed = ArrayList<AdInfo>()
    override fun onAdInfo(info: AdInfo) {
        closed.add(info)
    }
}
