/*
 * Shows a fixed list of AppItem rows in a RecyclerView and keeps each item's isChecked in step
 * with its row's check box. Toggling the box, or tapping anywhere on the row, updates the item and
 * reports the package name to the selection listener as selected or unselected.
 */
package applist

import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrolor.clean.R
import listeners.AppSelectionListener
import java.util.Date

/**
 * The app manager's rows: icon, name, version, size, install date and a check box. Checking a
 * row marks the item and tells the listener.
 */
class AppListAdapter(
    private val context: Context,
    private val listener: AppSelectionListener,
    private val apps: List<AppItem>
) : RecyclerView.Adapter<AppListAdapter.Holder>() {

    /**
     * Looks the views up once per inflated row, so binding only sets values.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.appIcon)
        val name: TextView = view.findViewById(R.id.appName)
        val version: TextView = view.findViewById(R.id.appVersion)
        val size: TextView = view.findViewById(R.id.appSize)
        val date: TextView = view.findViewById(R.id.appDate)
        val checkBox: CheckBox = view.findViewById(R.id.appCheckBox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.app_list_item, parent, false))

    override fun getItemCount() = apps.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        holder.icon.setImageDrawable(app.icon)
        holder.name.text = app.name
        // A null versionName shows as empty text.
        holder.version.text = app.versionName.orEmpty()
        holder.size.text = Formatter.formatShortFileSize(context, app.size)
        // Uses the device's locale date format; the time of day is not shown.
        holder.date.text = DateFormat.getDateFormat(context).format(Date(app.installTime))
        // Recycled holders still carry the previous row's listener. Clearing it before setting
        // isChecked keeps that old item from being changed or reported.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = app.isChecked
        // The listener captures this row's item, so a later toggle updates the item currently
        // bound.
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            app.isChecked = checked
            if (checked) listener.onAppSelected(app.packageName) else listener.onAppUnselected(app.packageName)
        }
        // Toggling fires the check listener above, so a row tap reports just like a box tap.
        holder.itemView.setOnClickListener { holder.checkBox.toggle() }
    }
}
