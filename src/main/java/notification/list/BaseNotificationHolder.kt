/*
 * Common base type for the two app-row holders that NotificationAdapter creates.
 */
package notification.list

import listener.OnItemActionListener
import listener.OnItemClickListener
import android.view.View
import adapter.BaseViewHolder

abstract class BaseNotificationHolder(
    itemView: View,
    onItemActionListener: OnItemActionListener,
    onItemClickListener: OnItemClickListener,
) : BaseViewHolder(itemView, onItemActionListener, onItemClickListener)
