// Stand-in for Play Billing's BillingClient and its listeners (not served; a store is not rebuilt).
// The store here has a fixed catalogue of the app's subscription ids (taken from the app's code:
// id_weekly, id_monthly, id_yearly, id_yearly_giagach), with prices chosen for it:
//   id_weekly          $1.99 a week; offer: 3 days free, then $1.99 a week
//   id_monthly         $4.99 a month
//   id_yearly          $29.99 a year; offer: $19.99 the first year, then $29.99 a year
//   id_yearly_giagach  $59.99 a year
// It answers unpaid: nothing is owned until a test's own call of completeTestPurchase records a
// purchase. Callbacks arrive on the main thread, as from the real client.
package com.android.billingclient.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingResult(val responseCode: Int)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener!!)
    }

    fun startConnection(listener: BillingClientStateListener) {
        clients += this
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val found = synchronized(owned) {
            owned.filter { purchase -> catalogue.any { it.productId in purchase.products && it.productType == params.productType } }
        }
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), found) }
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = synchronized(owned) { owned.removeAll { it.purchaseToken == params.purchaseToken } }
        val code = if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onConsumeResponse(BillingResult(code), params.purchaseToken) }
    }

    internal fun productDetails(params: QueryProductDetailsParams): List<ProductDetails> =
        params.productList.mapNotNull { product ->
            catalogue.find { it.productId == product.productId && it.productType == product.productType }
        }

    companion object {
        private val main = Handler(Looper.getMainLooper())
        private val clients = mutableListOf<BillingClient>()
        private val owned = mutableListOf<Purchase>()

        private fun price(micros: Long, period: String) = ProductDetails.PricingPhase(
            "$" + "%d.%02d".format(micros / 1_000_000, micros % 1_000_000 / 10_000), "USD", micros, period
        )

        private fun subscription(id: String, name: String, vararg offers: List<ProductDetails.PricingPhase>) =
            ProductDetails(
                id, ProductType.SUBS, "$name (Phone Tracker)", name, null,
                offers.mapIndexed { i, phases ->
                    ProductDetails.SubscriptionOfferDetails("$id-offer-$i", ProductDetails.PricingPhases(phases))
                }
            )

        private val catalogue = listOf(
            subscription("id_weekly", "Weekly", listOf(price(1_990_000, "P1W")),
                listOf(price(0, "P3D"), price(1_990_000, "P1W"))),
            subscription("id_monthly", "Monthly", listOf(price(4_990_000, "P1M"))),
            subscription("id_yearly", "Yearly", listOf(price(29_990_000, "P1Y")),
                listOf(price(19_990_000, "P1Y"), price(29_990_000, "P1Y"))),
            subscription("id_yearly_giagach", "Yearly", listOf(price(59_990_000, "P1Y")))
        )

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /**
         * Test-only: the app never calls it. Records a paid purchase of a catalogue product, as if
         * the user had bought it, and reports it to the connected clients' PurchasesUpdatedListener.
         */
        @JvmStatic
        fun completeTestPurchase(productId: String): Purchase {
            require(catalogue.any { it.productId == productId }) { "not in the catalogue: $productId" }
            val purchase = synchronized(owned) {
                Purchase(listOf(productId), "token-${owned.size + 1}-$productId", System.currentTimeMillis(),
                    Purchase.PurchaseState.PURCHASED).also { owned += it }
            }
            clients.forEach { client ->
                main.post { client.listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase)) }
            }
            return purchase
        }
    }
}
