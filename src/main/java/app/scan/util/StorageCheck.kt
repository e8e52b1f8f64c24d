package app.scan.util

import android.os.Build
import android.os.Environment

object StorageCheck {
    /**
     * True where the scan must read MediaStore instead of walking the folders: Android 11 and later
     * without all-files access.
     */
    fun isCached(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            !Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
}
