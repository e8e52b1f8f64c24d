package adservice

import ads.AccelerationCallback
import ads.AccelerationResult
import ads.AdInfo
import ads.AdInfoListener
import ads.NativeAdLoader
import ads.OutcomeListener
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.InterstitialAdService

/**
 * The screens' interstitial face. It hands loading and showing to the MAX interstitial service and
 * tells every listener the screen gave it (or the screen itself, when it is one) that the ad
 * closed, shown or not, so the screen goes on.
 */
class AdService private constructor(
    context: Context,
    loadNow: Boolean,
    listener: AdInfoListener?,
    outcomeListener: OutcomeListener?,
    private var accelerationCallback: AccelerationCallback?,
    private var onClosed: (() -> Unit)?
) {
    private val activity: Activity? = context as? Activity
    private var adInfoListener: AdInfoListener? = listener ?: context as? AdInfoListener
    private val handler = Handler(Looper.getMainLooper())
    private var loadStarted = false
    private var nativeLoader: NativeAdLoader? = null
    private var feature = ""
    private var unit = ""
    private var placement = ""

    private val interstitial = InterstitialAdService(
        context.applicationContext,
        outcomeListener ?: context as? OutcomeListener,
        AdInfoListener { info -> notifyClosed(info) }
    )

    init {
        if (accelerationCallback == null) accelerationCallback = context as? AccelerationCallback
        activity?.let { interstitial.bindActivity(it) }
        if (loadNow) load()
    }

    constructor(context: Context, loadNow: Boolean) :
            this(context, loadNow, null, null, null, null)

    constructor(context: Context, loadNow: Boolean, listener: AdInfoListener?) :
            this(context, loadNow, listener, null, null, null)

    constructor(context: Context, loadNow: Boolean, listener: AdInfoListener?, outcomeListener: OutcomeListener?) :
            this(context, loadNow, listener, outcomeListener, null, null)

    constructor(context: Context, loadNow: Boolean, callback: AccelerationCallback?) :
            this(context, loadNow, null, null, callback, null)

    constructor(context: Context, loadNow: Boolean, onClosed: () -> Unit) :
            this(context, loadNow, null, null, null, onClosed)

    private fun notifyClosed(info: AdInfo) {
        adInfoListener?.onAdInfo(info)
        accelerationCallback?.onAccelerationFinished(AccelerationResult(info))
        onClosed?.invoke()
    }

    /** Starts a load round; the outcome listener hears when it ends. */
    fun load() {
        loadStarted = true
        interstitial.onResume()
    }

    fun loadInterstitial() = load()

    fun preloadInterstitial() = load()

    /** Remembers the names for a later showInterstitial() and starts a load round. */
    fun loadInterstitial(feature: String, unit: String, placement: String, firstDelayMs: Int, secondDelayMs: Int) {
        this.feature = feature
        this.unit = unit
        this.placement = placement
        load()
    }

    /**
     * Shows the interstitial after firstDelayMs, waiting up to secondDelayMs (-1: until the load
     * ends) for it; the listeners are told when it closed or could not be shown.
     */
    fun showInterstitial(heading: String, ad_unit: String, fileName: String, gallery_images_count: Int, selected_image_count: Int) {
        feature = heading
        unit = ad_unit
        placement = fileName
        if (!loadStarted) load()
        val act = activity
        if (act == null) {
            notifyClosed(AdInfo(heading, ad_unit, fileName, false, "invalid_ui", null))
            return
        }
        interstitial.show(act, heading, ad_unit, fileName, false, gallery_images_count, selected_image_count)
    }

    fun showInterstitial(feature: String, unit: String, placement: String) = showInterstitial(feature, unit, placement, 0, 0)

    fun showInterstitial() = showInterstitial(feature, unit, placement, 0, 0)

    fun show(feature: String, unit: String, placement: String, firstDelayMs: Int, secondDelayMs: Int) =
        showInterstitial(feature, unit, placement, firstDelayMs, secondDelayMs)

    /**
     * The banner step of a screen (its banner itself comes from BannerAdLoader): it lasts
     * minDurationMs, then the listeners are told it ended.
     */
    fun loadBanner(feature: String, unit: String, placement: String, minDurationMs: Int, timeoutMs: Long) {
        handler.postDelayed({
            notifyClosed(AdInfo(feature, unit, placement, false, "banner", null))
        }, minDurationMs.toLong().coerceAtMost(timeoutMs.coerceAtLeast(0)).coerceAtLeast(0))
    }

    /** A load round has ended (with or without an ad), so a show answers at once. */
    fun isLoaded(): Boolean = interstitial.isLoadFinished()

    fun isAdReady(): Boolean = isLoaded()

    fun isInterstitialLoaded(): Boolean = isLoaded()

    /** After a shown ad closed: starts the next load round. */
    fun onAdClosed() = load()

    fun loadedAdCount(): Int = nativeAds()?.getRemaining() ?: 0

    fun getNativeAd(feature: String, unit: String, placement: String): NativeAd? =
        nativeAds()?.takeAd(feature, unit, placement)

    private fun nativeAds(): NativeAdLoader? {
        if (nativeLoader == null && activity != null) {
            nativeLoader = NativeAdLoader(activity).also { it.load(1) {} }
        }
        return nativeLoader
    }

    /** Drops pending steps and listeners, so nothing reaches a closed screen. */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        adInfoListener = null
        accelerationCallback = null
        onClosed = null
    }

    fun release() = destroy()

    fun close() = destroy()
}
