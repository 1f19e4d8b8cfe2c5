/*
 * Tracks Google Play Billing products and purchases through one shared IapConnector instance and
 * lists kept in its companion. initIap stores the requested product IDs, builds a BillingClient
 * whose purchase updates go to InitIapPurchasesHandler, hands that client and its handlers to
 * InApp and Subs, then starts the connection. loadProducts splits the IDs by type and asks InApp
 * or Subs for details, which the inventory handlers append to listPurchase and listProductModel.
 * The purchase handlers mark matching models on an IO coroutine, then post and save every marked
 * model. Purchases mark nothing until product models are loaded.
 */
package com.example.iaplibrary

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.SubModel
import com.example.iaplibrary.model.TypeSub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The companion holds one instance, and its functions reach inApp, subs and liveData through it.
 */
class IapConnector {
    /** The purchased products, posted after each batch of purchases is handled. */
    val liveData = MutableLiveData<List<IapModel>>()
    /**
     * Both stay null until initIap runs, and getInApp and getSubs return them as they are.
     */
    private var inApp: InApp? = null
    private var subs: Subs? = null

    /**
     * Connects to Play Billing for the given products. Once the connection is set up, their
     * details and the owned purchases load (BillingSetupFinished); purchases the store reports
     * later go through the same handler.
     */
    fun initIap(context: Context, productIds: List<ProductItem>) {
        // New IDs are added after those already listed, so calling initIap again keeps the old
        // ones, duplicates included.
        listID.addAll(productIds)
        val billingClient = BillingClient.newBuilder(context)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // Any other response code, or a null list, is dropped.
                    InitIapPurchasesHandler(purchases)
                }
            }
            .enablePendingPurchases()
            .build()
        // Both wrappers share one BillingClient. In-app products get the first handler pair and
        // subscriptions get the Alt pair.
        inApp = InApp(billingClient, InitIapInventoryHandler, InitIapPurchasesHandler)
        subs = Subs(billingClient, InitIapInventoryHandlerAlt, InitIapPurchasesHandlerAlt)
        billingClient.startConnection(StartConnectionListener())
    }

    /**
     * Marks the loaded products that a paid purchase holds as purchased, with its time and token.
     * A pending purchase is not paid yet and marks nothing.
     */
    fun handlePurchase(purchase: Purchase, isFromRestore: Boolean) {
        // Only PURCHASED gets past this check, so PENDING or UNSPECIFIED_STATE returns without
        // changing anything.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // A purchase can list several product IDs, so every loaded model whose ID is among them is
        // marked. Flags are set here but never cleared.
        for (item in listProductModel) {
            if (item.productId in purchase.products) {
                item.isPurchase = true
                item.purchaseTime = purchase.purchaseTime
                item.purchaseToken = purchase.purchaseToken
            }
        }
    }

    companion object {
        val instance = IapConnector()
        val listProductModel = mutableListOf<IapModel>()
        val listID = mutableListOf<ProductItem>()
        private val listPurchase = mutableListOf<ProductDetails>()

        fun getInApp(): InApp? = instance.inApp

        internal fun getSubs(): Subs? = instance.subs

        /**
         * Returns the backing list itself, so anything a caller adds to it changes what the
         * connector holds.
         */
        fun getListPurchase(): MutableList<ProductDetails> = listPurchase

        /** The product's offer at its plain base price, or null if it is not loaded. */
        fun getBaseSubModel(productId: String?): SubModel? = getSubModel(productId, TypeSub.Base)

        /** The product's offer on sale, or null if it has none. */
        fun getSaleSubModel(productId: String?): SubModel? = getSubModel(productId, TypeSub.Sale)

        /**
         * Takes the first model with a matching productId, then the first offer of that type in
         * its subscriptionDetails. A missing model or null details gives null.
         */
        private fun getSubModel(productId: String?, type: TypeSub): SubModel? =
            listProductModel.find { it.productId == productId }?.subscriptionDetails?.find { it.type == type }

        /** Runs once the billing connection is set up: loads the products and their purchases. */
        suspend fun BillingSetupFinished() {
            loadProducts()
        }

        private suspend fun handlePurchases(
            listPurchase: List<Purchase>,
            isFromRestore: Boolean
        ) {
            for (item in listPurchase) {
                instance.handlePurchase(item, isFromRestore)
            }
        }

        /**
         * Waits timeDelay milliseconds, then posts whatever SaveDataIap.load returns.
         */
        private suspend fun delayedSave(timeDelay: Long) {
            delay(timeDelay)
            instance.liveData.postValue(
                SaveDataIap.load()
            )
        }
        private suspend fun CoroutineScope.refreshPurchases(listPurchase: List<Purchase>) {
            // Awaiting right away makes the marking finish before collecting, so the list posted
            // below includes this batch.
            val handle = async {
                handlePurchases(listPurchase, false)
            }
            handle.await()

            val purchasedData = ArrayList<IapModel>()

            // Collects every model marked so far, not just this batch. For example, with A marked
            // earlier and this batch buying C, both A and C are posted.
            for (item in listProductModel) {
                if (item.isPurchase) {
                    purchasedData += item
                }
            }

            // postValue is used because this runs on an IO thread. The same list is then saved.
            instance.liveData.postValue(
                purchasedData
            )

            SaveDataIap.save(
                purchasedData
            )
        }

        private suspend fun loadProducts() {
            // Load In-App products information
            val inappProducts = ArrayList<ProductItem>()
            // Types are matched as exact strings, so an item that is neither "inapp" nor "subs" is
            // never requested.
            for (item in listID) {
                if (item.type == "inapp") {
                    inappProducts += item
                }
            }

            // The request is skipped when there are no in-app IDs, and also when InApp is null,
            // through ?.
            if (inappProducts.isNotEmpty()){
                getInApp()?.getInformation(inappProducts)
            }

            // Load Subscriptions Information
            val subsProducts = ArrayList<ProductItem>()
            for (item in listID) {
                if (item.type == "subs") {
                    subsProducts += item
                }
            }

            if (subsProducts.isNotEmpty()){
                // Filters listID again, which gives the same items as subsProducts.
                getSubs()?.getInformation(
                    listID.filter { it.type == "subs" }
                )
            }
        }


        object InitIapPurchasesHandler : (List<Purchase>) -> Unit {
            override fun invoke(listPurchase: List<Purchase>) {
                // Each call starts a new IO scope, so the work is not tied to the caller and is
                // not cancelled along with it.
                CoroutineScope(Dispatchers.IO)
                    .launch {
                        refreshPurchases(
                            listPurchase
                        )
                    }
            }
        }
        /**
         * Does the same work as InitIapPurchasesHandler, but is the handler given to Subs.
         */
        object InitIapPurchasesHandlerAlt : (List<Purchase>) -> Unit {
            override fun invoke(listPurchase: List<Purchase>) {
                CoroutineScope(Dispatchers.IO)
                    .launch {
                        refreshPurchases(
                            listPurchase
                        )
                    }
            }
        }

        object InitIapInventoryHandler : (List<ProductDetails>) -> Unit {
            override fun invoke(listPurchase: List<ProductDetails>) {
                // Replaces the saved data with an empty list. refreshPurchases saves again once
                // purchases are handled.
                SaveDataIap.save(arrayListOf())
                // Appends, so a repeat call adds entries next to those already held.
                getListPurchase().addAll(listPurchase)
                listProductModel.addAll(IapModel.fromProductDetails(listPurchase))
            }
        }
        /**
         * Does the same as InitIapInventoryHandler, but is the one given to Subs for subscription
         * details.
         */
        object InitIapInventoryHandlerAlt : (List<ProductDetails>) -> Unit {
            override fun invoke(listPurchase: List<ProductDetails>) {
                SaveDataIap.save(arrayListOf())
                getListPurchase().addAll(listPurchase)
                listProductModel.addAll(IapModel.fromProductDetails(listPurchase))
            }
        }
    }
}
