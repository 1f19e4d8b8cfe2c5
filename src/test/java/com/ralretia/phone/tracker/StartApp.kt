package com.ralretia.phone.tracker

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.vn.data.entities.BitcoinPriceEntity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.PriceServer
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

/**
 * The start command (README): boots the app under Robolectric with the backend stand-ins and the
 * price service stand-in (rows from -Dprices=FILE.json, else none) and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class StartApp {
    @Test
    fun start() {
        val rows = System.getProperty("prices")?.let {
            Gson().fromJson(File(it).readText(), Array<BitcoinPriceEntity>::class.java).toList()
        } ?: emptyList()
        val broker = TrackerBroker(1883)
        val backend = TrackerBackend(50051, broker)
        PriceServer(8089, rows).use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val destination = host.navController.currentDestination!!
            println("screen: " + activity.resources.getResourceEntryName(destination.id))
            fun texts(view: View): List<String> = when {
                view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
                view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
                else -> emptyList()
            }
            texts(activity.window.decorView).forEach { println("text: $it") }
        }
        backend.close()
        broker.close()
    }
}
