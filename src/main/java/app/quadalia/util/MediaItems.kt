package app.quadalia.util

import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult

/** The total size of the scanned files in a card's list. */
fun List<Any?>.totalSize(): Long = filterIsInstance<ScannedResult>().sumOf { it.size }

/** The paths of the first [count] scanned files, the card's thumbnails. */
fun List<Any?>.previewItems(count: Int): List<String> = filterIsInstance<ScannedResult>().take(count).map { it.path }
