/*
 * Holds one tile's data for list diffing. type() and id() both return scanType, so tiles with the
 * same scanType count as the same item. payload() wraps description and itemList in TileContent,
 * whose equality decides whether that item's contents changed. equals and hashCode cover all five
 * fields.
 */
package ui.tiles

import delegates.DiffItem
import detail.DetailType

internal class TileViewItem(
    val title: String,
    description: Int,
    itemList: List<Any?>,
    val scanType: String,
    private val detailType: DetailType
): DiffItem {
    var description: Int = description
        private set
    var itemList: List<Any?> = itemList
        private set


    override fun type(): String {
        return scanType
    }

    override fun id(): Any {
        return scanType
    }

    override fun payload(): Any? {
        return TileContent(description, itemList)
    }

    /**
     * Example: two tiles with the same scanType and items but different titles match by id and by
     * payload, so payload comparison alone does not see the title change.
     */
    inner class TileContent(
        private val description: Int,
        private val itemList: List<Any?>
    ) {

        override fun equals(other: Any?): Boolean {
            // Content equality compares description and itemList.
            return (other is TileContent)
                    && description == other.description
                    && itemList == other.itemList
        }

        /**
         * Hashes the same two fields that equals compares, so equal contents give equal hashes.
         */
        override fun hashCode(): Int {
            var result = description.hashCode()
            result = 31 * result + itemList.hashCode()
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileViewItem) return false
        if (title != other.title) return false
        if (description != other.description) return false
        // itemList uses List equality, comparing elements one by one in order.
        if (itemList != other.itemList) return false
        if (scanType != other.scanType) return false
        if (detailType != other.detailType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + itemList.hashCode()
        result = 31 * result + scanType.hashCode()
        result = 31 * result + detailType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TileViewItem(title=$title, description=$description, itemList=$itemList, scanType=$scanType, detailType=$detailType)"
    }


}
