/*
 * Scans installed packages for threats and paces a progress count from 0 to 100 for the caller.
 * scan first runs loadPackages. That step drops system-flagged apps, this app, and ignored and
 * whitelisted packages, lets PackageFilters add to one shared threat set, and caches that set in
 * ThreatDataManager. The loop then derives progress from active time over interval, or adds one
 * per tick in fast mode, and passes the cached threats to onFinish at 100. pause and resume shift
 * the time base so paused spans do not count.
 */
package app.scan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import kotlinx.coroutines.delay
import unnamed.AssetReader
import unnamed.PackageFilters
import unnamed.ThreatDataManager
import threat.Threat

internal class AppScanner(private val context: Context) {
    private lateinit var allPackages: List<PackageInfo>
    private var pendingApps: Iterator<PackageInfo>? = null

    private val filterSettings = ThreatDataManager(context)

    /**
     * Milliseconds of active time for progress to go from 0 to 100 outside fast mode; setInterval
     * keeps it between 3000 and 30000.
     */
    private var interval = 30 * 1000L

    private var paused = false
    private var fastMode = false

    private var startTime = 0L
    private var pausedTotal = 0L
    private var pausedAt = 0L
    private fun activeTime(now: Long) = now - startTime - pausedTotal

    private var progress = 0
    private var lastUpdate = 0L

    /**
     * Example: interval 30000 and 15000 ms of active time give 50. In fast mode each call adds one
     * to the current value instead.
     */
    private fun updateProgress(now: Long) {
        val total = if(fastMode) {
            progress + 1
        } else {
            ((activeTime(now).toFloat() / interval) * 100).toInt()
        }
        // Capped at 100 so the loop in scan ends and onProgress never reports more than 100.
        progress = total.coerceAtMost(100)
        lastUpdate = now
    }

    private fun logMessage(message: String) {
    }

    /**
     * startTime is set before the package work, so the time spent filtering and flagging already
     * counts toward the first progress value.
     */
    private fun loadPackages() {
        lastUpdate = System.currentTimeMillis()
        startTime = lastUpdate

        allPackages = AssetReader.getApps(context, 4097)
        val threats = mutableSetOf<Threat>()
        val myPackage = context.packageName

        val eligiblePackages = allPackages.filter { appPackage ->
            val isSystemFlagged = (appPackage.applicationInfo.flags and
                  ApplicationInfo.FLAG_SYSTEM) != 0

            val isMyApp =appPackage.packageName == myPackage

            val isExcluded = PackageFilters.isIgnored(appPackage.packageName,
                filterSettings.getIgnorePackages())

            val isWhitelisted = filterSettings.isPackageWhitelisted(
                appPackage.packageName)

            !isSystemFlagged && !isMyApp && !isExcluded && !isWhitelisted
        }

        // All passes add to the same threats set, and applyUserWhiteList runs with the user
        // whitelist after the three flagging passes.
        PackageFilters.flagByActivities(eligiblePackages,
            filterSettings.getFlagActivities(), threats)
        PackageFilters.flagByPermissions(eligiblePackages,
            filterSettings.getPermissions(), threats)
        PackageFilters.flagPackages(context, eligiblePackages, threats)
        PackageFilters.applyUserWhiteList(context,
            filterSettings.userWhiteList, threats)

        filterSettings.cacheThreats(threats)
    }

    /**
     * Unlike loadPackages, this filter only drops system-flagged apps and this app, so ignored and
     * whitelisted packages still supply icons.
     */
    private fun filterPackages() {
        // Before loadPackages has run there is no iterator, so currentAppIcon returns null.
        if (!::allPackages.isInitialized) return
        allPackages.let { allPackages ->
            val myPackage = context.packageName
            pendingApps =
                allPackages.filter { appPackage ->
                    val isNotSystem =
                        (appPackage.applicationInfo.flags and
                            ApplicationInfo.FLAG_SYSTEM) == 0
                    val isConfigurableApplication = appPackage.packageName != myPackage
                    (isNotSystem && isConfigurableApplication)
                }.iterator()
        }
    }

    /**
     * Each call advances the shared iterator to the next icon that loads and skips packages whose
     * loadIcon throws. A null applicationInfo returns null, and once the iterator is exhausted
     * every later call returns null.
     */
    fun currentAppIcon(): Drawable? {
        if(pendingApps == null) filterPackages()
        while(pendingApps?.hasNext() == true) {
            val next = pendingApps?.next() ?: return null
            try {
                return next.applicationInfo?.loadIcon(context.packageManager)
            } catch (e: Exception) {}
        }
        return null
    }

    fun enableFastMode() {
        fastMode = true
    }

    fun pause() {
        if(!paused) {
            paused = true
            pausedAt = System.currentTimeMillis()
            updateProgress(pausedAt)
        }
    }

    suspend fun scan(
        onProgress: (Int) -> Unit,
        onFinish: (List<PackageInfo>, Set<Threat>) -> Unit
    ) {
        loadPackages()
        while(progress < 100) {
            // progress is held while the flag is set
            if(paused) {
                delay(100L)
                continue
            } else {
                val now = System.currentTimeMillis()
                updateProgress(now)
                onProgress(progress)
                if(progress >= 100) break
                // A tick lasts 30 ms minus the time updateProgress and onProgress took: 12 ms of
                // work leaves an 18 ms wait, and 30 ms or more leaves none.
                val wait = (30L - (System.currentTimeMillis() - now)).coerceAtLeast(0L)
                if(wait > 0L) delay(wait)
            }
        }
        logMessage("Scan cycle completed with progress $progress")
        // onFinish gets the unfiltered package list, not only the eligible ones.
        onFinish(allPackages, filterSettings.getCachedThreats())
    }

    fun resume() {
        if(!paused) return
        val now = System.currentTimeMillis()
        // Adds the span from the pause to now. A resume while not paused changes nothing.
        pausedTotal += now - pausedAt
        lastUpdate = now
        paused = false
    }

    fun setInterval(interval: Long) {
        // Example: 1000 becomes 3000 and 60000 becomes 30000. A change during a scan rescales
        // progress on the next tick, possibly downward.
        this.interval = interval.coerceAtMost(30000L).coerceAtLeast(3000L)
    }


}
