/*
 * Shows a paywall screen: a product list built from BillingManager, a purchase button bound to
 * whichever product the view model reports as selected, restore and privacy actions, and two views
 * that fade in and out in turn while the screen is resumed. onCreate builds the adapter before the
 * view model exists, and the default selection runs only once both are ready. Purchase and restore
 * results arrive through callbacks that switch to the UI thread and log analytics. On a successful
 * purchase the screen returns to MainActivity; close and back also start MainActivity.
 */
package com.talrolor.clean.apphud.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrolor.clean.R
import com.talrolor.clean.activities.MainActivity
import billing.BillingManager
import adapter.PaywallAdapter
import model.ProductItem
import viewmodel.PaywallViewModel
import databinding.ActivityPaywall2Binding
import analytics.AdEventTracker as AnalyticsTracker

class Paywall2Activity : AppCompatActivity() {

    private lateinit var binding: ActivityPaywall2Binding
    private lateinit var viewModel: PaywallViewModel
    private lateinit var paywallAdapter: PaywallAdapter

    /**
     * Every delayed callback and animation listener reads this before starting the next step;
     * startAnimations sets it false, stopAnimations sets it true, and only this class can write
     * it.
     */
    var isPaused = false
        private set
    /**
     * This main-looper handler holds the 3 s hold callbacks, so stopAnimations can drop all of
     * them in one call.
     */
    private val animHandler = Handler(Looper.getMainLooper())
    private lateinit var animFadeIn1: Animation
    private lateinit var animFadeIn2: Animation
    private lateinit var animFadeOut1: Animation
    private lateinit var animFadeOut2: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaywall2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: setupProductList creates paywallAdapter, setupListeners creates
        // viewModel, and selectDefaultProduct needs both. The adapter's row callback reads
        // viewModel only when a row is clicked, which is after it exists.
        setupProductList()
        setupListeners()
        selectDefaultProduct()

        // The event is logged only when the launching intent carries a string extra named trigger.
        intent.extras?.getString("trigger")?.let {
            AnalyticsTracker.trackEvent(this, "PaywallOpenEvent", "trigger", it)
        }
    }

    override fun onResume() {
        super.onResume()
        startAnimations()
    }

    override fun onPause() {
        super.onPause()
        stopAnimations()
    }

    private fun stopAnimations() {
        binding.fadeView1.visibility = View.GONE
        binding.fadeView2.visibility = View.GONE
        // Delayed callbacks already posted are removed here, so none of them can restart the fade
        // cycle after pause or after the next resume.
        animHandler.removeCallbacksAndMessages(null)
        isPaused = true
        // These four animations are first assigned in startAnimations, which onResume runs before
        // any onPause.
        animFadeIn1.cancel()
        animFadeIn2.cancel()
        animFadeOut1.cancel()
        animFadeOut2.cancel()
    }

    // Alternates the two views: fade in, hold for 3 s, fade out, then the other view.
    private fun startAnimations() {
        isPaused = false
        binding.fadeView1.visibility = View.GONE
        binding.fadeView2.visibility = View.GONE

        // Fresh instances are loaded on each resume, so every cycle starts with new animations and
        // newly attached listeners.
        animFadeIn1 = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        animFadeOut1 = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_out)
        animFadeIn2 = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        animFadeOut2 = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_out)

        // View 1 starts the cycle; each listener below hands off to the next animation, giving the
        // loop fadeIn1, fadeOut1, fadeIn2, fadeOut2, then fadeIn1 again.
        binding.fadeView1.startAnimation(animFadeIn1)

        animFadeIn1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Log.d("CyRemover_Paywall", "Animation FadeIn 1")
                binding.fadeView1.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animation) {
                // The hold is posted through animHandler, so stopAnimations can remove it; the
                // isPaused check also covers a callback that runs anyway.
                animHandler.postDelayed({
                    if (!isPaused) binding.fadeView1.startAnimation(animFadeOut1)
                }, 3000)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        animFadeOut1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Log.d("CyRemover_Paywall", "Animation FadeOut 2")
            }
            override fun onAnimationEnd(animation: Animation) {
                // When a fade-out ends, the other view starts at once, with no hold like the one
                // after a fade-in.
                if (!isPaused) binding.fadeView2.startAnimation(animFadeIn2)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        animFadeIn2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Log.d("CyRemover_Paywall", "Animation FadeIn 2")
                binding.fadeView2.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animation) {
                animHandler.postDelayed({
                    if (!isPaused) binding.fadeView2.startAnimation(animFadeOut2)
                }, 3000)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        animFadeOut2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Log.d("CyRemover_Paywall", "Animation FadeOut 2")
            }
            override fun onAnimationEnd(animation: Animation) {
                if (!isPaused) binding.fadeView1.startAnimation(animFadeIn1)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun setupListeners() {
        viewModel = ViewModelProvider(this)[PaywallViewModel::class.java]
        // With this activity as owner, bindPurchaseButton runs on each new selected product while
        // the activity is started.
        viewModel.selectedProduct().observe(this) { bindPurchaseButton(it) }

        binding.restoreButton.setOnClickListener { onRestoreClicked(it) }
        binding.privacyButton.setOnClickListener { onPrivacyClicked(it) }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onRestoreClicked(view: View) {
        // The progress indicator replaces the restore text, and BillingManager.restore is called
        // 2000 ms later. The indicator is cleared in handlePurchaseSuccess or handleRestoreError.
        setLoading(true)
        Handler(Looper.getMainLooper()).postDelayed({ restorePurchases() }, 2000)
    }

    private fun restorePurchases() {
        BillingManager.restore(
            { onPurchaseSuccess() },
            { onRestoreError() }
        )
    }

    private fun onPrivacyClicked(view: View) {
        Log.d("CyRemover_Paywall", "Open Privacy")
        val url = getString(R.string.privacy_policy_url)
        // The URL comes from a string resource and opens in whatever app handles ACTION_VIEW for
        // it.
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    }

    private fun onCloseClicked(view: View) {
        // Close shares the back behaviour, which starts MainActivity.
        onBackPressed()
    }

    private fun selectDefaultProduct() {
        // With an empty list nothing is selected, so bindPurchaseButton is not called from here.
        if (paywallAdapter.items().isNotEmpty()) {
            // Marks the first row in the adapter and sends the same item to the view model, whose
            // observer then binds the purchase button.
            paywallAdapter.select(paywallAdapter.items()[0])
            viewModel.selectProduct(paywallAdapter.items()[0])
        }
    }

    private fun setupProductList() {
        val products = BillingManager.products()
        paywallAdapter = PaywallAdapter { viewModel.selectProduct(it) }

        binding.productList.apply {
            layoutManager = LinearLayoutManager(this@Paywall2Activity)
            adapter = this@Paywall2Activity.paywallAdapter
        }

        // The lambda always returns a ProductItem, so every product yields an item, and a null
        // name becomes an empty string. Annual is tested first: Annual Monthly gets the year
        // label, Premium Month gets the month label, and Lifetime gets an empty label.
        val adapterItems = products.mapNotNull { product ->
            val suffix = product.name ?: ""
            val label = when {
                suffix.contains("Annual") -> applicationContext.getString(R.string.paywall_period_year)
                suffix.contains("Month") -> applicationContext.getString(R.string.paywall_period_month)
                else -> ""
            }
            ProductItem(label, product)
        }

        paywallAdapter.setItems(adapterItems)

        // With no products, a toast tells the user and the purchase button is disabled.
        if (adapterItems.isEmpty()) {
            Toast.makeText(this, getString(R.string.paywall_error_load), Toast.LENGTH_SHORT).show()
            binding.purchaseButton.isEnabled = false
        }

        showErrorState()
    }

    private fun showErrorState() {
        // Without premium access, the purchase controls are shown and the status container is
        // hidden but keeps its space. With access, the layout's own visibilities stay as they are.
        if (!BillingManager.hasPremiumAccess()) {
            binding.purchaseButton.visibility = View.VISIBLE
            binding.purchaseDetails.visibility = View.VISIBLE
            binding.statusContainer.visibility = View.INVISIBLE
        }
    }

    private fun bindPurchaseButton(item: ProductItem) {
        // The listener is replaced on every selection, so a tap buys the item the view model
        // emitted last.
        binding.purchaseButton.setOnClickListener { onProductPurchaseClicked(item, it) }
    }

    private fun onProductPurchaseClicked(item: ProductItem, v: View) {
        // Results come back through the two lambdas: success goes through onPurchaseSuccess to the
        // UI thread, and an error goes to onPurchaseError.
        BillingManager.purchase(
            this,
            { onPurchaseSuccess() },
            { onPurchaseError() },
            item.product
        )
    }

    fun onPurchaseSuccess() {
        // runOnUiThread lets BillingManager call this from any thread, because
        // handlePurchaseSuccess touches views.
        runOnUiThread { handlePurchaseSuccess() }
    }

    fun onPurchaseError() {
        Log.d("CyRemover_Paywall", "call purchase error")
        // Records success as no; this path changes no views.
        AnalyticsTracker.logEvent("PaywallPurchaseEvent", "success", "no")
    }

    fun onRestoreError() {
        Log.d("CyRemover_Paywall", "call onRestoreError")
        runOnUiThread { handleRestoreError() }
    }

    private fun handlePurchaseSuccess() {
        setLoading(false)
        Log.d("CyRemover_Paywall", "call purchase success")
        Toast.makeText(this, getString(R.string.subscribed_thank_you), Toast.LENGTH_SHORT).show()
        AnalyticsTracker.logEvent("PaywallPurchaseEvent", "success", "yes")

        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes the
            // activities above it; finish() removes this paywall if there was no MainActivity to
            // clear back to.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
        finish()
    }

    private fun handleRestoreError() {
        setLoading(false)
        Toast.makeText(this, getString(R.string.restore_purchase_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Swaps the restore label and its progress indicator; true shows the indicator and hides the
     * label.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.restoreText.visibility = View.GONE
            binding.restoreProgress.visibility = View.VISIBLE
        } else {
            binding.restoreText.visibility = View.VISIBLE
            binding.restoreProgress.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() {
        // Back does not call super; it starts MainActivity with the same flags as after a
        // purchase, which removes this paywall only when a MainActivity is already below it in the
        // task.
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }
}
