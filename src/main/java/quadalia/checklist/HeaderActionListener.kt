package quadalia.checklist

import com.rc.features.quadalia.socialmediaremover.base.models.data.HeaderResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal

/** What the detail lists do when a group's box, an item's box or an item itself is tapped. */
interface HeaderActionListener {
    fun onHeaderToggled(header: HeaderResult)

    fun onItemToggled(item: ScannedResultMinimal)

    /** [position] is the item's index in its group [result]. */
    fun onItemClick(item: ScannedResultMinimal, result: HeaderResult?, position: Int?)
}
