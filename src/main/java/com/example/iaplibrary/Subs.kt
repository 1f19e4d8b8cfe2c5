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
 * All three queries use the "subs" product type; when billingClient is null every method returns
 * without calling either callback.
 */
internal class Subs(
    private val billingClient: BillingClient?,
    val informationProduct: (List<ProductDetails>) -> Unit,
    val subscribeIap: (List<Purchase>) -> Unit
) : InAppApi {

    /**
     * Queries the user's active subscription purchases and, if the query succeeded and
     * returned any purchases, passes them to 'subscribeIap'.
     */
    override fun queryPurchases() {
        // Check if 'billingClient' is not null.
        billingClient?.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == 0) {
                // Only a successful query (response code 0) with at least one purchase reaches
                // subscribeIap; an empty or failed result reports nothing.
                if (!purchases.isNullOrEmpty()) {
                    subscribeIap(purchases)
                }
            }
        }
    }

    /**
     * Queries the user's active subscription purchases and consumes each of them.
     *
     * Every purchase is consumed in its own coroutine; the result of the consume call is ignored.
     */
    override fun unSubscribeIap() {
        billingClient?.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()
        ) { billingResult, purchases ->

            if (billingResult.responseCode == 0) {
                if (!purchases.isNullOrEmpty()) {
                    for (purchase in purchases) {
                        // Each purchase gets its own coroutine, so the consumes run independently
                        // of one another.
                        CoroutineScope(Dispatchers.IO).launch {
                            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                            withContext(Dispatchers.IO) {
                                this@Subs.billingClient.consumeAsync(consumeParams) { billingResult, verifyPurchase -> }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries the subscription product details for the given product identifiers.
     *
     * If the billing client is available and the result contains a product details list,
     * that list is passed to 'informationProduct'.
     *
     * @param listID The items holding the identifiers of the products to query.
     */
    override suspend fun getPriceSubscribeIap(listID: List<ProductItem>) {
        // One Product per item, in listID order; duplicate ids are passed through unchanged.
        val queryProductDetailsParamsList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
        for (item in listID) {
            val product =
                QueryProductDetailsParams.Product.newBuilder().setProductId(item.productId).setProductType("subs").build()
            // Add the product to the list
            queryProductDetailsParamsList.add(product)
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(queryProductDetailsParamsList)
        // Query the subscription product details from the billing client using the provided identifiers.
        billingClient?.queryProductDetails(params.build())
            .let { productDetailsResult ->
                // Retrieve the list of product details from the result.
                val productDetailsList = productDetailsResult?.productDetailsList
                // A null list is not reported, but an empty list is still passed to
                // informationProduct.
                if (productDetailsList != null) {
                    informationProduct(productDetailsList)
                }
            }
    }

    // Loads the product details first, then reports the active subscriptions.
    override suspend fun getInformation(listID: List<ProductItem>) {
        // getPriceSubscribeIap suspends until its details are handled, so the purchase query
        // starts only afterwards; queryPurchases' result arrives later, after this block returns.
        withContext(Dispatchers.Default) {
            getPriceSubscribeIap(listID)
            queryPurchases()
        }
    }
}
