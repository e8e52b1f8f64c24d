/*
 * Binds the compact app row used when the app has no pending notifications, showing its name,
 * count, icon and enable switch. bind casts the entry and delegates to bindAppFile. The switch
 * reflects cancelOnPost, and a tap on it calls the base holder's toggleEnabled.
 */
package notification.list

import listener.OnItemActionListener
import listener.OnItemClickListener
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.model.NotificationAppFile

class SingleAppNotificationHolder(
    private val context: Context, itemView: View,
    onItemActionListener: OnItemActionListener,
    onItemClickListener: OnItemClickListener,
) : BaseNotificationHolder(itemView, onItemActionListener, onItemClickListener) {


    override fun bind(entry: Any?) {
        val entry = entry as NotificationAppFile
        bindAppFile(entry)
    }

    fun bindAppFile(entry: NotificationAppFile) {
        val tvTitl: TextView = itemView.findViewById(R.id.text_notif_app)
        val tvCount: TextView = itemView.findViewById(R.id.text_notif_count)
        val ivIcon: ImageView = itemView.findViewById(R.id.notification_icon_view)
        val sw: SwitchCompat = itemView.findViewById(R.id.notification_switch)
        tvTitl.text = entry.name
        // A count of 150 shows as "99+" and a count of 7 shows as "7".
        if (entry.notifCount > 99) {
            tvCount.text = "99+"
        } else {
            tvCount.text = entry.notifCount.toString()
        }
        // The count appears only when it is non-zero and cancelOnPost is on, matching
        // AppNotificationHolder.
        if(entry.notifCount!=0 && entry.cancelOnPost) {
            tvCount.visibility = View.VISIBLE
        } else {
            tvCount.visibility = View.GONE
        }
        // If namePackage is not installed, NameNotFoundException is caught and the launcher icon
        // is used instead.
        try {
            val icon: Drawable = context.packageManager.getApplicationIcon(entry.namePackage)
            ivIcon.setImageDrawable(icon)
        } catch (e: PackageManager.NameNotFoundException) {
            ivIcon.setImageDrawable(context.resources.getDrawable(R.mipmap.ic_launcher))
        }
        sw.isChecked = entry.cancelOnPost
        sw.setOnClickListener { toggleEnabled() }
    }
}
