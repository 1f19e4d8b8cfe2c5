package com.ralretia.phone.tracker

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.splash.SplashFragment
import com.ralretia.vn.data.entities.BitcoinPriceEntity
import org.junit.Assert.assertEquals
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
    fun startShowsSplashAndFetchesPrices() {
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
            assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
            val splash = host.childFragmentManager.primaryNavigationFragment as SplashFragment
            assertEquals("Phone Tracker", splash.requireView().findViewById<TextView>(R.id.textViewPrimary).text)

            idleUntil { splash.viewModel.loading.value == false && logged.isNotEmpty() }
            assertTrue(server.requests.contains("/history"))
            assertEquals(false, splash.viewModel.loading.value)
            assertTrue(logged.single(), logged.single().contains("price=42500.25"))
        }
    }
}
