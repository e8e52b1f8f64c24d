/*
 * Exercises the second paywall screen without any purchase succeeding. open builds the screen and
 * lays out its product list so that rows exist as views. The purchase test selects the Month row,
 * taps buy and checks that the app stays unpaid, the screen stays open and the button stays shown.
 * The restore test checks that the spinner shows, then hides within 2 s with the restore error
 * toast, and that close starts MainActivity.
 */
package com.talrolor.clean.apphud.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import billing.BillingManager
import com.talrolor.clean.R
import com.talrolor.clean.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    private fun open(): Paywall2Activity {
        val screen = Robolectric.buildActivity(Paywall2Activity::class.java).setup().get()
        // Without measure and layout the list has no row views, and
        // findViewHolderForAdapterPosition returns null.
        screen.findViewById<RecyclerView>(R.id.product_list).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        return screen
    }

    @Test
    fun thePurchaseOfASelectedProductEndsInItsErrorPathAndLeavesTheAppUnpaid() {
        val screen = open()
        val products = screen.findViewById<RecyclerView>(R.id.product_list)
        // Exactly two products are listed, and the row at position 1 is labelled Month.
        assertEquals(2, products.adapter!!.itemCount)
        val month = products.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Month", month.findViewById<TextView>(R.id.product_label).text.toString())

        month.performClick()
        screen.findViewById<View>(R.id.purchase_button).performClick()
        // Runs whatever the purchase posts back to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(BillingManager.hasPremiumAccess())
        assertFalse(screen.isFinishing)
        // A failed purchase neither leaves the screen nor opens another one.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.purchase_button).visibility)
    }

    @Test
    fun restoreShowsItsErrorAndCloseGoesToMain() {
        val screen = open()

        screen.findViewById<View>(R.id.restore_button).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.restore_progress).visibility)
        // Within 2 virtual seconds the restore attempt ends, its spinner is hidden and its error
        // toast is shown.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.restore_progress).visibility)
        assertEquals(screen.getString(R.string.restore_purchase_error), ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.close_button).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
