package com.example.iaplibrary

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.ralretia.phone.tracker.RalretiaApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class IapConnectorTest {
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsProductsUnpaidUntilAPurchaseIsMade() {
        val ids = listOf("id_weekly", "id_monthly", "id_yearly", "id_yearly_giagach")
        IapConnector.instance.initIap(RuntimeEnvironment.getApplication(), ids.map { ProductItem(it, "subs") })

        idleUntil { IapConnector.listProductModel.size == ids.size }
        assertEquals(ids, IapConnector.listProductModel.map { it.productId })
        assertEquals("$29.99", IapConnector.getBaseSubModel("id_yearly")?.price)
        assertEquals("$19.99", IapConnector.getSaleSubModel("id_yearly")?.price)
        assertNull(IapConnector.getSaleSubModel("id_monthly"))
        assertTrue(IapConnector.listProductModel.none { it.isPurchase })
        assertEquals(emptyList<String>(), SaveDataIap.load().map { it.productId })

        val purchase = BillingClient.completeTestPurchase("id_yearly")

        idleUntil { IapConnector.instance.liveData.value != null && SaveDataIap.load().isNotEmpty() }
        assertEquals(listOf("id_yearly"), IapConnector.instance.liveData.value!!.map { it.productId })
        val saved = SaveDataIap.load().single()
        assertEquals("id_yearly", saved.productId)
        assertTrue(saved.isPurchase)
        assertEquals(purchase.purchaseToken, saved.purchaseToken)
    }
}
