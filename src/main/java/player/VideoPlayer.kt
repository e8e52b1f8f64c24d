/*
 * Starts the video player activity for one file, handing over its path and the feature source
 * under the extras "file_path" and "feature_source".
 */
package player

import android.content.Context
import android.content.Intent
import com.rc.features.quadalia.base.ui.videoplayer.VideoPlayerActivity

/** Plays the video at [path] in the video player. */
class VideoPlayer(private val context: Context, private val path: String, private val featureSource: String) {
    fun start() {
        context.startActivity(
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra("file_path", path)
                .putExtra("feature_source", featureSource)
        )
    }
}
