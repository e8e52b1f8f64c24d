/*
 * Each bind compares the row's item with one remembered selection, so setItems and select both
 * redraw the whole list. If the selected item is not in the current list, no row is checked.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrolor.clean.R
import model.ProductItem

/**
 * The paywall's product list: one row per product, the selected one checked. A tap selects the
 * row and hands its item to onSelect.
 */
class PaywallAdapter(private val onSelect: (ProductItem) -> Unit) :
    RecyclerView.Adapter<PaywallAdapter.ViewHolder>() {

    private var items: List<ProductItem> = emptyList()
    private var selected: ProductItem? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radio: RadioButton = view.findViewById(R.id.product_radio)
        val label: TextView = view.findViewById(R.id.product_label)
        val price: TextView = view.findViewById(R.id.product_price)
    }

    fun items(): List<ProductItem> = items

    fun setItems(items: List<ProductItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun select(item: ProductItem) {
        selected = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_paywall_product, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.label
        holder.price.text = item.product.name
        // == calls equals, so an equal item in a list given later by setItems still shows as
        // checked.
        holder.radio.isChecked = item == selected
        holder.itemView.setOnClickListener {
            // select runs before onSelect, so the choice is recorded and a redraw is requested
            // before the callback runs.
            select(item)
            onSelect(item)
        }
    }

    override fun getItemCount() = items.size
}
