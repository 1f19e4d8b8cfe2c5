// Stand-in for Play Billing's ProductDetails and Purchase (not served): the fields the app reads.
package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val name: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {
    class OneTimePurchaseOfferDetails(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String
    )

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(
        val formattedPrice: String,
        val priceCurrencyCode: String,
        val priceAmountMicros: Long,
        val billingPeriod: String
    )
}

class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val purchaseTime: Long,
    val purchaseState: Int
) {
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
