/*
 * Keeps one process-wide record of the recommended and required app versions. The record is loaded
 * from shared preferences at construction, then refreshed from a remote endpoint on an IO
 * coroutine. A fetched VersionInfo replaces the cached one, and is saved back as JSON, only when
 * either version number differs. Each fetch that is attempted, successful or not, ends in
 * reportFetch, which compares the cache with the installed version code and logs an analytics
 * event.
 */
package org.fentavik.version

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import androidx.annotation.Keep
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.fentavik.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url
import analytics.AdEventTracker
import version.VersionInfo

class AppVersionManager private constructor(private val context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("Smart_AppVersion", Context.MODE_PRIVATE)

    private var cachedConfig: VersionInfo? = null
    private var isDefault: Boolean = false

    companion object {
        @Volatile private var instance: AppVersionManager? = null

        @Keep
        fun getInstance(context: Context): AppVersionManager {
            // The volatile read skips the lock once the instance is set, and the second check
            // inside synchronized stops two threads from both constructing it. Only the
            // application context is kept.
            return instance ?: synchronized(this) {
                instance ?: AppVersionManager(context.applicationContext).also { instance = it }
            }
        }

        interface AppVersionService {
            @GET
            suspend fun fetchVersion(@Url url: String): VersionInfo

            object ServiceFactory {
                @JvmStatic
                fun create(context: Context): AppVersionService {
                    val websiteUrl = context.getString(R.string.app_website_url)

                    // The full URL passed to fetchVersion replaces this base per call through
                    // @Url.
                    val retrofit = Retrofit.Builder()
                        .baseUrl(websiteUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()

                    return retrofit.create(AppVersionService::class.java)
                }
            }
        }
    }

    init {
        val jsonString: String? = prefs.getString("config", null)
        if (jsonString != null) {
            try {
                // A parse failure is only logged, leaving cachedConfig null, so getOrCreateConfig
                // falls back to the default.
                cachedConfig = Gson().fromJson(jsonString, VersionInfo::class.java)
            } catch (e: Exception) {
                Log.e("AppVersion", "Error parsing stored AppVersion", e)
            }
        }

        run {
            // A missing resource, or an empty base or endpoint, ends the block early, so no fetch
            // and no report happen.
            val baseUrl = try {
                context.getString(R.string.app_website_url)
            } catch (e: Exception) {
                return@run
            }

            val endpoint = try {
                context.getString(R.string.app_version_endpoint)
            } catch (e: Exception) {
                return@run
            }

            if (baseUrl.isEmpty() || endpoint.isEmpty()) {
                return@run
            }

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val startTime = System.nanoTime()

                    val service: AppVersionService = AppVersionService.ServiceFactory.create(context)
                    // The two strings are joined with no separator, so any slash between them must
                    // come from the resources.
                    val url = "$baseUrl$endpoint"
                    val newConfig: VersionInfo = service.fetchVersion(url)

                    val endTime = System.nanoTime()
                    // Truncates to whole milliseconds; e.g. 1,234,567,890 ns becomes 1234 ms.
                    val duration = TimeUnit.MILLISECONDS.convert(endTime - startTime, TimeUnit.NANOSECONDS)

                    if (updateConfig(newConfig)) {
                        val currentConfig: VersionInfo? = cachedConfig
                        val json = Gson().toJson(currentConfig)

                        prefs.edit()
                            .putString("config", json)
                            .apply()
                    }

                    reportFetch(duration)

                } catch (e: Exception) {
                    Log.e("AppVersion", "Error fetching remote AppVersion", e)
                    // A duration of -1 marks a failed fetch in the logged event.
                    reportFetch(-1)
                }
            }
        }
    }

    /**
     * Returns true if the new config is different from the cached one (or cached one doesn't exist).
     */
    private fun updateConfig(config: VersionInfo): Boolean {
        val oldConfig: VersionInfo? = cachedConfig
        val newConfig: VersionInfo = config

        // Only the two version numbers are compared, so differences in any other field never
        // replace the cache.
        if (oldConfig == null ||
            oldConfig.recommendedVersion() != newConfig.recommendedVersion() ||
            oldConfig.requiredVersion() != newConfig.requiredVersion() ) {

            cachedConfig = newConfig
            return true
        }

        return false
    }

    fun getOrCreateConfig(): VersionInfo {
        val config: VersionInfo? = cachedConfig
        // Returns a fresh VersionInfo(0, 0) on each call while nothing is cached, and sets
        // isDefault. Nothing here resets that flag, so it stays true after a later fetch fills the
        // cache.
        return config ?: VersionInfo(0, 0).also { isDefault = true }
    }

    val versionInfo: VersionInfo
        get() = getOrCreateConfig()

    fun getAppVersionCode(): Long {
        return try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            packageManager.getPackageInfo(packageName, 0).longVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // Gives 0 when the package is not found, so any positive remote version then counts as
            // newer.
            0
        }
    }

    private fun reportFetch(loadDuration: Long) {
        val currentVersion = getAppVersionCode()

        // With no cached config, both flags are false. E.g. installed 41, recommended 42 and
        // required 40 give hasUpdate true and updateRequired false.
        val hasUpdate = cachedConfig?.let { it.recommendedVersion() > currentVersion } ?: false
        val updateRequired = cachedConfig?.let { it.requiredVersion() > currentVersion } ?: false

        val params: VersionParams = VersionParams(currentVersion, loadDuration, this, hasUpdate, updateRequired)

        AdEventTracker.logEvent(context, "RemoteAppVersionApplied", params)
        AdEventTracker.flush()

        Log.d("AppVersion", "AppVersion fetched, current " + currentVersion + ", recommended " + (cachedConfig?.recommendedVersion() ?: 0) + ", load duration " + loadDuration + ", hasUpdate = " + hasUpdate + ", updateRequired = " + updateRequired + ", isDefault = " + isDefault)
    }

    class VersionParams(
        version: Long,
        loadDurationMillis: Long,
        manager: AppVersionManager,
        hasUpdate: Boolean,
        updateRequired: Boolean
    ) : HashMap<String, Any>() {
        init {
            put("version", version)
            put("smart_ver", 120L)
            put("load_duration_ms", loadDurationMillis)
            // Read at report time, so it is true only if getOrCreateConfig had already been called
            // while the cache was empty.
            put("version_info_default", manager.isDefault)
            put("hasUpdate", hasUpdate)
            put("updateRequired", updateRequired)
        }
    }
}
