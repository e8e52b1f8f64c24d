package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.ProductItem

/** Holds the paywall's selected product, which the purchase button buys. */
class PaywallViewModel : ViewModel() {
    private val selected = MutableLiveData<ProductItem>()

    fun selectedProduct(): LiveData<ProductItem> = selected

    fun selectProduct(item: ProductItem) {
        selected.value = item
    }
}
