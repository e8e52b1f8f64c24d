package quadalia.checklist

import android.view.View
import com.rc.features.quadalia.socialmediaremover.base.models.data.HeaderResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal

internal abstract class ScannedItemViewHolder(view: View) : I6.a_2(view) {
    /**
     * nthChild is the item's index inside its header group, not the flat adapter position.
     */
    abstract fun bindChild(item: ScannedResultMinimal, header: HeaderResult, nthChild: Int)

    /**
     * Payloads may be null here; each implementation decides how to treat it.
     */
    abstract fun bindChildWithPayloads(item: ScannedResultMinimal, header: HeaderResult, nthChild: Int, payloads: List<Any?>?)
}
