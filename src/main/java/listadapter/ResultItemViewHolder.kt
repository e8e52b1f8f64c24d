/*
 * Binds one scanned file to a row or tile of the expandable result lists. bindChild sets the name,
 * size, play badge and thumbnail, then the check box and the row click. bindChildWithPayloads
 * redraws only the check box when payloads are given, so a selection change does not reload the
 * picture. Toggling the box flips item.selected in place, redraws the box and reports the item to
 * the HeaderActionListener. The row click goes to the same listener with the header and the
 * child's index.
 */
package listadapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.scan.util.MediaListUtils
import com.rc.features.quadalia.R
import com.rc.features.quadalia.socialmediaremover.base.models.data.HeaderResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal
import com.squareup.picasso.Picasso
import quadalia.checklist.HeaderActionListener
import quadalia.checklist.ScannedItemViewHolder
import utils.SizeFormatter
import java.io.File

/** A file row of the detail lists: its thumbnail (images, videos) or file icon, name, size and check box. */
internal class ResultItemViewHolder(
    view: View,
    private val listener: HeaderActionListener,
    private val picasso: Picasso
) : ScannedItemViewHolder(view) {
    private val image: ImageView = view.findViewById(R.id.item_image)
    private val checkBox: CheckBox = view.findViewById(R.id.checkbox)
    /**
     * These three views are nullable and are only touched through ?., so a layout that lacks any
     * of them still binds.
     */
    private val name: TextView? = view.findViewById(R.id.item_name)
    private val size: TextView? = view.findViewById(R.id.item_size)
    private val play: View? = view.findViewById(R.id.iv_play_button)

    override fun bindChild(item: ScannedResultMinimal, header: HeaderResult, nthChild: Int) {
        val file = File(item.path)
        name?.text = item.name
        size?.text = SizeFormatter.format(item.size)
        val isVideo = MediaListUtils.isVideo(file)
        play?.visibility = if (isVideo) View.VISIBLE else View.GONE
        when {
            // Images load straight from the File, cropped to fill the view, and show the
            // placeholder while loading.
            MediaListUtils.isImage(file) -> picasso.load(file).fit().centerCrop()
                .placeholder(R.drawable.media_remover_image_placeholder).into(image)
            // Videos are requested under a "video:"-prefixed path string rather than as a File.
            // Anything that is neither an image nor a video gets the fixed unknown-file icon.
            isVideo -> picasso.load("video:${item.path}").fit().centerCrop()
                .placeholder(R.drawable.media_remover_image_placeholder).into(image)
            else -> image.setImageResource(R.drawable.media_remover_ic_file_unknown)
        }
        bindCheck(item)
        itemView.setOnClickListener { listener.onItemClick(item, header, nthChild) }
    }

    override fun bindChildWithPayloads(item: ScannedResultMinimal, header: HeaderResult, nthChild: Int, payloads: List<Any?>?) {
        // Any non-empty payload is treated as a selection change only, and a null or empty list
        // means a full rebind.
        if (payloads.isNullOrEmpty()) bindChild(item, header, nthChild) else bindCheck(item)
    }

    private fun bindCheck(item: ScannedResultMinimal) {
        // The click listener is re-installed on every bind so that it captures the current item,
        // and a recycled view never toggles the item it showed before.
        checkBox.setOnClickListener(null)
        checkBox.isChecked = item.selected
        checkBox.setButtonDrawable(
            if (item.selected) R.drawable.media_remover_checkbox_selected else R.drawable.media_remover_checkbox_unchecked
        )
        // The model is flipped first, then the box is redrawn from it, and only then is the
        // listener told, so the listener sees the new state.
        checkBox.setOnClickListener {
            item.selected = !item.selected
            bindCheck(item)
            listener.onItemToggled(item)
        }
    }
}
