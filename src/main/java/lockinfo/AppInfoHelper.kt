package lockinfo

import android.content.Context
import android.content.pm.ResolveInfo
import androidx.core.content.edit
import com.rc.features.applock.models.CommLockInfo

/**
 * The lock store: one record per launcher app, kept in the private "applock_infos" preferences as
 * package name -> locked. Packages unlocked by their pattern are kept under UNLOCKED.
 */
class AppInfoHelper(context: Context) {
    private val prefs = context.getSharedPreferences("applock_infos", Context.MODE_PRIVATE)
    private val marks = context.getSharedPreferences("applock_unlocked", Context.MODE_PRIVATE)

    fun getAllCommLockInfos(): MutableList<CommLockInfo> =
        prefs.all.mapTo(mutableListOf()) { (pkg, locked) -> CommLockInfo(pkg, locked == true) }

    fun isLocked(packageName: String?): Boolean = prefs.getBoolean(packageName, false)

    /** New records start unlocked; each item is a launcher ResolveInfo. */
    fun insertLockInfos(infos: List<*>) = prefs.edit {
        infos.forEach { putBoolean((it as ResolveInfo).activityInfo.packageName, false) }
    }

    fun deleteLockInfos(infos: List<*>) = prefs.edit {
        infos.forEach { remove((it as CommLockInfo).packageName) }
    }

    fun setLocked(packageName: String?, locked: Boolean) = prefs.edit { putBoolean(packageName, locked) }

    fun markUnlocked(packageName: String?) = marks.edit { putBoolean(packageName, true) }

    fun clearLock(packageName: String?) = marks.edit { remove(packageName) }
}
