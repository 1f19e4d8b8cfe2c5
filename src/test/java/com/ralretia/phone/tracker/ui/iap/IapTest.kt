package com.ralretia.phone.tracker.ui.iap

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.SaveDataIap
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.databinding.FragmentIapBindingImpl
import com.ralretia.phone.tracker.idleUntil
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class IapTest {

    @Test
    fun theHubsPremiumListsThePlansUnpaidUntilAPurchase() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.homeNewUIFragment }
        (host.childFragmentManager.primaryNavigationFragment as HomeNewUIFragment).navigation.goToIap()
        val ids = listOf("id_weekly", "id_monthly", "id_yearly", "id_yearly_giagach")
        idleUntil { IapConnector.listProductModel.size == ids.size }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(R.id.iapFragment, host.navController.currentDestination?.id)
        val screen = (host.childFragmentManager.primaryNavigationFragment as IapFragment).binding as FragmentIapBindingImpl
        assertEquals(ids, IapConnector.listProductModel.map { it.productId })
        assertEquals("Yearly", screen.selectedProductText.text.toString())
        assertEquals("$4.99", screen.titleText.text.toString())
        assertEquals("$29.99", screen.descriptionText.text.toString())
        assertEquals("$59.99", screen.giagachText.text.toString())
        assertEquals(View.VISIBLE, screen.cardLayout.visibility) // the yearly plan's sale ($19.99)
        assertTrue(IapConnector.listProductModel.none { it.isPurchase })
        assertEquals(emptyList<String>(), SaveDataIap.load().map { it.productId })

        val purchase = BillingClient.completeTestPurchase("id_yearly")

        idleUntil { IapConnector.instance.liveData.value != null && SaveDataIap.load().isNotEmpty() }
        assertEquals(listOf("id_yearly"), IapConnector.instance.liveData.value!!.map { it.productId })
        val saved = SaveDataIap.load().single()
        assertTrue(saved.isPurchase)
        assertEquals(purchase.purchaseToken, saved.purchaseToken)
        // Nothing in the app links the purchase to the ads SDK: premium stays off.
        assertFalse(AdsController.getInstance().isPremium())
    }
}
