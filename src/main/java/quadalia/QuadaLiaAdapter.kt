/*
 * Shows TrashViewItem entries as rows in a RecyclerView. The base adapter asks createViewHolder
 * for a row inflated from the composite trash layout, then bindViewHolder passes the item to the
 * holder. Each TrashViewHolder finds its title, description, size, icon and remove-button views
 * once, when it is created, and bind copies the item's values into them on every bind. Tapping the
 * remove button hands the bound item to the onButtonClick callback given to the constructor.
 */
package quadalia

import com.rc.features.quadalia.R
import delegates.BaseItemAdapter
import utils.SizeFormatter
import app.resources.ResourcesProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class QuadaLiaAdapter(
    val onButtonClick: (TrashViewItem) -> Unit
): BaseItemAdapter<TrashViewItem, QuadaLiaAdapter.TrashViewHolder>(TrashViewItem::class.java) {
    override fun createViewHolder(parent: ViewGroup): TrashViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.media_remover_item_composite_trash, parent, false)
        return TrashViewHolder(view)
    }

    override fun bindViewHolder(
        item: TrashViewItem,
        viewHolder: TrashViewHolder,
        payloads: List<Any>
    ) {
        payloads.firstOrNull()
        viewHolder.bind(item)
    }

    inner class TrashViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {

        private val titleView = itemView.findViewById<TextView>(R.id.tv_waste_title)
        private val descView = itemView.findViewById<TextView>(R.id.tv_waste_desc)
        private val sizeView = itemView.findViewById<TextView>(R.id.tv_waste_size)
        private val iconView = itemView.findViewById<ImageView>(R.id.iv_waste_icon)
        private val removeButton = itemView.findViewById<Button>(R.id.btn_waste_remove)

        fun bind(item: TrashViewItem) {
            titleView.text = item.title
            // description and icon are resource ids, not text or drawables, so the description is
            // resolved through the row's resources.
            descView.text = itemView.resources.getString(item.description)
            sizeView.text = SizeFormatter.formatSize(item.fileSize)
            iconView.setImageResource(item.icon)
            removeButton.text = ResourcesProvider.wrapResources(itemView.resources)
                .getString(R.string.media_remover_remove)

            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now, not an earlier one.
            removeButton.setOnClickListener {
                onButtonClick(item)
            }
        }
    }
}
