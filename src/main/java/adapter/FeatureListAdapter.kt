/*
 * Each group is a string resource id, and that id is also its key into the items map. setData
 * copies both, so later changes the caller makes to its own collections don't reach the list. A
 * group row is the inflated layout cast to a TextView that shows the resource. Each child is cast
 * to Feature, and its row is filled with the feature's icon, title and description.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.talrolor.clean.R
import features.Feature

/**
 * The feature list's groups (titles are string resources) and their features; a tap on a feature
 * opens it, with the fragment as the permission requester.
 */
class FeatureListAdapter(
    private val context: Context,
    private val source: String,
    private val callerActivity: String,
    private val fragmentOrActivity: Any
) : BaseExpandableListAdapter() {
    private var groups: List<Int> = emptyList()
    private var items: Map<Int, List<Any>> = emptyMap()

    fun setData(groups: List<Int>, items: Map<Int, List<Any>>) {
        this.groups = groups.toList()
        this.items = items.toMap()
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size

    /**
     * A group with no entry in the map shows zero children and does not fail.
     */
    override fun getChildrenCount(groupPosition: Int): Int = items[groups[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = groups[groupPosition]

    /**
     * getValue throws for a group that is missing from the map. Such a group reports zero
     * children, though, so the list has no child position to ask for.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        items.getValue(groups[groupPosition])[childPosition]

    /**
     * The resource id serves as the group id. Ids are not declared stable, so the list doesn't
     * rely on them across data changes.
     */
    override fun getGroupId(groupPosition: Int): Long = groups[groupPosition].toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_feature_group, parent, false)
        (view as TextView).setText(groups[groupPosition])
        return view
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_feature_child, parent, false)
        val feature = getChild(groupPosition, childPosition) as Feature
        val icon = view.findViewById<ImageView>(R.id.feature_child_icon)
        // A feature without an icon leaves the recycled view showing the image of the feature it
        // showed before.
        feature.icon?.let { icon.setImageResource(it) }
        view.findViewById<TextView>(R.id.feature_child_title).setText(feature.title)
        view.findViewById<TextView>(R.id.feature_child_description).setText(feature.description)
        // The click listener is replaced on every bind, so a recycled row opens the feature it now
        // shows.
        view.setOnClickListener { feature.open(context, source, callerActivity, fragmentOrActivity) }
        return view
    }
}
