/*
 * Base for child rows under a header. Each row receives its item, its owning HeaderResult and its
 * index within that group, plus optional payloads for partial rebinds.
 */
package quadalia.checklist

import android.view.View
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.rc.features.quadalia.socialmediaremover.base.models.data.HeaderResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal

internal abstract class ScannedItemViewHolder(view: View) : ChildViewHolder(view) {
    abstract fun bindChild(item: ScannedResultMinimal, header: HeaderResult, nthChild: Int)

    abstract fun bindChildWithPayloads(item: ScannedResultMinimal, header: HeaderResult, nthChild: Int, payloads: List<Any?>?)
}
