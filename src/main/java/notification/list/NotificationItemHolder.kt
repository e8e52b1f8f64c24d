/*
 * Binds a single stored notification row, showing its title, message, relative time and read
 * state, and forwards taps to the listeners held by BaseViewHolder. bind casts the entry and
 * delegates to bindNotification. The checkbox reflects the read flag, and clicking it calls
 * onItemSelected with an empty string. A row tap calls onItemAction with the current position and
 * the entry wrapped as JSON.
 */
package notification.list

import listener.OnItemActionListener
import listener.OnItemClickListener
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.util.NotificationFileJson
import com.rc.features.notificationmanager.base.util.TimeAgoFormatter
import com.rc.features.notificationmanager.model.NotificationFile
import adapter.BaseViewHolder

class NotificationItemHolder(
    itemView: View,
    onItemActionListener: OnItemActionListener,
    onItemClickListener: OnItemClickListener
) : BaseViewHolder(itemView, onItemActionListener, onItemClickListener) {


    override fun bind(entry: Any?) {
        // Throws if entry is null or not a NotificationFile.
        val entry = entry as NotificationFile
        bindNotification(entry)
    }

    fun bindNotification(entry: NotificationFile) {
        val tvNotifTitl: TextView =
            itemView.findViewById(R.id.notification_manager_text_notif_name)
        val tvMessage: TextView =
            itemView.findViewById(R.id.notification_manager_text_message)
        val ckCheck: MaterialCheckBox = itemView.findViewById(R.id.notification_checkbox)
        val tvTime: TextView =
            itemView.findViewById(R.id.notification_manager_text_time)
        val cLayout: ConstraintLayout =
            itemView.findViewById(R.id.notification_constraint_layout_notification)
        tvNotifTitl.text = entry.name
        tvMessage.text = entry.text
        // lastModified is formatted as a relative time by TimeAgoFormatter when the row is bound,
        // so the text stays as it was until the row is bound again.
        tvTime.text = TimeAgoFormatter.format(entry.lastModified)
        ckCheck.isChecked = entry.read
        ckCheck.setOnClickListener { this.onItemSelected("") }
        // A row tap sends the row's position with a one-element JSON list. Receivers get the same
        // list format as a child action.
        cLayout.setOnClickListener {
            // bindingAdapterPosition is read at click time, so it matches the row's position at
            // that moment rather than at bind time. It is RecyclerView.NO_POSITION if the holder
            // is no longer bound.
            this.onItemAction(
                bindingAdapterPosition,
                NotificationFileJson.toJson(listOf(entry))
            )
        }
    }
}
