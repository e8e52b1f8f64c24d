/*
 * Drives an expandable list of HeaderResult groups, each holding ScannedResultMinimal children, on
 * top of ExpandableRecyclerViewAdapter. Subclasses supply the child layout and both view holder
 * factories. The adapter inflates rows, casts the library's generic arguments to these types and
 * routes every bind through the holders' payload methods. Check changes go through the public
 * update methods, which mutate the models and post a "checked" payload. replaceGroups swaps the
 * data while keeping expansion by index.
 */
package quadalia.checklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rc.features.quadalia.R
import com.rc.features.quadalia.socialmediaremover.base.models.data.HeaderResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal
import com.squareup.picasso.Picasso
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import state.CheckState
import app.quadalia.thumbnail.ThumbnailRequestHandler
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

internal abstract class ScannedResultAdapter(
    initialGroups: List<ExpandableGroup<*>?>?,
    val listener: HeaderActionListener
) : ExpandableRecyclerViewAdapter(initialGroups) {
    /**
     * lateinit, so reading it before the first child row is created throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var picassoVideoInstance: Picasso
    private val requestHandler = ThumbnailRequestHandler()

    /**
     * Inflated for every child row. Header rows always use media_remover_item_header_checkbox.
     */
    abstract val layoutId: Int

    protected abstract fun createChildViewHolder(view: View): ScannedItemViewHolder

    protected abstract fun createHeaderViewHolder(view: View): HeaderViewHolder

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ScannedItemViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(this.layoutId, parent, false)
        // Builds the Picasso instance once, when the first child view is created, with the
        // requestHandler. Throws if parent is null.
        if (!this::picassoVideoInstance.isInitialized) {
            picassoVideoInstance = Picasso.Builder(parent!!.context).addRequestHandler(requestHandler).build()
        }

        return createChildViewHolder(view)
    }

    override fun onBindChildViewHolder(holder: ChildViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        bindChild(holder as ScannedItemViewHolder?, flatPosition, group, childIndex)
    }

    open fun bindChild(holder: ScannedItemViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, nthChild: Int) {
        // Assumes every group is a HeaderResult whose items are ScannedResultMinimal. If the group
        // or its items are null, the non-null cast throws.
        val item = group?.items?.get(nthChild) as ScannedResultMinimal
        val header = group as HeaderResult
        holder?.bindChild(item, header, nthChild)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): HeaderViewHolder {
        val view: View = LayoutInflater.from(parent?.context).inflate(R.layout.media_remover_item_header_checkbox, parent, false)
        return createHeaderViewHolder(view)
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        bindHeader(holder as HeaderViewHolder?, flatPosition, group)
    }

    open fun bindHeader(holder: HeaderViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        val header = group as HeaderResult
        holder?.bindHeader(header)
    }

    /**
     * Overrides the payload-aware entry point, so every bind reaches the holders' WithPayloads
     * methods, including full binds with an empty list. The header holder then falls back to
     * bindHeader.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // Maps the flat position to a group and a child index. For example, if group 0 is expanded
        // with 3 children, positions 1 to 3 are its children and position 4 is group 1's header.
        val flatItem = expandableList.getUnflattenedPosition(position)
        val group = expandableList.getExpandableGroup(flatItem)
        val itemType = flatItem.type
        // 1 is a child row, 2 is a header row
        if (itemType == 1) {
            bindChildPayload(holder as ScannedItemViewHolder, position, group, flatItem.childPos, payloads)
        } else if (itemType == 2) {
            bindHeaderPayload(
                holder as HeaderViewHolder, position, group, payloads
            )
            // Arrow visibility is re-applied on every header bind because a recycled holder may
            // still show the previous group's arrow.
            if (isGroupExpanded(group)) {
                (holder as HeaderViewHolder).expand()
            } else {
                (holder as HeaderViewHolder).collapse()
            }
        }
    }

    private fun bindChildPayload(holder: ScannedItemViewHolder?, position: Int, group: ExpandableGroup<*>?, nthChild: Int, payloads: MutableList<Any?>) {
        val item = group?.items?.get(nthChild) as ScannedResultMinimal
        val header = group as HeaderResult
        holder?.bindChildWithPayloads(item, header, nthChild, payloads)
    }

    private fun bindHeaderPayload(holder: HeaderViewHolder?, position: Int, group: ExpandableGroup<*>?, payloads: MutableList<Any?>) {
        val header = group as HeaderResult
        holder?.bindHeaderWithPayloads(header, payloads)
    }

    // Re-applies the saved expanded flags to the current groups by index
    private fun restoreCheckedState(groupStates: ArrayList<Boolean>) {
        // Uses a fresh array sized to the new group count. Groups beyond the saved flags start
        // collapsed, and extra saved flags are dropped. For example, saved [true, false, true]
        // with 2 new groups gives [true, false].
        this.expandableList.expandedGroupIndexes = BooleanArray(groups.size)

        for (i in 0 until groups.size) {
            if (i < groupStates.size) {
                this.expandableList.expandedGroupIndexes[i] = groupStates.get(i)
            } else {
                this.expandableList.expandedGroupIndexes[i] = false
            }
        }
    }

    fun replaceGroups(groups: List<HeaderResult>) {
        // Flags are read while the old groups are still in the list, because isGroupExpanded looks
        // a group up among the current groups.
        val groupStates: ArrayList<Boolean> = ArrayList()
        for (i in 0 until this.groups.size) groupStates.add(isGroupExpanded(this.groups[i]))

        (this.groups as MutableList<HeaderResult>).clear()
        (this.groups as MutableList<HeaderResult>).addAll(groups.toMutableList())
        restoreCheckedState(groupStates)

        // A full refresh is used because the group count and every flat position may have changed.
        notifyDataSetChanged()
    }

    /**
     * Replaces the CheckState of each group with a matching name and refreshes only that header
     * row with the "checked" payload. The checkbox is redrawn without rebinding the label or size.
     */
    fun updateGroupState(name: String, state: CheckState) {
        for (group: ExpandableGroup<*> in groups) {
            val header = group as HeaderResult
            if (header.name == name) {
                header.checkboxState = state
                notifyItemChanged(expandableList.getFlattenedGroupIndex(group), "checked")
            }
        }
    }

    /**
     * Sets selected on every child of each group with a matching name but leaves the header's
     * CheckState as it is. Rows are refreshed only when the group is expanded, since collapsed
     * children have no rows. The range starts one past the header: a header at flat 4 with 3
     * children refreshes 5 to 7.
     */
    fun setChildrenChecked(name: String, checked: Boolean) {
        for (group: ExpandableGroup<*> in groups) {
            val header = group as HeaderResult
            if (header.name == name) {
                var flatPos = expandableList.getFlattenedGroupIndex(group)
                for (item: ScannedResultMinimal in header.scannedResultItem) item.selected = checked

                if (isGroupExpanded(group)) {
                    flatPos++
                    notifyItemRangeChanged(flatPos, header.scannedResultItem.size, "checked")
                }
            }
        }
    }

    /**
     * Same as setChildrenChecked but for every group. The flat position is recomputed per group
     * because it depends on which earlier groups are expanded.
     */
    fun setAllChecked(checked: Boolean) {
        for (group: ExpandableGroup<*> in groups) {
            val header = group as HeaderResult
            var flatPos = expandableList.getFlattenedGroupIndex(group)
            for (item: ScannedResultMinimal in header.scannedResultItem) item.selected = checked

            if (isGroupExpanded(group)) {
                flatPos++
                notifyItemRangeChanged(flatPos, header.scannedResultItem.size, "checked")
            }
        }
    }
}
