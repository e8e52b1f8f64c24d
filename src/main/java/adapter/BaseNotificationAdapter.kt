/*
 * Subclasses name a row layout and build a holder for each view type; onCreateViewHolder inflates
 * the layout into the parent and wraps it in that holder, and onBindViewHolder hands the item at
 * the position to holder.bind. addAll and clear change the backing list without notifying the
 * view, so the caller must notify afterwards. updateItem does notify, but only for an item already
 * in the list.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rc.features.notificationmanager.model.NotificationAppFile
import com.rc.features.notificationmanager.model.NotificationFile
import listener.OnItemActionListener
import listener.OnItemClickListener
import notification.listener.OnItemActionListener as AppItemActionListener

/**
 * List of apps; the rows' events reach the listener set with setOnItemActionListener.
 */
abstract class BaseNotificationAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {

    private val items = ArrayList<NotificationAppFile>()
    private var appListener: AppItemActionListener? = null

    /**
     * Passes each row event to appListener under another name: a long click becomes
     * onItemShowMore, a removal becomes onItemEnable and item data becomes onItemCheckedByOne.
     * Until a listener is set, every event is dropped.
     */
    val onItemActionListener: OnItemActionListener = object : OnItemActionListener {
        override fun onItemView(view: View, position: Int) { appListener?.onItemClick(view, position) }
        override fun onItemLongClick(view: View, position: Int) { appListener?.onItemShowMore(view, position) }
        override fun onItemData(position: Int, string: String, data: NotificationFile) {
            appListener?.onItemCheckedByOne(position, string, data)
        }
        override fun onItemChecked(position: Int, threeNotif: String) { appListener?.onItemChecked(position, threeNotif) }
        override fun onItemRemoved(position: Int) { appListener?.onItemEnable(position) }
        override fun onItemDetailDialog(position: Int, threeNotif: String) {
            appListener?.onItemDetailDialog(position, threeNotif)
        }
    }

    /**
     * Takes clicks and does nothing with them.
     */
    val onItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {}
    }

    abstract fun getItemLayout(viewType: Int): Int

    abstract fun createViewHolder(view: View, viewType: Int): BaseViewHolder

    fun setOnItemActionListener(listener: AppItemActionListener) {
        appListener = listener
    }

    /**
     * Returns the backing list itself, not a copy, so later addAll or clear calls show through it.
     */
    val all: List<NotificationAppFile> get() = items

    fun getItem(position: Int): NotificationAppFile = items[position]

    fun addAll(list: List<NotificationAppFile>) {
        items.addAll(list)
    }

    fun clear() = items.clear()

    fun updateItem(item: NotificationAppFile) {
        // indexOf matches by equals, so the first equal item is redrawn; an item not in the list
        // gives -1 and nothing is redrawn.
        val position = items.indexOf(item)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createViewHolder(LayoutInflater.from(context).inflate(getItemLayout(viewType), parent, false), viewType)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(items[position])
}
