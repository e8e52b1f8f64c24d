/*
 * Runs the media clean-up flow over files written to external storage. WhatsAppScanViewModel's
 * scan fills ScannedResultDatabase with rows by type key, and the detail screens are opened with
 * that key. The tests cover selection and deletion, size grouping, the image viewer and the video
 * player's info dialog. The main looper is advanced alongside real sleeps because Room queries run
 * off the main thread. Deletion goes through SystemMediaProvider, which returns a confirmation
 * PendingIntent, and the user's confirmation is simulated with onActivityResult called by
 * reflection.
 */
package quadalia

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rc.features.quadalia.R
import com.rc.features.quadalia.base.database.ScannedResultDatabase
import com.rc.features.quadalia.base.ui.imageviewer.ImageViewerActivity
import com.rc.features.quadalia.base.ui.videoplayer.VideoPlayerActivity
import androidx.fragment.app.DialogFragment
import com.rc.features.quadalia.socialmediaremover.base.ui.detail.list.ListDetailActivity
import com.rc.features.quadalia.socialmediaremover.base.ui.detail.tile.TileDetailActivity
import com.rc.features.quadalia.socialmediaremover.base.ui.result.ResultActivity
import org.fentavik.SmartManagerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.SizeFormatter
import whatsappscan.WhatsAppScanViewModel
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetailListTest {
    private val application = RuntimeEnvironment.getApplication()

    /**
     * The path is relative to the external storage root. Parent folders are created, and the file
     * holds size zero bytes.
     */
    private fun file(path: String, size: Int) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    /** Runs the main looper, its clock going on, (and Room's background queries) until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // A 15-second wall-clock deadline. Each round gives 200 ms of looper time and then 20 ms
        // of real time for background work.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        // A final idle flushes what the last round posted. The assertion then fails with "timed
        // out" if done() still does not hold.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", done())
    }

    /** The WhatsApp scan over the device storage, run to its end, as its scan screen runs it. */
    private fun scanWhatsApp() {
        // The cast selects shadowOf's Application overload. Granting all-files access lets the
        // scan read storage.
        shadowOf(application as Application).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        val viewModel = WhatsAppScanViewModel(application)
        viewModel.startScan(0)
        waitFor { viewModel.uiState.value.isOperationComplete }
    }

    /**
     * Tests read what the scan stored through this DAO's find methods.
     */
    private fun rows() = ScannedResultDatabase.getInstance(application).scanResultDao()

    /**
     * The "type" extra picks which result category the screen lists.
     */
    private fun <T : Activity> open(type: Class<T>, typeKey: String): T =
        Robolectric.buildActivity(type, Intent(application, type).putExtra("type", typeKey)).setup().get()

    private fun RecyclerView.rows(): List<View> {
        // A 1080 × 20000 exact measure lays out rows far below a phone's height, so every row a
        // test needs gets a view. Children are returned in layout order.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** The list's rows once its groups are shown, with the first group expanded. */
    private fun expandedRows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { list.adapter!!.itemCount > 0 }
        // The first row is the group that gets expanded. Callers drop it and keep the item rows
        // after it.
        list.rows()[0].performClick()
        return list.rows()
    }

    @Test
    fun deletingTwoSelectedImagesRemovesExactlyThoseFilesAndRowsAndShowsTheirSize() {
        file("WhatsApp/Media/WhatsApp Images/a.jpg", 1000)
        file("WhatsApp/Media/WhatsApp Images/b.jpg", 2000)
        val kept = file("WhatsApp/Media/WhatsApp Images/c.jpg", 4000)
        scanWhatsApp()
        // Puts SmartManager into its started-ads state before the delete and result screens run.
        SmartManagerTest.startAds()

        val detail = open(TileDetailActivity::class.java, "whatsapp_images")
        val items = expandedRows(detail).drop(1)
        // Keeps each file's stored path by name, to check the disk after deletion.
        val rowOf = rows().findByType("whatsapp_images").associateBy { it.name }
        // The tiles show no names: tell them apart by their order (newest first, as the rows are read).
        val order = rows().findMinimalByType("whatsapp_images").map { it.name }
        // Each name's index in the minimal list picks its tile, since tiles follow the same order.
        listOf("a.jpg", "b.jpg").forEach { items[order.indexOf(it)].findViewById<CheckBox>(R.id.checkbox).performClick() }
        val delete = detail.findViewById<TextView>(R.id.btn_delete)
        // 1000 + 2000 = 3000 bytes selected, so the button waits to show the formatted 3000.
        waitFor { delete.text == detail.getString(R.string.media_remover_delete_with_size, SizeFormatter.format(3000)) }

        // Android 11+: the system's delete request, confirmed by the user, then the result screen.
        Robolectric.setupContentProvider(SystemMediaProvider::class.java, MediaStore.AUTHORITY)
        delete.performClick()
        // onActivityResult is protected, so it is called by reflection. It answers request code
        // 1001 with RESULT_OK and no data, as a confirmed delete.
        val onResult = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        onResult.isAccessible = true
        onResult.invoke(detail, 1001, Activity.RESULT_OK, null)
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, next.component!!.className)

        val result = Robolectric.buildActivity(ResultActivity::class.java, next).setup().get()
        val notifications = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The result screen finishes on its own once its work is done. The checks after it depend
        // on that.
        waitFor { result.isFinishing }

        assertFalse(File(rowOf.getValue("a.jpg").path).exists())
        assertFalse(File(rowOf.getValue("b.jpg").path).exists())
        // c.jpg was not selected and must survive on disk and in the database.
        assertTrue(kept.exists())
        assertEquals(listOf("c.jpg"), rows().findByType("whatsapp_images").map { it.name })
        val shown = shadowOf(notifications).allNotifications.map { shadowOf(it).contentText.toString() }
        // Some notification's text ends with the 3000 bytes just freed.
        assertTrue(shown.toString(), shown.any { it.endsWith(SizeFormatter.format(3000)) })
    }

    @Test
    fun groupingBySizeOrdersTheGroupsByTheSizeBuckets() {
        // 10 bytes, 25 MiB and 2 MiB fall in one size bucket each. They are written out of bucket
        // order, so the order asserted comes from the grouping.
        file("WhatsApp/Media/WhatsApp Documents/small.pdf", 10)
        file("WhatsApp/Media/WhatsApp Documents/large.pdf", 25 * 1024 * 1024)
        file("WhatsApp/Media/WhatsApp Documents/medium.pdf", 2 * 1024 * 1024)
        scanWhatsApp()

        val detail = open(ListDetailActivity::class.java, "whatsapp_documents")
        val list = detail.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { list.adapter!!.itemCount > 0 }
        // Selection 1 of the filter spinner groups the list by size.
        detail.findViewById<android.widget.Spinner>(R.id.sp_filter).setSelection(1)
        // Only header rows have header_name, so mapNotNull keeps just the headers.
        val headers = { list.rows().mapNotNull { it.findViewById<TextView?>(R.id.header_name)?.text?.toString() } }
        waitFor { headers().size == 3 }

        // Largest bucket first: under 50 MB (25 MiB), under 20 MB (2 MiB), under 1 MB (10 bytes).
        assertEquals(
            listOf(R.string.media_remover_less_than_fifty_mb, R.string.media_remover_less_than_twenty_mb, R.string.media_remover_less_than_one_mb)
                .map { detail.getString(it) },
            headers()
        )
    }

    @Test
    fun tappingAnImageOpensTheViewerOnThatImage() {
        file("WhatsApp/Media/WhatsApp Images/a.jpg", 1000)
        file("WhatsApp/Media/WhatsApp Images/b.jpg", 2000)
        file("WhatsApp/Media/WhatsApp Images/c.jpg", 3000)
        scanWhatsApp()

        val detail = open(TileDetailActivity::class.java, "whatsapp_images")
        val items = expandedRows(detail).drop(1)
        val order = rows().findMinimalByType("whatsapp_images").map { it.path }
        // Tapping the second tile passes every path, in the rows' order, to the viewer.
        items[1].performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(order, started.getStringArrayListExtra("file_path"))

        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, started).setup().get()
        val pager = viewer.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        waitFor { pager.adapter!!.itemCount == 3 }
        // The viewer shows all three images and opens on index 1, the one tapped.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theVideoPlayersInfoShowsTheFilesDetailsWithoutAResolution() {
        val video = file("WhatsApp/Media/WhatsApp Video/v.mp4", 5000)
        val controller = Robolectric.buildActivity(
            VideoPlayerActivity::class.java, Intent(application, VideoPlayerActivity::class.java).putExtra("file_path", video.path)
        ).setup()
        val player = controller.get()

        player.findViewById<View>(R.id.btn_info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by its tag after the looper idles. requireView() throws if its view
        // was never created.
        val dialog = (player.supportFragmentManager.findFragmentByTag("File Detail Dialog") as DialogFragment).requireView()

        assertEquals(video.path, dialog.findViewById<TextView>(R.id.tv_path).text.toString())
        assertEquals(SizeFormatter.formatSize(5000), dialog.findViewById<TextView>(R.id.tv_file_size).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.iv_path).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_resolution).visibility)

        // turned while it shows, the screen brings the dialog back with the same file
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, get() returns the new activity, and its fragment manager has restored
        // the dialog.
        val again = (controller.get().supportFragmentManager.findFragmentByTag("File Detail Dialog") as DialogFragment).requireView()
        assertEquals(video.path, again.findViewById<TextView>(R.id.tv_path).text.toString())
    }
}

/** The device's media provider, as far as the delete request goes: it hands back the confirmation to show. */
class SystemMediaProvider : ContentProvider() {
    /**
     * Whatever the method, this returns an immutable PendingIntent for an empty intent under
     * EXTRA_RESULT. MediaStore's delete request reads the confirmation from that key of this call.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
        putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))
    }

    /**
     * The other operations are inert: no rows or type, nothing inserted, and zero rows deleted or
     * updated.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
