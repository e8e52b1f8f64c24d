/*
 * Builder that launches ImageViewerActivity: optionally set a start position, then start passes
 * the paths, the position and the source as the extras "file_path", "start_position" and
 * "feature_source".
 */
package viewer

import android.content.Context
import android.content.Intent
import com.rc.features.quadalia.base.ui.imageviewer.ImageViewerActivity

/** Opens the image viewer on [paths], at the start position. */
class ImageViewer(private val context: Context, private val paths: ArrayList<String>, private val featureSource: String) {
    /**
     * Zero, the first path, unless setStartPosition is called before start.
     */
    private var startPosition = 0

    fun setStartPosition(position: Int): ImageViewer = apply { startPosition = position }

    fun start() {
        context.startActivity(
            Intent(context, ImageViewerActivity::class.java)
                .putStringArrayListExtra("file_path", paths)
                .putExtra("start_position", startPosition)
                .putExtra("feature_source", featureSource)
        )
    }
}
