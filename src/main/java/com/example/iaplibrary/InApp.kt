/*
 * Wraps a nullable Play Billing client to look up in-app product details, report owned in-app
 * purchases and consume them. Results are pushed out through two constructor callbacks, not return
 * values: informationProduct receives product details and subscribeIap receives owned purchases.
 * getInformation runs the details lookup first, then the purchase query.
 */
package com.example.iaplibrary

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * If billingClient is null, every method does nothing and neither callback fires.
 */
class InApp(
    private val billingClient: BillingClient?,
    val informationProduct: (List<ProductDetails>) -> Unit,
    val subscribeIap: (List<Purchase>) -> Unit
) : InAppApi {

    override fun queryPurchases() {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { responseBillingResult, purchaseList ->
            if (responseBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // subscribeIap only ever sees non-empty lists, so an OK reply with no purchases
                // and a failed reply both produce no call.
                if (purchaseList.isNotEmpty()) {
                    subscribeIap(purchaseList)
                }
            }
        }
    }

    // Consumes every owned in-app purchase so it can be bought again.
    override fun unSubscribeIap() {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResponse, purchaseList ->
            if (billingResponse.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchaseList.isNotEmpty()) {
                    for (purchases in purchaseList) {
                        // Each purchase gets its own coroutine, so three owned purchases start
                        // three consumes that run in no fixed order, with their results ignored.
                        CoroutineScope(Dispatchers.IO).launch {
                            val consumeParams =
                                ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchases.purchaseToken)
                                    .build()
                            withContext(Dispatchers.IO) {
                                billingClient.consumeAsync(consumeParams) { _, _ -> }
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun getPriceSubscribeIap(listID: List<ProductItem>) {
        val productMutableList = mutableListOf<QueryProductDetailsParams.Product>()
        // Each ProductItem becomes one INAPP entry, and duplicate ids are passed through
        // unchanged.
        for (sub in listID) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sub.productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            productMutableList.add(product)
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    productMutableList
                )
        // This suspends until the details arrive, and informationProduct is skipped when the
        // result or its list is null.
        val queryProductDetailsResult = billingClient?.queryProductDetails(
            queryProductDetailsParams
                .build()
        )
        queryProductDetailsResult?.productDetailsList?.let { productDetailsList ->
            informationProduct(productDetailsList)

        }
    }

    override suspend fun getInformation(listID: List<ProductItem>) {
        // The details lookup finishes before queryPurchases starts, but queryPurchases only starts
        // an async query, so this can return before subscribeIap runs.
        withContext(Dispatchers.Default) {
            getPriceSubscribeIap(listID)
            queryPurchases()
        }
    }
}
