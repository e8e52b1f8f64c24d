/*
 * loadFiles reads each path's date, size and image bounds on an IO coroutine tied to the view
 * model, then posts the whole list at once to the LiveData that getFileList exposes.
 */
package viewmodel

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileDescription
import java.io.File

/** Reads the viewer's files: date, size and, where the image can be decoded, its resolution. */
class ImageViewerViewModel : ViewModel() {
    private val fileList = MutableLiveData<List<FileDescription>>()

    fun getFileList(): LiveData<List<FileDescription>> = fileList

    fun loadFiles(paths: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread.
            fileList.postValue(paths.map { path ->
                val file = File(path)
                // Decoding only the bounds reads the size without loading pixels; e.g. a 4000 by
                // 3000 image gives "4000 x 3000", and a file that cannot be decoded leaves the
                // width not positive, so the resolution is null.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, bounds)
                val resolution = if (bounds.outWidth > 0) "${bounds.outWidth} x ${bounds.outHeight}" else null
                FileDescription(path, file.lastModified(), file.length(), resolution)
            })
        }
    }
}
