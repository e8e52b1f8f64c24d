/*
 * Binds one app row of the notification list that can expand to show that app's stored
 * notifications in a nested RecyclerView. bind casts the item and hands it to bindAppFile, which
 * fills the title, capped count and app icon, sets switch and checkbox state, and uses the
 * threeNotif JSON string and the silent flag to decide which sections are visible. The child list
 * is parsed from the same JSON into notifData, which backs a new ChildNotificationAdapter. Child
 * callbacks change notifData and report it back, re-serialized, through the base holder's
 * onNotifChanged and onItemAction. Taps on the switch, row, expand button and checkbox go to the
 * base holder's toggleEnabled, onClick, expand and onItemSelected.
 */
package notification.list

import listener.OnItemActionListener
import listener.OnItemClickListener
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.util.NotificationFileJson
import com.rc.features.notificationmanager.model.NotificationAppFile
import com.rc.features.notificationmanager.model.NotificationFile

class AppNotificationHolder(
    private val context: Context, itemView: View,
    onItemActionListener: OnItemActionListener,
    onItemClickListener: OnItemClickListener,
) : BaseNotificationHolder(itemView, onItemActionListener, onItemClickListener) {

    /**
     * Child notifications shown in the nested list. Reassigned on every bind and read by the child
     * callbacks, which change entries in place by position.
     */
    private lateinit var notifData: List<NotificationFile>
    /**
     * Replaced with a new instance on every bind, so child callbacks always reach the adapter for
     * the item bound last.
     */
    private lateinit var adapterNotif: ChildNotificationAdapter

    override fun bind(item: Any?) {
        // Throws if item is null or not a NotificationAppFile.
        val item = item as NotificationAppFile
        bindAppFile(item)
    }

    fun bindAppFile(item: NotificationAppFile) {
        val rvList: RecyclerView = itemView.findViewById(R.id.rv_list_notif)
        val tvTitl: TextView = itemView.findViewById(R.id.text_notif_app)
        val tvCount: TextView = itemView.findViewById(R.id.text_notif_count)
        val ivIcon: ImageView = itemView.findViewById(R.id.notification_icon_view)
        val cLayout1: ConstraintLayout = itemView.findViewById(R.id.notification_constraint_layout1)
        val cLayout2: ConstraintLayout = itemView.findViewById(R.id.notification_constraint_layout2)
        val cLayout3: ConstraintLayout = itemView.findViewById(R.id.notification_constraint_layout3)
        val btArrow: ImageView = itemView.findViewById(R.id.notification_managerImageview2)
        val btAll: RelativeLayout = itemView.findViewById(R.id.notification_manager_button)
        adapterNotif = ChildNotificationAdapter(context)
        val tvCount2: TextView = itemView.findViewById(R.id.text_notif_count_detail)
        val ckCheck: MaterialCheckBox = itemView.findViewById(R.id.notification_checkbox)
        val tvAll: TextView = itemView.findViewById(R.id.notification_all_title)
        tvTitl.text = item.name
        // Counts are capped for display: 150 gives "99+" and "(99+)", 42 gives "42" and "(42)".
        if (item.notifCount > 99) {
            tvCount.text = "99+"
            tvCount2.text = "(99+)"
        } else {
            tvCount.text = item.notifCount.toString()
            tvCount2.text = "(" + item.notifCount + ")"
        }
        // A count is shown only when it is non-zero and cancelOnPost is on. With cancelOnPost off,
        // a count of 42 stays hidden.
        if(item.notifCount!=0 && item.cancelOnPost) {
            tvCount.visibility = View.VISIBLE
            tvCount2.visibility = View.VISIBLE
        } else {
            tvCount.visibility = View.GONE
            tvCount2.visibility = View.GONE
        }
        try {
            // getApplicationIcon throws NameNotFoundException when namePackage is not installed,
            // and the row then falls back to the launcher icon.
            val icon: Drawable= context.packageManager.getApplicationIcon(item.namePackage)
            ivIcon.setImageDrawable(icon)
        } catch (e: PackageManager.NameNotFoundException) {
            ivIcon.setImageDrawable(context.resources.getDrawable(R.mipmap.ic_launcher))
        }
        val sw: SwitchCompat = itemView.findViewById(R.id.notification_switch)
        sw.isChecked = item.cancelOnPost
        ckCheck.isChecked = item.dismissed
        // An empty threeNotif hides the checkbox, the "all" button and both detail sections, and
        // leaves the arrow collapsed.
        if (item.threeNotif == "") {
            ckCheck.visibility = View.GONE
            tvAll.visibility = View.GONE
            btAll.visibility = View.GONE
            cLayout2.visibility = View.GONE
            cLayout3.visibility = View.GONE
            btArrow.setImageResource(R.drawable.notification_manager_arrow);
        } else {
            ckCheck.visibility = View.VISIBLE
            tvAll.visibility = View.VISIBLE
            val list = NotificationFileJson.fromJson(item.threeNotif).size
            // The "all" button appears only when the parsed list has exactly 3 entries. Two or
            // four entries hide it.
            if (list == 3) {
                btAll.visibility = View.VISIBLE
            } else {
                btAll.visibility = View.GONE
            }
            // The detail sections open, with the down arrow, only for silent items that have at
            // least one parsed entry.
            if (item.silent && list > 0) {
                cLayout2.visibility = View.VISIBLE
                cLayout3.visibility = View.VISIBLE
                btArrow.setImageResource(R.drawable.notification_manager_arrow_down);
            } else {
                cLayout2.visibility = View.GONE
                cLayout3.visibility = View.GONE
                btArrow.setImageResource(R.drawable.notification_manager_arrow);
            }
        }
        sw.setOnClickListener { toggleEnabled() }
        // A row tap is forwarded to the list's click listener only while cancelOnPost is on.
        // Otherwise it is only logged.
        cLayout1.setOnClickListener {
            if (item.cancelOnPost) {
                onClick(itemView)
            } else {
                Log.d("ViewHolder", "Enable off")
            }
        }
        cLayout2.setOnClickListener {}
        adapterNotif.setOnItemActionListener(object : OnItemActionListener {
            override fun onItemView(view: View, position: Int) {}
            override fun onItemLongClick(view: View, position: Int) {}
            override fun onItemData(position: Int, string: String, data: NotificationFile) {}
            override fun onItemChecked(position: Int, threeNotif: String) {
                // Flips the read flag of the tapped child in place, then reports the whole list,
                // re-serialized, together with that child.
                notifData[position].read = !notifData[position].read
                onNotifChanged(NotificationFileJson.toJson(notifData),notifData[position])
            }

            override fun onItemRemoved(position: Int) {}
            override fun onItemDetailDialog(position: Int, threeNotif: String) {
                // The qualifier names the holder from inside the anonymous listener. The child
                // position is sent with the full list as JSON.
                this@AppNotificationHolder.onItemAction(position, NotificationFileJson.toJson(notifData))
            }
        })
        adapterNotif.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
            }
        })
        btAll.setOnClickListener { this@AppNotificationHolder.expand(itemView) }
        rvList.setAdapter(adapterNotif)
        rvList.setLayoutManager(LinearLayoutManager(context))
        rvList.setNestedScrollingEnabled(false)
        // notifData is assigned on both branches before any child callback can run, which the
        // lateinit field requires. A non-empty JSON string fills the list, and anything else gives
        // an empty list.
        if (adapterNotif.itemCount == 0 && item.threeNotif.length > 0) {
            notifData = NotificationFileJson.fromJson(item.threeNotif)
            adapterNotif.setItems(notifData)
        } else {
            notifData = ArrayList()
            adapterNotif.setItems(notifData)
        }
        adapterNotif.notifyDataSetChanged()
        // Any check change redraws the child rows.
        ckCheck.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean -> adapterNotif.notifyDataSetChanged() }
        // The checkbox click reports this app's threeNotif JSON string as the selection.
        ckCheck.setOnClickListener { this@AppNotificationHolder.onItemSelected(item.threeNotif) }
    }

}
