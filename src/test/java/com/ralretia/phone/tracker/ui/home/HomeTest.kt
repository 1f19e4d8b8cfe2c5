package com.ralretia.phone.tracker.ui.home

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIFragment
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.repositories.location.MqttTopicManager
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class, qualifiers = "h800dp")
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication() as RalretiaApplication

    private fun <T> call(request: suspend () -> Flow<DataState<T>>): T = runBlocking { (request().last() as DataState.Success).dataValue }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private lateinit var host: NavHostFragment

    /** From the app's start to the hub, then its track-location item to Home. */
    private fun openHome(): HomeFragment {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-A")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.homeNewUIFragment }
        val hub = host.childFragmentManager.primaryNavigationFragment as HomeNewUIFragment
        assertTrue("Track location" in texts(hub.requireView()))
        hub.binding.recyclerView.getChildAt(0).performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    @Test
    fun linkedDevicesShownAndFollowed() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use {
                val useCase = app.trackingUseCase
                val alice = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")) }
                val bob = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }
                val carol = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-C", "Carol")) }
                call { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-A", bob.id)) }
                call { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-A", carol.id)) }
                MMKVUtils.setCurrentUser(alice)

                val home = openHome()
                idleUntil { MqttTopicManager.isConnected() && MMKVUtils.getLocators().size == 2 }
                Thread.sleep(500)
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-B", 21.03, 105.85, 55, 1)) }
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-C", 10.77, 106.70, 80, 1)) }
                idleUntil { home.markers.size == 2 }
                assertEquals(LatLng(21.03, 105.85), home.markers[bob.id]!!.position)
                assertEquals(LatLng(10.77, 106.70), home.markers[carol.id]!!.position)
                // A tracking update moves Bob's marker.
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-B", 21.05, 105.90, 54, 1)) }
                idleUntil { home.markers[bob.id]?.position == LatLng(21.05, 105.90) }
                assertEquals(LatLng(21.05, 105.90), home.markers[bob.id]!!.position)
            }
        }
    }
}
