package utils

import android.os.Build

object BuildVersion {
    /** Android 11 (API 30), where MediaStore's delete request exists. */
    fun isAndroid11Plus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
