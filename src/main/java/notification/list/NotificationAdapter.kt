/*
 * Chooses one of two row layouts and holders for each app entry, based on whether that app has any
 * notifications. View type 0 means a count of 0 and view type 1 means any other count, and
 * getItemLayout and createViewHolder must map these two values the same way.
 */
package notification.list

import android.content.Context
import android.view.View
import com.rc.features.notificationmanager.R
import adapter.BaseNotificationAdapter

class NotificationAdapter(context: Context): BaseNotificationAdapter(context) {

    // Apps without pending notifications use the single-row layout
    override fun getItemViewType(position: Int): Int {
        val n = getItem(position)
        if(n.notifCount == 0) {
            return 0
        } else {
            return 1
        }
    }

    /**
     * For example, notifCount 0 gives type 0, the single layout and SingleAppNotificationHolder.
     * notifCount 5 gives type 1, the full layout and AppNotificationHolder.
     */
    override fun getItemLayout(viewType: Int): Int {
        if(viewType == 0) {
            return R.layout.notification_manager_item_notification_single;
        } else {
            return R.layout.notification_manager_item_notification;
        }
    }

    override fun createViewHolder(view: View, viewType: Int): BaseNotificationHolder {
        if(viewType == 0) {
            return SingleAppNotificationHolder(context, view, onItemActionListener, onItemClickListener)
        } else {
            return AppNotificationHolder(context, view, onItemActionListener, onItemClickListener)
        }
    }

}
