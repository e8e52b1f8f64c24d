/*
 * The Builder collects item adapters in order, and that order is the view type. getItemViewType
 * returns the index of the first adapter whose modelClass accepts the item, and creation and
 * binding look the adapter up by that index. setItems replaces the whole list and redraws every
 * row.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegates.BaseItemAdapter

/** One list of mixed items: each item is shown by the adapter added for its class. */
class CompositeAdapter private constructor(
    private val adapters: List<BaseItemAdapter<*, *>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = emptyList()

    fun setItems(value: List<Any>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * When classes overlap, the adapter added first wins. An item that no adapter accepts gets -1,
     * and adapters[-1] then throws when the holder is created.
     */
    override fun getItemViewType(position: Int): Int =
        adapters.indexOfFirst { it.modelClass.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapters[viewType].createViewHolder(parent)

    /**
     * A bind without payloads goes through the payload overload with an empty list, so each item
     * adapter handles both cases in one bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, emptyList())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) =
        adapters[holder.itemViewType].bind(items[position], holder, payloads)

    class Builder {
        private val adapters = ArrayList<BaseItemAdapter<*, *>>()

        fun add(adapter: BaseItemAdapter<*, *>): Builder = apply { adapters.add(adapter) }

        fun build(): CompositeAdapter = CompositeAdapter(adapters)
    }
}
