/*
 * The source, caller activity and fragment-or-activity given at construction pass unchanged to the
 * open call of each tapped feature, together with the context of the tapped view. setItems
 * replaces the list and redraws every row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrolor.clean.R
import features.Feature

/** The home screen's icon grid: one icon and title per feature; a tap opens that feature. */
class IconAdapter(
    private val source: String,
    private val callerActivity: String,
    private val fragmentOrActivity: Any
) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {
    private var items: List<Feature> = emptyList()

    fun setItems(items: List<Feature>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder =
        IconViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_icon, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val feature = items[position]
        // Without an icon, the recycled image keeps whatever the row showed for its previous
        // feature.
        feature.icon?.let { holder.image.setImageResource(it) }
        holder.title.setText(feature.title)
        // The listener is set on every bind, so a recycled holder opens the feature at its current
        // position.
        holder.itemView.setOnClickListener {
            feature.open(it.context, source, callerActivity, fragmentOrActivity)
        }
    }

    class IconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.icon_item_image)
        val title: TextView = view.findViewById(R.id.icon_item_title)
    }
}
