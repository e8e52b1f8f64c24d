/*
 * Keeps its own list of NotificationFile items and shows each one through a NotificationItemHolder
 * row. Rows never hold the outside listeners directly. Each holder gets rowActionListener and
 * rowClickListener, which forward every event to whichever listener is set at that moment and drop
 * it while none is set. Listeners can therefore be set or replaced after rows exist.
 */
package notification.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.model.NotificationFile
import listener.OnItemActionListener
import listener.OnItemClickListener

/**
 * The stored notifications of one app, one NotificationItemHolder row each.
 */
class ChildNotificationAdapter(private val context: Context) : RecyclerView.Adapter<NotificationItemHolder>() {

    private val items = ArrayList<NotificationFile>()
    private var actionListener: OnItemActionListener? = null
    private var clickListener: OnItemClickListener? = null

    /**
     * Each method is a plain relay, so holders created before setOnItemActionListener was called
     * still reach the listener set later.
     */
    private val rowActionListener = object : OnItemActionListener {
        override fun onItemView(view: View, position: Int) { actionListener?.onItemView(view, position) }
        override fun onItemLongClick(view: View, position: Int) { actionListener?.onItemLongClick(view, position) }
        override fun onItemData(position: Int, string: String, data: NotificationFile) {
            actionListener?.onItemData(position, string, data)
        }
        override fun onItemChecked(position: Int, threeNotif: String) { actionListener?.onItemChecked(position, threeNotif) }
        override fun onItemRemoved(position: Int) { actionListener?.onItemRemoved(position) }
        override fun onItemDetailDialog(position: Int, threeNotif: String) {
            actionListener?.onItemDetailDialog(position, threeNotif)
        }
    }

    private val rowClickListener = object : OnItemClickListener {
        override fun onItemClick(view: View, position: Int) { clickListener?.onItemClick(view, position) }
    }

    fun setOnItemActionListener(listener: OnItemActionListener) {
        actionListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    /**
     * None of the list changes notify RecyclerView; the rows only change once the adapter is told
     * about the new data.
     */
    fun setItems(list: List<NotificationFile>) {
        items.clear()
        items.addAll(list)
    }

    fun add(item: NotificationFile) {
        items.add(item)
    }

    fun addAll(list: List<NotificationFile>) {
        items.addAll(list)
    }

    fun clear() = items.clear()

    /**
     * The item comes back typed as Any, so callers cast it to NotificationFile. An out-of-range
     * position throws.
     */
    fun getItem(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * The row is inflated with the adapter's own context and is not attached to the parent, which
     * RecyclerView does itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemHolder =
        NotificationItemHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.notification_manager_item_notification_media, parent, false),
            rowActionListener, rowClickListener
        )

    override fun onBindViewHolder(holder: NotificationItemHolder, position: Int) = holder.bind(items[position])
}
