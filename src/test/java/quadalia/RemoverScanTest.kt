package quadalia

import android.os.Environment
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import android.app.Application
import app.scan.state.ScanViewModel
import mediafileviewmodel.MediaFileViewModel
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import whatsappscan.WhatsAppScanViewModel
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RemoverScanTest {
    private val application = RuntimeEnvironment.getApplication()

    private fun file(path: String, size: Int) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    /** Runs the view model's scan to its end and returns the rows it stored. */
    private fun scan(viewModel: ScanViewModel): List<ScannedResult> {
        var rows: List<ScannedResult> = emptyList()
        viewModel.scanResultsLiveData.observeForever { rows = it }
        viewModel.startScan(0)
        val deadline = System.currentTimeMillis() + 10_000
        while (!viewModel.uiState.value.isOperationComplete && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return rows
    }

    @Test
    fun whatsAppScanStoresEachFileUnderItsCategory() {
        shadowOf(application as Application).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        file("WhatsApp/Media/WhatsApp Images/a.jpg", 100)
        file("WhatsApp/Media/WhatsApp Images/b.png", 200)
        file("WhatsApp/Media/WhatsApp Video/c.mp4", 300)
        file("WhatsApp/Media/WhatsApp Documents/d.pdf", 400)
        file("WhatsApp/Media/e.xyz", 50)

        val viewModel = WhatsAppScanViewModel(application)
        val rows = scan(viewModel)

        assertEquals(
            mapOf("whatsapp_images" to 2, "whatsapp_videos" to 1, "whatsapp_documents" to 1, "whatsapp_others" to 1),
            rows.groupingBy { it.type }.eachCount()
        )
        val (_, total) = viewModel.buildResults(rows)
        assertEquals(1050L, total)
    }

    @Test
    fun mediaFileScanFindsFilesOutsideTheChatFoldersOnly() {
        shadowOf(application as Application).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        file("Pictures/p.jpg", 100)
        file("Download/d.pdf", 200)
        file("WhatsApp/Media/WhatsApp Images/w.jpg", 300)
        file("Telegram/Telegram Documents/t.pdf", 400)

        val rows = scan(MediaFileViewModel(application))

        assertEquals(
            mapOf("p.jpg" to "media_file_images", "d.pdf" to "media_file_documents"),
            rows.associate { it.name to it.type }
        )
    }
}
