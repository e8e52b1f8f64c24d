/*
 * Helpers over scanned files. Size totals return 0 for an empty list, and media checks lowercase
 * the extension first, so "A.JPG" is tested as "jpg".
 */
package app.scan.util

import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import remover.IMAGE_EXTENSIONS
import remover.VIDEO_EXTENSIONS
import java.io.File

object MediaListUtils {
    fun totalSize(items: List<ScannedResult>): Long = items.sumOf { it.size }

    fun isImage(file: File): Boolean = file.extension.lowercase() in IMAGE_EXTENSIONS

    fun isVideo(file: File): Boolean = file.extension.lowercase() in VIDEO_EXTENSIONS
}
