/*
 * Shows a native ad's headline and body text in its row; the ad object is not kept.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import databinding.NativeAdBinding

/** A native ad between the feature tiles. */
class NativeAdViewHolder(private val binding: NativeAdBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(ad: NativeAd) {
        binding.headline.text = ad.headline
        binding.body.text = ad.body
    }
}
