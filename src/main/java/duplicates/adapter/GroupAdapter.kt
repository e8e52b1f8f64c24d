/*
 * Shows each DuplicateGroup as one row: a title, a group checkbox and a nested four-column grid
 * whose cells come from ImageAdapter. Checkbox clicks flip the flag on the model and notify the
 * shared DuplicateActionListener. This adapter does not refresh the row, so the visual change
 * depends on the listener triggering a rebind.
 */
package duplicates.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rc.features.photoduplicateremover.R
import com.rc.features.photoduplicateremover.utils.UiUtils

import model.DuplicateGroup

import listeners.DuplicateActionListener

class GroupAdapter(
    private val dataSet: ArrayList<DuplicateGroup>,
    private val context: Context,
    private val listener: DuplicateActionListener
) : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {
    override fun getItemCount() = dataSet.size

    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.group_title)
        val imageList: RecyclerView = view.findViewById(R.id.image_list)
        val checkbox: CheckBox = view.findViewById(R.id.group_checkbox)
        val layout: ConstraintLayout = view.findViewById(R.id.group_layout)
    }

    /**
     * A new GridLayoutManager and ImageAdapter are created on every bind, so a recycled row never
     * shows the previous group's images.
     */
    fun bindGroup(holder: GroupViewHolder, position: Int) {
        val group = dataSet[position]
        holder.title.text = group.title
        holder.imageList.layoutManager = GridLayoutManager(context, 4)
        holder.imageList.adapter = ImageAdapter(group, context, listener)
        holder.checkbox.isChecked = group.isChecked
        // The warning background needs the group checked and its first image selected. list[0] is
        // read only when isChecked is true, so a checked group must hold at least one image.
        if (group.isChecked && group.list[0].isSelected) {
            holder.layout.setBackgroundColor(UiUtils.getColorCompat(context, R.color.pdrColorWarningFocus))
        } else {
            holder.layout.setBackgroundColor(UiUtils.getColorCompat(context, R.color.pdrColorMainShade))
        }
        // The click listener is reattached on each bind, so it always toggles the group now shown
        // at this position. The background is not recomputed here.
        holder.checkbox.setOnClickListener {
            group.isChecked = !group.isChecked
            listener.onGroupCheckChanged(group)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GroupViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.pdr_recycler_duplicate_group_item, viewGroup, false)
        return GroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        bindGroup(holder, position)
    }
}
