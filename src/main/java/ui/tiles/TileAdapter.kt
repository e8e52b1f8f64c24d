/*
 * Binds tiles that each summarise a group of items into a card with a title, an item count in the
 * description, the total size and a 3-column grid of preview thumbnails. createViewHolder builds
 * one Picasso instance with ThumbnailRequestHandler on its first call, and every tile's nested
 * MediaGridAdapter loads through it, so a holder must be created before bind runs. The nested
 * grids share one RecycledViewPool. Taps go to onHandleClick for the tile or to onItemClick for a
 * thumbnail.
 */
package ui.tiles

import app.quadalia.thumbnail.ThumbnailRequestHandler
import utils.SizeFormatter
import app.quadalia.util.previewItems
import app.quadalia.util.totalSize
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quadalia.adapter.MediaGridAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.rc.features.quadalia.R
import com.squareup.picasso.Picasso
import delegates.BaseItemAdapter

internal class TileAdapter(
    val onHandleClick: (TileViewItem) -> Unit,
    val onItemClick: (String) -> Unit
) : BaseItemAdapter<TileViewItem, TileAdapter.TileViewHolder>(TileViewItem::class.java) {

    private val requestHandler = ThumbnailRequestHandler()
    /**
     * Shared by every tile's thumbnail list so their item views can be reused across tiles.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Every call rebinds the whole tile the same way, whatever the payloads hold.
     */
    override fun bindViewHolder(
        model: TileViewItem,
        viewHolder: TileViewHolder,
        payloads: List<Any>
    ) {
        payloads.firstOrNull()
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): TileViewHolder {
        // The first holder builds the shared instance and later holders reuse it. bind reads the
        // field when it runs.
        if (!::picassoVideoInstance.isInitialized) {
            picassoVideoInstance = Picasso.Builder(parent.context).addRequestHandler(requestHandler).build()
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.media_remover_item_composite_tile, parent, false)
        return TileViewHolder(view)
    }

    /**
     * Reading this before the first createViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var picassoVideoInstance: Picasso

    inner class TileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView = itemView.findViewById<TextView>(R.id.tv_tile_title)
        private val descriptionView = itemView.findViewById<TextView>(R.id.tv_tile_description)
        private val sizeView = itemView.findViewById<TextView>(R.id.tv_tile_size)
        private val thumbnailList = itemView.findViewById<RecyclerView>(R.id.rv_tile_thumbnail)
        private val handleButton = itemView.findViewById<Button>(R.id.btn_tile_handle)
        fun bind(item: TileViewItem) {
            val size = item.itemList.totalSize()
                titleView.text = item.title
                // The description resource takes the item count as its one format argument, as a
                // string: four items pass "4".
                descriptionView.text = itemView.resources.getString(item.description, item.itemList.size.toString())
                sizeView.text = SizeFormatter.format(size)
                // A new layout manager and adapter are made on each bind, so a rebound holder
                // shows only the current tile's previews.
                val layoutManager = GridLayoutManager(thumbnailList.context, 3, RecyclerView.VERTICAL, false)
                val adapter = MediaGridAdapter({ onItemClick(it) }, picassoVideoInstance)
                adapter.setItems(item.itemList.previewItems(6))
                thumbnailList.apply {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                    setHasFixedSize(true)
                    setRecycledViewPool(recycledViewPool)
                }
                // The whole tile and its button fire the same callback with the same item.
                itemView.setOnClickListener { onHandleClick(item) }
            handleButton.setOnClickListener { onHandleClick(item) }
        }



    }
}
