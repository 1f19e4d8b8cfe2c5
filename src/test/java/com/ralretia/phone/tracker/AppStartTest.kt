package com.ralretia.phone.tracker

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIFragment
import com.ralretia.vn.data.entities.BitcoinPriceEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.PriceServer
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class AppStartTest {
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    @Config(qualifiers = "h800dp") // tall enough for all the hub's items
    fun startFetchesPricesThenShowsTheHub() {
        val row = BitcoinPriceEntity(1.5, "Dec 01, 2026", 43000.0, 42000.0, 42500.25, "12.3K")
        val logged = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag == "API") logged.add(message)
            }
        })
        PriceServer(8089, listOf(row)).use { server ->
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.splashFragment, host.navController.graph.startDestination)

            idleUntil { host.navController.currentDestination?.id == R.id.homeNewUIFragment && logged.isNotEmpty() }
            assertTrue(server.requests.contains("/history"))
            assertTrue(logged.single(), logged.single().contains("price=42500.25"))
            assertEquals(R.id.homeNewUIFragment, host.navController.currentDestination?.id)
            assertNull(host.navController.previousBackStackEntry)
            val hub = host.childFragmentManager.primaryNavigationFragment as HomeNewUIFragment
            val shown = texts(hub.requireView())
            listOf("Track location", "Find device", "Add tracker", "How to use", "Settings", "App security", "Premium")
                .forEach { assertTrue(shown.toString(), it in shown) }
        }
    }
}
