/*
 * Renders items of modelClass: subclasses create holders and bind typed models, and bind forwards
 * untyped calls to them.
 */
package delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Shows the items of one class inside a CompositeAdapter. */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder>(val modelClass: Class<T>) {
    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun bindViewHolder(model: T, viewHolder: VH, payloads: List<Any>)

    /**
     * Both casts are unchecked, so a wrong model or holder fails only inside the subclass.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun bind(model: Any, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) =
        bindViewHolder(model as T, viewHolder as VH, payloads)
}
