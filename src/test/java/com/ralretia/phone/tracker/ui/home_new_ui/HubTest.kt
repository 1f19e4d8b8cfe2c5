package com.ralretia.phone.tracker.ui.home_new_ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.idleUntil
import com.ralretia.phone.tracker.texts
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.how_to_use.HowToUseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class, qualifiers = "h2000dp") // tall enough for every row
class HubTest {
    private fun startAtTheHub(): Pair<NavHostFragment, HomeNewUIFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.homeNewUIFragment }
        return host to host.childFragmentManager.primaryNavigationFragment as HomeNewUIFragment
    }

    @Test
    fun howToUseListsBothGuidesEachWithItsSteps() {
        val (host, hub) = startAtTheHub()
        val items = hub.binding.recyclerView
        (0 until items.childCount).map { items.getChildAt(it) }.single { "How to use" in texts(it) }.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HowToUseFragment }

        val screen = host.childFragmentManager.primaryNavigationFragment as HowToUseFragment
        idleUntil { texts(screen.binding.epoxyItem).size >= 14 }
        assertEquals(listOf(
            "How can I track other people's location?",
            "Step 1", "On the home screen, press Add.",
            "Step 2", "A popup with a code opens: share this invite code with the people you want to track.",
            "Step 3", "Your friend enters your code in their app and confirms sharing.", "Done! Locate your family wherever you want.",
            "How can I share my location?",
            "Step 1", "Ask your friends to send you their location code.",
            "Step 2", "Enter your friend's location code and confirm sharing.", "Done! Share your location with your family safely.",
        ), texts(screen.binding.epoxyItem))
    }

    @Test
    fun theNativeRowIsFilledFromTheAdConfig() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        AdsController.getInstance().setAdsConfig("""{"versionNameDisable": "", "listAds": {"Native": [{"spaceName": "Admob_Native_General", "ids": ["native-general"], "status": true}]}}""")

        val (_, hub) = startAtTheHub()
        val row = hub.binding.recyclerView.findViewById<ViewGroup>(R.id.layoutNative)
        idleUntil { row.childCount > 0 }

        val ad = row.getChildAt(0) as NativeAdView
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals("Ad", ad.findViewById<TextView>(R.id.ad_headline).text.toString())
    }
}
