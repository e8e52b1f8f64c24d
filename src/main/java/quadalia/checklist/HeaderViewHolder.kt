/*
 * Base for group header rows that adds full and payload-based binding of a HeaderResult to
 * GroupViewHolder's expand/collapse hooks.
 */
package quadalia.checklist

import android.view.View
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import com.rc.features.quadalia.socialmediaremover.base.models.data.HeaderResult

internal abstract class HeaderViewHolder(view: View) : GroupViewHolder(view) {
    abstract fun bindHeader(header: HeaderResult)

    abstract fun bindHeaderWithPayloads(header: HeaderResult, payloads: List<Any?>)
}
