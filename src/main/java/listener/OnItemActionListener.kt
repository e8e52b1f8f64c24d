package listener

import android.view.View
import com.rc.features.notificationmanager.model.NotificationFile

/**
 * Events of one row of a notification list, each with the row's position.
 */
interface OnItemActionListener {
    fun onItemView(view: View, position: Int)
    fun onItemLongClick(view: View, position: Int)
    fun onItemData(position: Int, string: String, data: NotificationFile)
    fun onItemChecked(position: Int, threeNotif: String)
    fun onItemRemoved(position: Int)
    fun onItemDetailDialog(position: Int, threeNotif: String)
}
