/*
 * Shows sort options in a spinner with black text, labelling each from its string resource and
 * falling back to an unknown label when that lookup throws. The closed view inflates its own item
 * layout and finds the text view by id, while the drop-down rows reuse the base adapter's view
 * built from the resource passed in.
 */
package app.quadalia.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.rc.features.quadalia.R
import types.SortOption

class MediaSpinnerAdapter(
    private val activity: Activity,
    resource: Int,
    var items: List<SortOption>
) : ArrayAdapter<SortOption>(activity, resource, items) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItem(position: Int): SortOption {
        return items[position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The cast requires the resource's root to be a TextView, and parent must not be null
        // here.
        val view: TextView = super.getView(position, convertView, parent!!) as TextView
        view.setTextColor(Color.BLACK)
        try {
            // An invalid label resource makes getString throw, and the catch shows the unknown
            // label instead.
            view.text = activity.getString(items[position].labelRes)
        } catch (e: Exception) {
            view.text = activity.getString(R.string.media_remover_unknown)
        }
        return view
    }

    override fun getView(position: Int, v: View?, parent: ViewGroup): View {
        var convertView = v
        // A new view is inflated, with no parent, only when no recycled view is given; recycled
        // views skip this and are just relabelled.
        if (convertView == null) {
            convertView = activity.layoutInflater.inflate(
                R.layout.media_remover_spinner_item, null
            )
        }

        val tv = convertView!!.findViewById<View>(R.id.text) as TextView
        tv.setTextColor(Color.BLACK)

        try {
            tv.text = activity.getString(items[position].labelRes)
        } catch (e: Exception) {
            tv.text = activity.getString(R.string.media_remover_unknown)
        }
        return convertView
    }
}
