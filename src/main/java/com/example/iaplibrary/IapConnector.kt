package com.example.iaplibrary

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.f
import com.example.iaplibrary.model.IapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import staq.ProductId

class IapConnector {
    companion object {
        private suspend fun handlePurchases(
            listPurchase: List<Purchase>,
            isFromRestore: Boolean
        ) {
            // Purchases are handled in list order, one at a time.
            for (item in listPurchase) {
                instance.handlePurchase(item, isFromRestore)
            }
        }

        private suspend fun delayedSave(timeDelay: Long) {
            // timeDelay is in milliseconds; the saved data is reloaded only after it elapses.
            delay(timeDelay)
            instance.liveData.o(
                SaveDataIap.load()
            )
        }
        /**
         * The await makes every purchase finish handling before isPurchased is read, so the
         * published and saved list reflects this batch.
         */
        private suspend fun CoroutineScope.refreshPurchases(listPurchase: List<Purchase>) {
            val handle = async {
                handlePurchases(listPurchase, false)
            }
            handle.await()

            val purchasedData = ArrayList<IapModel>()

            for (item in listProductModel) {
                if (item.isPurchased()) {
                    purchasedData += item
                }
            }

            instance.liveData.o(
                purchasedData
            )

            SaveDataIap.save(
                purchasedData
            )
        }

        private suspend fun loadProducts() {
            // Load In-App products information
            val inappProducts = ArrayList<ProductId>()
            for (item in listID) {
                // "inapp" and "subs" are the Play Billing product type strings.
                if (item.type == "inapp") {
                    inappProducts += item
                }
            }

            // No request is made when there are no in-app ids.
            if (inappProducts.isNotEmpty()){
                getInApp()?.getInformation(inappProducts)
            }

            // Load Subscriptions Information
            val subsProducts = ArrayList<ProductId>()
            for (item in listID) {
                if (item.type == "subs") {
                    subsProducts += item
                }
            }

            if (subsProducts.isNotEmpty()){
                getSubs()?.getInformation(
                    listID.filter { it.type == "subs" }
                )
            }
        }


        object InitIapPurchasesHandler : (List<Purchase>) -> Unit {
            override fun invoke(listPurchase: List<Purchase>) {
                // Each call launches in a new scope on the IO dispatcher, so invoke returns before
                // the purchases are handled.
                CoroutineScope(Dispatchers.IO)
                    .launch {
                        refreshPurchases(
                            listPurchase
                        )
                    }
            }
        }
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

        object InitIapInventoryHandler : (List<f>) -> Unit {
            override fun invoke(listPurchase: List<f>) {
                // Saved purchase data is reset to an empty list on every call, and the lists below
                // are appended to, so repeated calls add duplicate entries.
                SaveDataIap.save(arrayListOf())
                getListPurchase().addAll(listPurchase)
                listProductModel.addAll(IapModel.fromProductDetails(listPurchase))
            }
        }
        object InitIapInventoryHandlerAlt : (List<f>) -> Unit {
            override fun invoke(listPurchase: List<f>) {
                SaveDataIap.save(arrayListOf())
                getListPurchase().addAll(listPurchase)
                listProductModel.addAll(IapModel.fromProductDetails(listPurchase))
            }
        }
    }
}
