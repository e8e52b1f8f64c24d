/*
 * Subclasses show an item in bind and wire their views to these methods. Each method reads
 * bindingAdapterPosition when the event happens and passes it to onItemActionListener.
 * onItemAction differs: it passes the position its caller gives.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rc.features.notificationmanager.model.NotificationFile
import listener.OnItemActionListener
import listener.OnItemClickListener

/**
 * Turns the events of a row's views into listener calls with the row's position.
 */
abstract class BaseViewHolder(
    itemView: View,
    protected val onItemActionListener: OnItemActionListener,
    protected val onItemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: Any?)

    /**
     * bindingAdapterPosition is -1 (NO_POSITION) for a holder already removed from the adapter,
     * and that value is passed on unchanged.
     */
    fun onClick(view: View) = onItemActionListener.onItemView(view, bindingAdapterPosition)

    fun expand(view: View) = onItemActionListener.onItemLongClick(view, bindingAdapterPosition)

    fun toggleEnabled() = onItemActionListener.onItemRemoved(bindingAdapterPosition)

    fun onItemSelected(threeNotif: String) =
        onItemActionListener.onItemChecked(bindingAdapterPosition, threeNotif)

    fun onItemAction(position: Int, threeNotif: String) =
        onItemActionListener.onItemDetailDialog(position, threeNotif)

    fun onNotifChanged(threeNotif: String, data: NotificationFile) =
        onItemActionListener.onItemData(bindingAdapterPosition, threeNotif, data)
}
