/*
 * Robolectric tests that plant zero-filled files under the emulated external storage, run the
 * remover scans, and check both the rows the scan stores and the cards the WhatsApp screen draws.
 * Before each test, allFilesAccess grants all-files access; each test then writes its files with
 * file() and drives the app until a condition holds with waitFor, which pumps the main looper. One
 * test withdraws that access through the app-op and installs MediaStoreRows as the MediaStore
 * provider, expecting the media-file scan to read its rows instead of the disk. The last test
 * opens every remover feature and checks each screen's title and its back-press dialog.
 */
package quadalia

import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.scan.state.BaseScanActivity
import app.scan.state.ScanViewModel
import remover.RemoverFeature
import remover.RemoverModule
import com.rc.features.quadalia.R
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import com.rc.features.quadalia.socialmediaremover.whatsapp.ui.WhatsAppActivity
import mediafileviewmodel.MediaFileViewModel
import com.squareup.picasso.PicassoProvider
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoverScanTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    @Before
    fun allFilesAccess() {
        // With this grant, the tests below expect the scans to read files straight from storage;
        // the MediaStore test withdraws it again through the app-op.
        shadowOf(application).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the library's provider: manifests are not merged
    }

    /**
     * Writes a zero-filled file of size bytes at path under the external storage root, creating
     * missing folders, and returns it so tests can check it later; file("Pictures/p.jpg", 100)
     * gives a 100-byte p.jpg.
     */
    private fun file(path: String, size: Int) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    /**
     * Each round advances the main looper's clock by 50 ms so posted and delayed work runs, then
     * sleeps 10 ms so background threads move on; after 20 seconds it stops without failing, so a
     * timeout shows up only as a failed assertion afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Runs whatever the last round posted, such as LiveData updates made just as done turned
        // true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the WhatsApp screen and waits for its result cards. */
    private fun whatsAppResults(): WhatsAppActivity {
        SmartManager.notifyPendingCallbacks()
        val activity = Robolectric.buildActivity(WhatsAppActivity::class.java).setup().get()
        // The main layout turning visible is taken as the end of the scan.
        waitFor { activity.binding.mainLayout.visibility == View.VISIBLE }
        // The RecyclerView creates its child cards only in a measure and layout pass; the 1000 by
        // 5000 box is tall enough to hold every card, so cardTexts sees them all.
        activity.binding.rvData.measure(0, 0)
        activity.binding.rvData.layout(0, 0, 1000, 5000)
        return activity
    }

    /**
     * Keeps only the children that contain titleId, so the tile cards and the row cards can be
     * read apart; two cards with the same title would keep the later one.
     */
    private fun cardTexts(activity: WhatsAppActivity, titleId: Int, descriptionId: Int): Map<String, String> {
        val rv = activity.binding.rvData
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(titleId) != null }
            .associate { it.findViewById<TextView>(titleId).text.toString() to it.findViewById<TextView>(descriptionId).text.toString() }
    }

    @Test
    fun whatsAppScanStoresEachFileUnderItsCategoryAndShowsTheCards() {
        file("WhatsApp/Media/WhatsApp Images/a.jpg", 100)
        file("WhatsApp/Media/WhatsApp Images/b.png", 200)
        file("WhatsApp/Media/WhatsApp Video/c.mp4", 300)
        file("WhatsApp/Media/WhatsApp Documents/d.pdf", 400)
        // An unknown extension, expected to land in the others category.
        file("WhatsApp/Media/e.xyz", 50)

        val activity = whatsAppResults()

        assertEquals(
            mapOf("whatsapp_images" to 2, "whatsapp_videos" to 1, "whatsapp_documents" to 1, "whatsapp_others" to 1),
            activity.viewModel.scanResultsLiveData.value!!.groupingBy { it.type }.eachCount()
        )
        // Images and Videos are expected as tiles (the tv_tile ids), Documents and Others as rows.
        assertEquals(
            mapOf("Images" to "2 pictures", "Videos" to "1 videos"),
            cardTexts(activity, R.id.tv_tile_title, R.id.tv_tile_description)
        )
        assertEquals(
            mapOf("Documents" to "1 documents", "Others" to "1 other files"),
            cardTexts(activity, R.id.tv_title, R.id.tv_description)
        )
        // 100 + 200 + 300 + 400 + 50 = 1050 bytes, shown as "1 KB".
        assertEquals("1 KB", activity.binding.tvTotalSizeNumber.text.toString())
    }

    @Test
    fun removingTheTrashCardDeletesItsFilesAndRows() {
        val trash = file("WhatsApp/.Trash/t.jpg", 500)
        val image = file("WhatsApp/Media/WhatsApp Images/a.jpg", 100)
        val activity = whatsAppResults()

        // The trash card is expected as the first child; its remove button opens a confirmation
        // dialog, and the next line presses its positive button.
        activity.binding.rvData.getChildAt(0).findViewById<View>(R.id.btn_waste_remove).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.viewModel.scanResultsLiveData.value!!.none { it.type == "whatsapp_trash" } }

        assertFalse(trash.exists())
        // Only the image row remains, and the next line checks that the image file was left on
        // disk.
        assertEquals(listOf("a.jpg"), activity.viewModel.scanResultsLiveData.value!!.map { it.name })
        assertEquals(true, image.exists())
    }

    /** Runs the view model's scan to its end and returns the rows it stored. */
    private fun scan(viewModel: ScanViewModel): List<ScannedResult> {
        var rows: List<ScannedResult> = emptyList()
        viewModel.scanResultsLiveData.observeForever { rows = it }
        viewModel.startScan(0)
        waitFor { viewModel.uiState.value.isOperationComplete }
        return rows
    }

    @Test
    fun mediaFileScanFindsFilesOutsideTheChatFoldersOnly() {
        file("Pictures/p.jpg", 100)
        file("Download/d.pdf", 200)
        file("WhatsApp/Media/WhatsApp Images/w.jpg", 300)
        file("Telegram/Telegram Documents/t.pdf", 400)

        val rows = scan(MediaFileViewModel(application))

        // w.jpg and t.pdf sit in the chat folders and must not appear in the result.
        assertEquals(
            mapOf("p.jpg" to "media_file_images", "d.pdf" to "media_file_documents"),
            rows.associate { it.name to it.type }
        )
    }

    companion object {
        /**
         * Shared by MediaStoreRows and the MediaStore test; a file's index here is served as its
         * row's fourth column.
         */
        val mediaStoreFiles = listOf("Pictures/p.jpg", "WhatsApp/Media/WhatsApp Images/w.jpg", "Music/m.mp3", "Download/d.pdf")
    }

    /** MediaStore as a phone serves it: each media collection its own files, the Files collection every file. */
    class MediaStoreRows : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val rows = when (uri.pathSegments[1]) {
                "images" -> mediaStoreFiles.filter { it.endsWith(".jpg") }
                "audio" -> mediaStoreFiles.filter { it.endsWith(".mp3") }
                "file" -> mediaStoreFiles
                else -> emptyList()
            }
            // Values go in as path, name, length and index, so the caller's projection must list
            // exactly four columns in that order; MatrixCursor rejects a row of another length.
            return MatrixCursor(projection).apply {
                for (path in rows) File(Environment.getExternalStorageDirectory(), path).let { addRow(arrayOf(it.path, it.name, it.length(), mediaStoreFiles.indexOf(path))) }
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun withoutAllFilesAccessTheMediaFileScanReadsMediaStoreAndCountsEachFileOnce() {
        // MODE_IGNORED for this app-op withdraws the all-files access granted in allFilesAccess.
        shadowOf(application.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), application.packageName, AppOpsManager.MODE_IGNORED
        )
        // The files must exist on disk, since MediaStoreRows reports each one's size from
        // File.length().
        for (path in mediaStoreFiles) file(path, 100)
        Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)

        val rows = scan(MediaFileViewModel(application))

        // p.jpg comes from both the images collection and the Files collection, yet must be
        // counted once, and w.jpg must not appear because it sits in a chat folder.
        assertEquals(
            mapOf("media_file_images" to listOf("p.jpg"), "media_file_audio" to listOf("m.mp3"), "media_file_documents" to listOf("d.pdf")),
            rows.groupBy({ it.type }, { it.name })
        )
    }

    @Test
    fun eachRemoverFeatureOpensItsScanScreenWhoseBackAsksToCancel() {
        shadowOf(application).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"
        )
        // Only the entries that are RemoverFeature are opened.
        for (feature in RemoverModule.getFeatures().filterIsInstance<RemoverFeature>()) {
            feature.open(application, "test", "caller.Main", application)
            // open starts its screen through the application, so the started intent is read back
            // from the application's shadow.
            val intent = shadowOf(application).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<BaseScanActivity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()

            assertEquals("${activity.adConfig.applicationName} Remover", activity.binding.toolbarTitle.text.toString())
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            // Dismissed so that a dialog left showing cannot make the next feature's check pass.
            ShadowDialog.getLatestDialog().dismiss()
        }
    }
}
