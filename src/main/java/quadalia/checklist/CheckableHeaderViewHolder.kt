/*
 * Binds a collapsible group header row that shows a media type label, a formatted total size and a
 * three-state checkbox driven by header.checkboxState. expand and collapse swap which of the two
 * arrow icons is visible. A checkbox click advances the shared state, redraws the box and reports
 * the header to the HeaderActionListener. A partial rebind with the "checked" payload redraws only
 * the checkbox.
 */
package quadalia.checklist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.buildware.widget.indeterm.IndeterminateCheckBox
import com.rc.features.quadalia.R
import com.rc.features.quadalia.socialmediaremover.base.models.data.HeaderResult
import utils.SizeFormatter
import app.scanfilter.MediaType

internal class CheckableHeaderViewHolder(view: View, private val listener: HeaderActionListener) : HeaderViewHolder(view) {
    private val nameView: TextView = view.findViewById(R.id.header_name)
    private val sizeView: TextView = view.findViewById(R.id.header_item_size)
    private val checkBox: IndeterminateCheckBox = view.findViewById(R.id.header_checkbox)
    private val collapseArrow: ImageView = view.findViewById(R.id.arrow_collapse)
    private val expandArrow: ImageView = view.findViewById(R.id.arrow_expand)

    override fun collapse() {
        collapseArrow.visibility = View.VISIBLE
        expandArrow.visibility = View.INVISIBLE
    }

    override fun expand() {
        collapseArrow.visibility = View.INVISIBLE
        expandArrow.visibility = View.VISIBLE
    }

    /**
     * Gets the label by matching header.name against MediaType constant names. valueOf throws for
     * any name that is not a constant, and the catch then falls back to the unknown string. The
     * size comes from header.totalSize.
     */
    override fun bindHeader(header: HeaderResult) {
        var typeStr: String
        try {
            val type = MediaType.valueOf(header.name)
            typeStr = itemView.context.getString(type.stringRes)
        } catch (e: Exception) {
            typeStr = itemView.context.getString(R.string.media_remover_unknown)
        }
        nameView.text = typeStr
        sizeView.text = SizeFormatter.format(header.totalSize)

        // The checkbox has three states. A null value means mixed and draws the indeterminate
        // drawable. True draws the selected drawable. False sets the indeterminate flag and draws
        // the unchecked drawable.
        val isChecked = header.checkboxState.value
        if (isChecked != null) {
            checkBox.isChecked = isChecked
            if (checkBox.isChecked) checkBox.setButtonDrawable(R.drawable.media_remover_checkbox_selected)
            else {
                checkBox.setIndeterminate(true)
                checkBox.setButtonDrawable(R.drawable.media_remover_checkbox_unchecked)
            }
        } else {
            checkBox.setIndeterminate(true)
            checkBox.setButtonDrawable(R.drawable.media_remover_checkbox_indetermine)
        }

        // Removes any checked-change listener so that the click listener, re-attached on every
        // bind, is the only handler. That click listener captures the header currently bound, so a
        // recycled holder toggles the right group.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.setOnClickListener { view: View? -> toggleHeader(header, this@CheckableHeaderViewHolder, view) }
    }

    /**
     * An empty payload list means a full bind. Otherwise only the "checked" payload, which the
     * adapter's updateGroupState posts, is acted on. It repeats the checkbox drawing from
     * bindHeader and leaves the label, size and listener as they are.
     */
    override fun bindHeaderWithPayloads(header: HeaderResult, payloads: List<Any?>) {
        if (payloads.isEmpty()) bindHeader(header)
        else {
            for (payload: Any? in payloads) {
                if (payload == "checked") {
                    val isChecked = header.checkboxState.value
                    if (isChecked != null) {
                        checkBox.isChecked = isChecked
                        if (checkBox.isChecked) checkBox.setButtonDrawable(R.drawable.media_remover_checkbox_selected)
                        else {
                            checkBox.setIndeterminate(true)
                            checkBox.setButtonDrawable(R.drawable.media_remover_checkbox_unchecked)
                        }
                    } else {
                        checkBox.setIndeterminate(true)
                        checkBox.setButtonDrawable(R.drawable.media_remover_checkbox_indetermine)
                    }
                }
            }
        }
    }

    /**
     * Writes the next CheckState value back into the header model before drawing, so the redraw
     * and the listener both see the new value. The order of values comes from getNextValue. In
     * this path a false value draws the unchecked drawable without setting the indeterminate flag.
     */
    private fun toggleHeader(header: HeaderResult, holder: CheckableHeaderViewHolder, view: View?) {
        header.checkboxState.value = header.checkboxState.getNextValue()
        val isChecked = header.checkboxState.value
        if (isChecked != null) {
            holder.checkBox.isChecked = isChecked
            if (holder.checkBox.isChecked) holder.checkBox.setButtonDrawable(R.drawable.media_remover_checkbox_selected)
            else holder.checkBox.setButtonDrawable(R.drawable.media_remover_checkbox_unchecked)
        } else {
            holder.checkBox.setIndeterminate(true)
            holder.checkBox.setButtonDrawable(R.drawable.media_remover_checkbox_indetermine)
        }
        // Called after the model is updated so the listener can propagate the header's new state,
        // for example to its children.
        holder.listener.onHeaderToggled(header)
    }
}
