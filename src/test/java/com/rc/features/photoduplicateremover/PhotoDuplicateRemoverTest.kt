/*
 * Runs the duplicate-photo feature end to end under Robolectric with native graphics. Each test
 * writes PNG files through DeviceImages and opens the feature. Most tests then set the similarity
 * slider and start a scan, and afterwards check the groups left in PDRMainActivity.resultMap, the
 * progress stream, or the delete flow. pumpUntil advances the main looper in 50 ms steps so
 * background scan work can post back. scanFromTheFeature chains the screens by feeding each
 * started intent into the next buildActivity.
 */
package com.rc.features.photoduplicateremover

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rc.features.photoduplicateremover.result.datalist.PDRResultDataActivity
import com.rc.features.photoduplicateremover.scanning.PDRScanningActivity
import com.rc.features.photoduplicateremover.start.PDRMainActivity
import com.warkiz.widget.IndicatorSeekBar
import com.rc.features.photoduplicateremover.DeviceImages.Companion.add
import com.rc.features.photoduplicateremover.DeviceImages.Companion.picture
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import duplicate.scan.DuplicateScanViewModel
import lantetix.init.PhotoDuplicateFeature
import org.fentavik.SmartManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoDuplicateRemoverTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so each test starts with no earlier images and with the permission
     * and provider in place for its fresh application.
     */
    @Before
    fun ready() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        SmartManager.notifyPendingCallbacks()
        // DeviceImages keeps its list in a companion object, so without this the files of an
        // earlier test would come back as media rows.
        DeviceImages.clear()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.talrolor.clean.com.squareup.picasso")
    }

    /**
     * Up to 1000 rounds, each idling 50 ms of virtual time, so the call gives up after about 50 s
     * of virtual time. It returns the first non-null value that found gives. The 2 ms real sleep
     * lets background threads make progress between rounds.
     */
    private fun <T> pumpUntil(found: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            Thread.sleep(2)
        }
        throw AssertionError("timed out")
    }

    /** The feature opens the start screen; the slider is set, Scan runs the scan screen until it moves on. */
    private fun scanFromTheFeature(similarity: Int): Intent {
        // A plain Activity acts as the caller, so the intent the feature starts can be read from
        // its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoDuplicateFeature.open(caller, "test", "caller", caller)
        // Robolectric does not start activities by itself, so each next screen is built from the
        // intent the previous screen recorded.
        val start = Robolectric.buildActivity(PDRMainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The tests pass 100 for the exact scan and 80 for the similar scan.
        start.findViewById<IndicatorSeekBar>(R.id.seekbar).setProgress(similarity.toFloat())
        start.findViewById<View>(R.id.scan_button).performClick()
        val scanning = Robolectric.buildActivity(PDRScanningActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        // The scanning screen starts its next screen only once the scan is done, so this waits for
        // that intent.
        return pumpUntil { shadowOf(scanning).nextStartedActivity }
    }

    /**
     * Each group becomes a set of Files and the groups become a set, so the comparisons ignore
     * both orders; File equality is by path, which matches the Files that add returned.
     */
    private fun groups() = PDRMainActivity.resultMap.values.map { g -> g.map { File(it.path) }.toSet() }.toSet()

    @Test
    fun exactScanGroupsTheByteIdenticalFilesAndLeavesTheDifferentOneOut() {
        // a and b are byte-identical, while c, the inverted picture, must match neither of them.
        val a = add("a.png", picture())
        val b = add("b.png", picture())
        add("c.png", picture(inverted = true))

        val next = scanFromTheFeature(100)

        assertEquals(PDRResultDataActivity::class.java.name, next.component!!.className)
        assertEquals(setOf(setOf(a, b)), groups())
        val result = Robolectric.buildActivity(PDRResultDataActivity::class.java, next).setup().get()
        val list = result.findViewById<RecyclerView>(R.id.recycler_view)
        // RecyclerView only creates child rows after a measure and a layout pass; without them
        // getChildAt(0) is null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Set 1", list.getChildAt(0).findViewById<TextView>(R.id.group_title).text.toString())
    }

    @Test
    fun similarScanGroupsTwoNearIdenticalPictures() {
        val a = add("a.png", picture())
        // b differs from a only in the 24x24 white patch, 576 of 65536 pixels or about 0.9%, so it
        // must match at 80 while the inverted c must not.
        val b = add("b.png", picture(patch = true))
        add("c.png", picture(inverted = true))

        scanFromTheFeature(80)

        assertEquals(setOf(setOf(a, b)), groups())
    }

    @Test
    fun similarScanGroupsIdenticalPicturesToo() {
        val a = add("a.png", picture())
        val b = add("b.png", picture())
        add("c.png", picture(inverted = true))

        scanFromTheFeature(80)

        assertEquals(setOf(setOf(a, b)), groups())
    }

    @Test
    fun scanProgressReachesHundredOnlyWithTheLastImage() {
        add("a.png", picture())
        add("b.png", picture())
        // Set directly because no start screen is built here; 100 is the same exact threshold the
        // first test selects with the slider.
        PDRMainActivity.similarityThreshold = 100
        val model = DuplicateScanViewModel()
        val countsAtHundred = ArrayList<Int>()
        // Unconfined runs the collector on this thread up to its first suspension, so it is
        // already subscribed when the scan starts.
        CoroutineScope(Dispatchers.Unconfined).launch {
            model.progressState.collect { if (it.operationProgress >= 100) countsAtHundred.add(it.duplicatesCount) }
        }

        // The scan runs on IO; takeIf turns false into null, so pumpUntil keeps idling until the
        // job completes.
        val scan = CoroutineScope(Dispatchers.IO).launch { model.startScan(app, 0) }
        pumpUntil { scan.isCompleted.takeIf { it } }

        // The first state at 100 must already count both duplicates, so progress may not reach 100
        // before the last image is handled.
        assertEquals(2, countsAtHundred.first())
    }

    @Test
    fun removingTheSelectedCopiesDeletesThemAndKeepsTheFirst() {
        val a = add("a.png", picture())
        val b = add("b.png", picture())
        add("c.png", picture(inverted = true))
        val next = scanFromTheFeature(100)
        val result = Robolectric.buildActivity(PDRResultDataActivity::class.java, next).setup().get()
        val list = result.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The removal runs with SDK_INT set to 29. The static field outlives this test, so finally
        // puts back 35 even when a step throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            // Checking the group selects its copies but not the first picture, so the counter must
            // read 1.
            list.getChildAt(0).findViewById<View>(R.id.group_checkbox).performClick()
            assertEquals("1", result.findViewById<TextView>(R.id.images_number).text.toString())
            result.findViewById<View>(R.id.button_remove).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }

        // b, the copy, is gone from storage, while a, the first picture, stays.
        assertFalse(b.exists())
        assertTrue(a.exists())
    }
}
