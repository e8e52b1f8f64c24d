/*
 * Two ScannedResultAdapter variants that differ only in the layout id they declare. Both build
 * file rows with ResultItemViewHolder, passing the base class's listener and picassoVideoInstance.
 * Both build group headers with CheckableHeaderViewHolder, so selection and the video thumbnail
 * path behave the same in the list and tile screens.
 */
package listadapter

import android.view.View
import com.rc.features.quadalia.R
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import quadalia.checklist.CheckableHeaderViewHolder
import quadalia.checklist.HeaderActionListener
import quadalia.checklist.HeaderViewHolder
import quadalia.checklist.ScannedItemViewHolder
import quadalia.checklist.ScannedResultAdapter

/** The list detail screen's groups: one row per file. */
internal class ResultListAdapter(groups: List<ExpandableGroup<*>?>?, listener: HeaderActionListener) :
    ScannedResultAdapter(groups, listener) {
    /**
     * This layout id is the only thing that sets the list adapter apart from TileResultAdapter
     * below.
     */
    override val layoutId: Int = R.layout.media_remover_item_list_checkbox

    override fun createChildViewHolder(view: View): ScannedItemViewHolder = ResultItemViewHolder(view, listener, picassoVideoInstance)

    override fun createHeaderViewHolder(view: View): HeaderViewHolder = CheckableHeaderViewHolder(view, listener)
}

/** The tile detail screen's groups: thumbnails three to a row. */
internal class TileResultAdapter(groups: List<ExpandableGroup<*>?>?, listener: HeaderActionListener) :
    ScannedResultAdapter(groups, listener) {
    /**
     * The tile layout still needs the item_image and checkbox views, because ResultItemViewHolder
     * looks them up without a null check.
     */
    override val layoutId: Int = R.layout.media_remover_item_tile_images_checkbox

    override fun createChildViewHolder(view: View): ScannedItemViewHolder = ResultItemViewHolder(view, listener, picassoVideoInstance)

    override fun createHeaderViewHolder(view: View): HeaderViewHolder = CheckableHeaderViewHolder(view, listener)
}
