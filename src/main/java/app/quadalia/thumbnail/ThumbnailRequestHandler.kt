/*
 * Registers with Picasso a handler for URIs with the "video" scheme that decodes a small frame of
 * the local video file as the image. A decode failure returns null, which Picasso reports as a
 * failed load.
 */
package app.quadalia.thumbnail

import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler

/** Lets Picasso load "video:<path>" as the video's thumbnail. */
class ThumbnailRequestHandler : RequestHandler() {
    override fun canHandleRequest(data: Request): Boolean = data.uri?.scheme == "video"

    @Suppress("DEPRECATION")
    override fun load(request: Request, networkPolicy: Int): Result? {
        // The scheme-specific part is the file path, so "video:/sdcard/a.mp4" reads
        // "/sdcard/a.mp4".
        val bitmap = ThumbnailUtils.createVideoThumbnail(
            request.uri.schemeSpecificPart, MediaStore.Images.Thumbnails.MINI_KIND
        ) ?: return null
        return Result(bitmap, Picasso.LoadedFrom.DISK)
    }
}
