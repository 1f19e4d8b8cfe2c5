package com.ralretia.phone.tracker.ui.faq

import android.os.Looper
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.texts
import com.ralretia.phone.tracker.ui.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import staq.ShareLocationFragmentDirections
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class FAQTest {
    @Test
    fun shareLocationsFaqRouteListsItemsThatExpandAndCollapse() {
        TrackerBroker(1883).use { b -> TrackerBackend(50051, b).use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.navigate(R.id.shareLocationFragment)
            shadowOf(Looper.getMainLooper()).idle()
            host.navController.navigate(ShareLocationFragmentDirections.actionToFAQFragment())
            shadowOf(Looper.getMainLooper()).idle()

            val list = (host.childFragmentManager.primaryNavigationFragment as FAQFragment).binding.epoxyItem
            assertEquals(6, list.adapter!!.itemCount)
            val card = list.getChildAt(0)
            assertEquals(listOf("How can I share my location?"), texts(card))

            ((card as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(listOf("How can I share my location?",
                "Ask the family and friends you want to share your location with to send you the code on their devices, then:",
                "1. On your device, go to the Add tracker page and tap Add tracker.",
                "2. Enter the invite code you got."), texts(list.getChildAt(0)))

            ((list.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(listOf("How can I share my location?"), texts(list.getChildAt(0)))
        } }
    }
}
