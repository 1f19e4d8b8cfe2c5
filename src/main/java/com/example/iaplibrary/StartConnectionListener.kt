package com.example.iaplibrary

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import staq.gx0

class StartConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only an OK setup result runs BillingSetupFinished; any other response code, and a
        // service disconnect, are ignored.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            CoroutineScope(gx0.c()).launch {
                BillingSetupFinished()
            }
        }
    }

    override fun onBillingServiceDisconnected() {}
}
