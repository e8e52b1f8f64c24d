package mediatype

import android.provider.MediaStore

/** MediaStore columns a query reads: [0] the file path, [3] the row id. */
enum class MediaType(val projection: Array<String>) {
    IMAGES(
        arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns._ID
        )
    )
}
