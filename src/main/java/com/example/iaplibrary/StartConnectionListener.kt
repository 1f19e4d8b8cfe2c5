/*
 * A billing client state listener that reacts only to a successful setup by calling
 * IapConnector.BillingSetupFinished on an IO-dispatcher coroutine; other response codes and
 * disconnection do nothing here.
 */
package com.example.iaplibrary

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            CoroutineScope(Dispatchers.IO).launch {
                IapConnector.BillingSetupFinished()
            }
        }
    }

    override fun onBillingServiceDisconnected() {}
}
