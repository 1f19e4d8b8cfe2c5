package com.example.iaplibrary

/** The queries of one product type: owned purchases, consuming them, and product details. */
interface InAppApi {
    fun queryPurchases()

    fun unSubscribeIap()

    suspend fun getPriceSubscribeIap(listID: List<ProductItem>)

    suspend fun getInformation(listID: List<ProductItem>)
}
