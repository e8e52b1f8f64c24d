package applist

import android.graphics.drawable.Drawable

/** One installed user app of the app manager; the list sorts by install time, newest first. */
class AppItem(
    val name: String,
    val packageName: String,
    val versionName: String?,
    val versionCode: Int,
    val icon: Drawable,
    val size: Long,
    val installTime: Long,
    var isChecked: Boolean
) {
    // Boxed, as the Java comparator calls compareTo on it.
    val sortKey: Long? get() = installTime
}
