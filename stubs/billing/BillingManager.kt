// Stand-in for the app's billing service (the paywall's purchase face): it answers unpaid; purchase and restore end in their error callbacks.
package billing

import android.app.Activity
import android.os.Handler
import android.os.Looper

object BillingManager {
    /** A subscription the paywall lists; its name tells the period ("Annual", "Month"). */
    class Product(val name: String?)

    private val main = Handler(Looper.getMainLooper())

    /** Paid state: only a test's own call sets it. */
    @JvmStatic
    var premiumAccess = false

    @JvmStatic
    fun products(): List<Product> = listOf(Product("Premium Annual"), Product("Premium Month"))

    @JvmStatic
    fun hasPremiumAccess(): Boolean = premiumAccess

    @JvmStatic
    fun purchase(activity: Activity, onSuccess: () -> Unit, onError: () -> Unit, product: Product) {
        main.post { onError() }
    }

    @JvmStatic
    fun restore(onSuccess: () -> Unit, onError: () -> Unit) {
        main.post { onError() }
    }
}
