package utils

import app.scan.util.StorageCheck

object ProgressFlags {
    /**
     * True where the files came from MediaStore (no all-files access), so the system's delete request has
     * already removed them before the result screen opens; otherwise the result screen deletes them itself.
     */
    fun isEnabled(): Boolean = StorageCheck.isCached()
}
