package app.feature.tile

import ads.NativeAdLoader
import databinding.FeatureItemBinding
import databinding.NativeAdBinding
import viewholders.FeatureViewHolder
import viewholders.NativeAdViewHolder
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import features.Feature
import features.FeatureManager

/**
 * A RecyclerView adapter for displaying a list of features as big tiles,
 * including support for native ad insertion.
 *
 * This adapter supports:
 * - Displaying [Feature] items using [FeatureViewHolder]
 * - Inserting native ads from [NativeAdLoader] at specified intervals
 * - Choosing available features from an optional preferred list
 * - Refreshing feature flags through payload updates
 *
 * @param activity The hosting activity (used for ad loading and feature checks)
 * @param source Source tag passed to the feature view holders
 * @param firstAdIndex Index at which the first ad should appear
 * @param adInterval Number of features between each inserted ad
 * @param preferredFeatures Optional list of features to choose the available features from
 */
class FeatureTileAdapter(
    private var activity: Activity,
    private var source: String,
    private val callerActivity: String,
    private val firstAdIndex: Int,
    private val adInterval: Int,
    private val preferredFeatures: List<String>?,
    private val featurePlacement: String,
    private val adsPlacement: String,
    private val fragmentOrActivity: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val nativeAdsManager = NativeAdLoader(activity)

    /**
     * Tracks how many ads have been inserted so far (used to control placement).
     */
    private var adState = 0

    /**
     * Index of the last inserted ad to track the ad position logic.
     */
    private var lastAdIndex = -1

    private var displayedAds = 0
    private var adsNeeded = 0
    /**
     * The internal list of items displayed in the RecyclerView,
     * which can contain both [Feature] and [NativeAd] objects.
     */
    private var items: MutableList<Any> = mutableListOf()

    override fun getItemCount() = items.size

    /**
     * Anything that is not a NativeAd is treated as a feature.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is NativeAd) ITEM_NATIVE_AD else ITEM_FEATURE

    /**
     * Creates a view holder based on the item view type.
     * Uses [NativeAdViewHolder] for ads and [FeatureViewHolder] for features.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val infl = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_NATIVE_AD) {
            val b = NativeAdBinding.inflate(infl, parent, false)
            NativeAdViewHolder(b)
        } else {
            val b = FeatureItemBinding.inflate(infl, parent, false)
            FeatureViewHolder(b)
        }
    }

    /**
     * Binds an item at the given position to the view holder.
     * Handles different behavior for ads and features.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_NATIVE_AD) {
            (holder as NativeAdViewHolder).bind(items[position] as NativeAd)
        } else {
            (holder as FeatureViewHolder).bind(items[position] as Feature, source, callerActivity, fragmentOrActivity)
        }
    }

    /**
     * Partial update using payloads to minimize redraws.
     * Features are bound fully when there are no payloads.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Ads get no payload handling here.
        if (getItemViewType(position) == ITEM_FEATURE) {
            if (payloads.isEmpty()) {
                (holder as FeatureViewHolder).bind(items[position] as Feature, source, callerActivity, fragmentOrActivity)
            } else {
                (holder as FeatureViewHolder).bindPayloads(items[position] as Feature, payloads)
            }
        }
    }

    /**
     * Inserts a new ad into the list at the correct position.
     * Ensures ads are spaced at the specified interval.
     *
     * @param ad The native ad to insert.
     */
    private fun insertAd(ad: NativeAd) {
        when {
            // The first ad goes at firstAdIndex, or at the end when the list is shorter. In both
            // cases lastAdIndex records firstAdIndex.
            adState == 0 -> {
                if (items.size >= firstAdIndex) {
                    items.add(firstAdIndex, ad)
                    notifyItemInserted(firstAdIndex)
                } else {
                    items.add(ad)
                    notifyItemInserted(items.size - 1)
                }
                lastAdIndex = firstAdIndex
                adState++
            }
            adState >= 1 -> {
                // Each later ad goes one past lastAdIndex + adInterval. For example, with
                // firstAdIndex 3 and adInterval 4, nextAdIndex is 7 and the ad is inserted at 8.
                // If position nextAdIndex does not hold a feature, this ad is not added.
                val nextAdIndex = lastAdIndex + adInterval
                if (items.size > nextAdIndex && items[nextAdIndex] is Feature) {
                    lastAdIndex = nextAdIndex + 1
                    items.add(lastAdIndex, ad)
                    adState++
                    notifyItemInserted(lastAdIndex)
                }
            }
        }
    }

    /**
     * Checks if the given feature list contains the same set of features
     * as in the current list (order-sensitive).
     *
     * @param features The new list of features to compare.
     * @return True if the lists are identical in content and order.
     */
    private fun hasSameFeatures(features: List<Feature>): Boolean {
        // Only feature ids are compared, in order. Ads in the list are ignored.
        return items.count { it is Feature } == features.size &&
                items.filterIsInstance<Feature>()
                    .zip(features)
                    .all { it.first.id == it.second.id }
    }

    /**
     * Updates the adapter with a new list of features.
     * Replaces if changed, refreshes flags if matched, and requests ads if needed.
     */
    fun updateItems() {
        // Without preferredFeatures, the available features come from the exclusion-based lookup.
        val features = preferredFeatures?.let { FeatureManager.getAvailableFeatures(activity, it) }
            ?: FeatureManager.getAvailableFeaturesExcluding(activity)

        when {
            // On first fill the list holds only features. Ads are added afterwards, one per
            // insertAd call.
            items.isEmpty() -> {
                items = ArrayList()
                items.addAll(features)
                notifyDataSetChanged()
            }
            hasSameFeatures(features) -> refreshFlags()
            else -> {
                // A new list is applied position by position only when the feature counts match,
                // so ads keep their slots. When the counts differ, the list is rebuilt from the
                // features and ads are placed again.
                if (items.count { it is Feature } == features.size) {
                    var featureIndex = 0
                    items.forEachIndexed { i, item ->
                        if (item is Feature) {
                            if (item.id != features[featureIndex].id) {
                                items[i] = features[featureIndex]
                                notifyItemChanged(i)
                            } else {
                                // A same-id feature gets only a flag payload instead of a full
                                // rebind.
                                notifyItemChanged(i, PAYLOAD_FLAG)
                            }
                            featureIndex++
                        }
                    }
                } else {
                    items = ArrayList()
                    items.addAll(features)
                    adState = 0
                    lastAdIndex = -1
                    displayedAds = 0
                    notifyDataSetChanged()
                }
            }
        }
        // Ads are loaded only while no ad is in the list, so later updates do not request more
        // once one is shown.
        if (!hasAds()) {
            adsNeeded = AdsCalculator.calculate(features.size, firstAdIndex, adInterval)
            Log.d(TAG, "Ads needed: ${adsNeeded}")
            if (adsNeeded > 0) {
                // Each loader callback places at most one ad.
                nativeAdsManager.load(adsNeeded) {
                    requestAd()
                }
            }
        }
    }

    /**
     * Notifies a flag update for every feature whose flag is not up to date.
     */
    fun refreshFlags() {
        // Only features with a stale flag are notified. Ads are skipped.
        items.forEachIndexed { index, item ->
            if (item is Feature && !item.isFlagUpToDate(activity)) {
                notifyItemChanged(index, PAYLOAD_FLAG)

            }
        }
    }

    fun requestAd() {
        // Ad ids are numbered from 1. When displayedAds is 2, the id ends in "_Native3".
        val adId = "${this.adsPlacement}_Native${(displayedAds + 1)}"
        displayAds(featurePlacement, adId)
    }

    private fun hasAds(): Boolean {
        return items.count { it is NativeAd } > 0
    }

    /**
     * Called with featurePlacement as feature and the ad id as placement.
     */
    private fun displayAds(feature: String, placement: String) {
        try {
            val remaining = nativeAdsManager.getRemaining()
            Log.d(TAG, "call displayAds:${remaining}")
            // Stops once adsNeeded ads have been taken or the loader has none left.
            if (remaining > 0 && displayedAds < adsNeeded) {
                Log.d(TAG, "feature: $feature, event: CrossPromoTile, placement: $placement")
                val ad = nativeAdsManager.takeAd(feature, "CrossPromoTile", placement)
                Log.d(TAG, "title:${ad.headline}- body: ${ad.body}")
                insertAd(ad)
                // Counts every ad taken, even when insertAd did not add it to the list.
                displayedAds++
            }
        } catch (e: NullPointerException) {
            Log.d(TAG, "Caught the NullPointerException")
        }
    }

    companion object {
        private const val ITEM_FEATURE = 0
        private const val ITEM_NATIVE_AD = 1
        private const val PAYLOAD_FLAG = "flag_payload"
        private const val TAG = "FeatureBigTileAdapter"
    }
}
