/*
 * Fills a feature tile from a Feature and wires the tile and its action button to the same open
 * call. bindPayloads refreshes only the flag and ignores what the payloads hold. Each flag refresh
 * records in FlagState.shown, under the feature's id, whether the flag is visible.
 */
package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.FeatureItemBinding
import features.Feature
import features.FlagState

/** One feature tile: badge, icon, title, description, flag and action; a tap opens the feature. */
class FeatureViewHolder(private val binding: FeatureItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(feature: Feature, source: String, callerActivity: String, fragmentOrActivity: Any) {
        binding.bgSide.setImageResource(feature.priority)
        binding.ivCircle.setImageResource(feature.secondaryIcon)
        binding.tvTitle.setText(feature.title)
        binding.tvDescription.setText(feature.description)
        binding.btnInnerAction.setText(feature.type)
        bindFlag(feature)
        // A single listener serves both the tile and its button, so either tap opens the feature
        // the same way.
        val open = View.OnClickListener {
            feature.open(itemView.context, source, callerActivity, fragmentOrActivity)
        }
        binding.root.setOnClickListener(open)
        binding.btnInnerAction.setOnClickListener(open)
    }

    fun bindPayloads(feature: Feature, payloads: List<Any>) = bindFlag(feature)

    /** The flag shows while the feature is available (due again). */
    private fun bindFlag(feature: Feature) {
        val shown = feature.isAvailable(itemView.context)
        binding.ivFlag.setImageResource(feature.group)
        binding.ivFlag.visibility = if (shown) View.VISIBLE else View.GONE
        // Written on every bind or payload refresh, so the map follows the state last drawn.
        FlagState.shown[feature.id] = shown
    }
}
