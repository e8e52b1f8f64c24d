package model

import billing.BillingManager

/** One paywall row: the period label shown for a product of the billing service. */
data class ProductItem(val label: String, val product: BillingManager.Product)
