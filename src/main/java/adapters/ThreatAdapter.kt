/*
 * The adapter builds on the sticky-headers SectioningAdapter with one section, whose item count is
 * the size of the threat list. submitList swaps the list and refreshes every section. The header
 * exists only while there are threats, so an empty list shows neither a title nor rows. describe
 * fills each row's icon and name and is kept in the companion so other views can use it; every row
 * gets the same fixed description text.
 */
package adapters

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talrolor.clean.R
import org.zakariya.stickyheaders.SectioningAdapter
import threat.Threat
import unnamed.PackageThreat

/**
 * The threats of the results screen in one section under a sticky header: each row shows the
 * flagged app's icon and name; a tap hands the threat, its section and its row to the listener.
 */
class ThreatAdapter(private val context: Context, private var threats: List<Threat>) : SectioningAdapter() {

    /**
     * Stays null until setOnThreatClickListener is called, so taps before that do nothing.
     */
    private var onThreatClick: ((Threat, Int, Int) -> Unit)? = null

    fun setOnThreatClickListener(listener: (Threat, Int, Int) -> Unit) {
        onThreatClick = listener
    }

    fun submitList(list: List<Threat>) {
        threats = list
        notifyAllSectionsDataSetChanged()
    }

    override fun getNumberOfSections() = 1

    override fun getNumberOfItemsInSection(sectionIndex: Int) = threats.size

    override fun doesSectionHaveHeader(sectionIndex: Int) = threats.isNotEmpty()

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int) = HeaderViewHolder(
        LayoutInflater.from(context).inflate(R.layout.threat_list_header, parent, false)
    )

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int) = ItemViewHolder(
        LayoutInflater.from(context).inflate(R.layout.threat_list_item, parent, false)
    )

    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder, sectionIndex: Int, headerUserType: Int) {
        (viewHolder.itemView as TextView).setText(R.string.app_problems_title)
    }

    override fun onBindItemViewHolder(viewHolder: ItemViewHolder, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val threat = threats[itemIndex]
        val view = viewHolder.itemView
        describe(context, threat, view.findViewById(R.id.threatIcon), view.findViewById(R.id.threatName))
        view.findViewById<TextView>(R.id.threatDescription).setText(R.string.system_app_unknown_app_menace_title)
        // Reports the threat bound here together with its itemIndex. sectionIndex is 0, since
        // there is only one section.
        view.setOnClickListener { onThreatClick?.invoke(threat, sectionIndex, itemIndex) }
    }

    companion object {
        /** Shows an app threat's icon and label, or its package name when the app is gone. */
        fun describe(context: Context, threat: Threat, icon: ImageView, name: TextView) {
            // A threat that is not a PackageThreat leaves the icon and name as they were.
            val packageName = (threat as? PackageThreat)?.packageName ?: return
            try {
                // Flag 0 asks for no extra data. For a package that is not installed, the call
                // throws NameNotFoundException, and the catch then clears the icon and shows the
                // raw package name.
                val info = context.packageManager.getApplicationInfo(packageName, 0)
                icon.setImageDrawable(info.loadIcon(context.packageManager))
                name.text = info.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                icon.setImageDrawable(null)
                name.text = packageName
            }
        }
    }
}
