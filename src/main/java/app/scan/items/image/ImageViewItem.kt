package app.scan.items.image

import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import delegates.DiffItem
import detail.DetailType

/** The card of a NORMAL category: its title, count text, files and icon. */
data class ImageViewItem(
    val title: String,
    val description: Int,
    val items: List<ScannedResult>,
    val scanType: String,
    val detailType: DetailType,
    val icon: Int
) : DiffItem {
    override fun id(): Any = scanType
    override fun type(): String = scanType
    override fun payload(): Any = items
}
