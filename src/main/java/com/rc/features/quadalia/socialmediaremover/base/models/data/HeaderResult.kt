/*
 * Groups scanned items under a name for an expandable list, holding the header checkbox state and
 * the items' total byte size. Equality and hashing use the name, the checkbox state, the item
 * count and the selected count instead of the items themselves.
 */
package com.rc.features.quadalia.socialmediaremover.base.models.data

import state.CheckState
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * Expandable group of [scannedResultItem] shown under the header [name], with the
 * state of its header checkbox in [checkboxState].
 */
class HeaderResult(
    val name: String,
    val scannedResultItem: List<ScannedResultMinimal>,
    var checkboxState: CheckState = CheckState(),
    private var isExpanded: Boolean = false
) : ExpandableGroup<ScannedResultMinimal>(name, scannedResultItem) {
    /**
     * Recomputed on each read; an empty list gives 0.
     */
    val totalSize: Long get() =
        scannedResultItem.sumOf { it.size }

    /**
     * Two headers that each hold 3 items with 1 selected compare equal even when different items
     * are selected; isExpanded is ignored.
     */
    override fun equals(other: Any?): Boolean =
        if (other is HeaderResult) {
            (name == other.name && checkboxState == other.checkboxState)
            && scannedResultItem.size == other.scannedResultItem.size
            && scannedResultItem.filter { it.selected }.size ==
                other.scannedResultItem.filter { it.selected }.size
        } else { false }

    /**
     * Uses the same four inputs as equals, so equal headers always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + scannedResultItem.size
        result = 31 * result + checkboxState.hashCode()
        result = 31 * result + scannedResultItem.count { it.selected }
        return result
    }

    override fun toString(): String {
        return "HeaderResult(name=$name, scannedResultItem=$scannedResultItem, checkboxState=$checkboxState, isExpanded=$isExpanded)"
    }
}
