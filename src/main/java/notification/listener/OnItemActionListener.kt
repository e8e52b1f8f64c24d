/*
 * Callbacks that an app row of the notification manager sends to its screen. Each carries the row
 * position, and some also carry the threeNotif string or a single NotificationFile.
 */
package notification.listener

import android.view.View
import com.rc.features.notificationmanager.model.NotificationFile

/**
 * Events of one app row of the notification manager's list.
 */
interface OnItemActionListener {
    fun onItemShowMore(view: View, position: Int)
    fun onItemClick(view: View, position: Int)
    fun onItemDetailDialog(position: Int, threeNotif: String)
    fun onItemChecked(position: Int, threeNotif: String)
    fun onItemEnable(position: Int)
    fun onItemCheckedByOne(position: Int, threeNotif: String, data: NotificationFile)
}
