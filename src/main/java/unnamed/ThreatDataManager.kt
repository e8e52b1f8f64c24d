/*
 * Coordinates a persisted cache of detected threats with the user whitelist and the asset lists.
 * The whitelist filter runs only in cacheThreats, while replaceCachedThreats stores its input
 * unfiltered. Each method that changes the cache or whitelist calls save before it returns.
 */
package unnamed

import android.content.Context
import threat.Threat

/**
 * Manages threat data: the user whitelist, the package and permission lists
 * loaded from assets, and the cache of detected threats.
 */
class ThreatDataManager(private val context: Context) {

    private val threatCache: ThreatCache = ThreatCacheStore(context)
    val userWhiteList: UserWhiteList = UserWhiteList(context)
    private val assetLists: AssetListLoader = AssetListLoader(context)

    /**
     * Package threats match on package name rather than object equality, and class threats go
     * through the whitelist's class check. Any other threat type is never treated as whitelisted.
     */
    private fun isWhitelisted(threat: Threat): Boolean {
        return when (threat) {
            is PackageThreat -> userWhiteList.set.any { it is PackageThreat && it.packageName == threat.packageName }
            is ClassThreat -> userWhiteList.containsClass(threat.javaClass)
            else -> false
        }
    }

    fun cacheThreats(threats: Set<Threat>) {
        threatCache.clear()
        threats.forEach { threat ->
            if (!isWhitelisted(threat)) {
                threatCache.add(threat)
            }
        }
        threatCache.save()
    }

    fun getIgnorePackages(): Set<PackageEntry> = assetLists.ignorePackages
    fun getFlagActivities(): Set<PackageEntry> = assetLists.flagActivities
    fun getPermissions(): Set<PermissionEntry> = assetLists.permissions

    fun getCachedThreats(): Set<Threat> = threatCache.set

    fun isPackageWhitelisted(packageName: String): Boolean {
        return userWhiteList.set.any { it is PackageThreat && it.packageName == packageName }
    }

    fun removeThreat(threat: Threat) {
        threatCache.remove(threat)
        threatCache.save()
    }

    fun whitelistCachedThreats() {
        // The whitelist is saved before the cache is cleared, so an interruption between the steps
        // leaves the threats in both stores rather than in neither.
        threatCache.set.forEach { userWhiteList.add(it) }
        userWhiteList.save()
        threatCache.clear()
        threatCache.save()
    }

    fun replaceCachedThreats(newThreats: Set<Threat>) {
        threatCache.clear()
        threatCache.addAll(newThreats)
        threatCache.save()
    }
}
