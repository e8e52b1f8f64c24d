/*
 * Shows a category's ImageViewItem as a RecyclerView card through the BaseItemAdapter delegate.
 * createViewHolder inflates the card layout, and bindViewHolder hands the model to
 * ItemViewHolder.bind, which fills in the views. bind also wires the card's taps back to the
 * onItemClick lambda given at construction.
 */
package list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scan.items.image.ImageViewItem
import app.scan.util.MediaListUtils
import com.rc.features.quadalia.R
import delegates.BaseItemAdapter
import utils.SizeFormatter

/** The card of a NORMAL category: icon, title, file count and size; tapping it opens the category's files. */
class ListItemAdapter(
    val onItemClick: (ImageViewItem) -> Unit
) : BaseItemAdapter<ImageViewItem, ListItemAdapter.ItemViewHolder>(ImageViewItem::class.java) {

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder = ItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.media_remover_item_composite_normal, parent, false)
    )

    override fun bindViewHolder(model: ImageViewItem, viewHolder: ItemViewHolder, payloads: List<Any>) =
        viewHolder.bind(model)

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconView = itemView.findViewById<ImageView>(R.id.iv_icon)
        private val titleView = itemView.findViewById<TextView>(R.id.tv_title)
        private val descriptionView = itemView.findViewById<TextView>(R.id.tv_description)
        private val sizeView = itemView.findViewById<TextView>(R.id.tv_size)
        private val handleButton = itemView.findViewById<Button>(R.id.btn_handle)

        fun bind(item: ImageViewItem) {
            iconView.setImageResource(item.icon)
            titleView.text = item.title
            // The description resource is a format string whose argument is the file count as
            // text, so an item with 12 files passes "12".
            descriptionView.text = itemView.resources.getString(item.description, item.items.size.toString())
            // The size is the total MediaListUtils computes over all the item's files, turned into
            // text by SizeFormatter.
            sizeView.text = SizeFormatter.format(MediaListUtils.totalSize(item.items))
            // The card and its button call the same callback with the same item, so either tap has
            // the same effect.
            itemView.setOnClickListener { onItemClick(item) }
            handleButton.setOnClickListener { onItemClick(item) }
        }
    }
}
