package org.fentavik.config

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import core.AppConfigCallback
import core.AppConfigResult
import attribution.EventSession
import mediation.MediationPlatform
import org.fentavik.SmartManager

/**
 * The ad config (SmartAdsConfig): which mediation to start, timeouts, the MAX unit. The config is
 * kept in the "smart" preferences under "AppConfig"; no address to download it from is known to
 * the app, so a first start has none. init ends at once: ready when a stored config parsed,
 * failed otherwise; either way the manager counts as initialized and its getters fall back to
 * SmartManager's static settings.
 */
class AppConfigManager private constructor() {

    companion object {
        private val instance = AppConfigManager()

        @JvmStatic
        fun getInstance(): AppConfigManager = instance
    }

    private val listeners = ArrayList<AppConfigCallback>()
    private var appContext: Context? = null
    private var config: SmartAdsConfig? = null

    @Volatile
    var isInitialized: Boolean = false
        private set

    /** A config was loaded. */
    val isReady: Boolean
        get() = config != null

    /** The country MAX reported at its start, when known. */
    var maxCountry: String? = null

    @Synchronized
    fun addAppConfigListener(listener: AppConfigCallback) {
        listeners.add(listener)
    }

    fun init(context: Context, listener: AppConfigCallback?) {
        listener?.let { addAppConfigListener(it) }
        val ctx = context.applicationContext
        appContext = ctx
        val json = ctx.getSharedPreferences("smart", Context.MODE_PRIVATE).getString("AppConfig", null)
        config = try {
            json?.let { Gson().fromJson(it, SmartAdsConfig::class.java) }
        } catch (e: Exception) {
            Log.e("TR@CK_App", "Stored app config is unreadable", e)
            null
        }
        isInitialized = true
        val pending = synchronized(this) { ArrayList(listeners).also { listeners.clear() } }
        val loaded = config
        for (l in pending) {
            if (loaded != null) l.onConfigReady(AppConfigResult(loaded)) else l.onConfigFailed()
        }
    }

    fun getMediationPlatform(context: Context): MediationPlatform =
        config?.mediationPlatform ?: SmartManager.mediationPlatform

    fun getMaxInterstitialUnitId(context: Context): String? = config?.maxSettings?.interstitialUnitId

    /** The config's interstitial timeout, else SmartManager.timeoutMs. */
    fun getLoadTimeoutMs(context: Context?, adType: String?): Long {
        val ms = config?.interstitialTimeoutMs ?: 0
        return if (ms > 0) ms.toLong() else SmartManager.timeoutMs
    }

    @JvmOverloads
    fun getInterstitialLoadTimeoutMs(context: Context? = null): Long = getLoadTimeoutMs(context, "INTR")

    fun getAttributionCountry(): String? = appContext?.let { EventSession.getAttributionCountry(it) }

    fun getAdConfigName(): String = if (isReady) "remote" else "default"

    /** App-open (app-return) ads are allowed unless the config turns them off. */
    fun isAppOpenEnabled(): Boolean = config?.appOpensDisabled != true
}
