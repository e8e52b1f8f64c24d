/*
 * Keeps the first CommLockInfo seen for each packageName and drops later ones with the same name.
 * The result is built from a HashMap, so it does not keep the input order.
 */
package app.applock

import com.rc.features.applock.models.CommLockInfo

object LockInfoDeduplicator {
    @JvmStatic
    fun filterUniqueByPackage(lockInfos: List<CommLockInfo>): List<CommLockInfo> {
        val map = HashMap<String, CommLockInfo>()
        lockInfos.forEach { if (!map.containsKey(it.packageName)) map[it.packageName] = it }
        val result = ArrayList<CommLockInfo>()
        map.entries.forEach { result.add(it.value) }
        return result
    }
}
