package com.ralretia.phone.tracker.ui.home

import android.Manifest
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.call
import com.ralretia.phone.tracker.idleUntil
import com.ralretia.phone.tracker.texts
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIFragment
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import com.ralretia.vn.data.repositories.location.MqttTopicManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class, qualifiers = "h800dp")
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication() as RalretiaApplication

    private lateinit var host: NavHostFragment

    /**
     * From the app's start to the hub, then its track-location item to Home, once the app's MQTT
     * client is connected: it was built before the test's broker, so Home's topics are subscribed only
     * after it has reconnected, and a notice or update sent earlier goes unheard.
     */
    private fun openHome(): HomeFragment {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-A")
        // A connected mobile network, named as a device names it.
        ReflectionHelpers.setField(app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo, "mTypeName", "MOBILE")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.homeNewUIFragment }
        val hub = host.childFragmentManager.primaryNavigationFragment as HomeNewUIFragment
        assertTrue("Track location" in texts(hub.requireView()))
        hub.binding.recyclerView.getChildAt(0).performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { MqttTopicManager.isConnected() }
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /** The texts of Home's device list, laid out tall enough for every row (earlier tests' devices stay listed). */
    private fun rows(home: HomeFragment): List<String> {
        val list = home.binding.epoxyListDevice
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return texts(list)
    }

    /** Alice's Home with Bob and Carol linked and placed; passes Home and their ids to [block]. */
    private fun homeWithBobAndCarol(block: (HomeFragment, String, String) -> Unit) {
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
                idleUntil { MMKVUtils.getLocators().size == 2 }
                idleUntil { broker.isSubscribed(bob.topic.topic) && broker.isSubscribed(carol.topic.topic) }
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-B", 21.03, 105.85, 55, 1)) }
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-C", 10.77, 106.70, 80, 1)) }
                idleUntil { home.markers[bob.id] != null && home.markers[carol.id] != null }
                block(home, bob.id, carol.id)
            }
        }
    }

    @Test
    fun linkedDevicesShownAndFollowed() = homeWithBobAndCarol { home, bob, carol ->
        assertEquals(LatLng(21.03, 105.85), home.markers[bob]!!.position)
        assertEquals(LatLng(10.77, 106.70), home.markers[carol]!!.position)
        // Each device has its row in the list.
        idleUntil { rows(home).containsAll(listOf("Bob", "Carol")) }
        assertTrue(rows(home).toString(), rows(home).containsAll(listOf("Bob", "Carol")))
        // A tracking update moves Bob's marker.
        call { app.trackingUseCase.updateTrackingInfo(TrackingInfoRequest("dev-B", 21.05, 105.90, 54, 1)) }
        idleUntil { home.markers[bob]?.position == LatLng(21.05, 105.90) }
        assertEquals(LatLng(21.05, 105.90), home.markers[bob]!!.position)
    }

    @Test
    fun eachMenuEntryOfAMarkerReachesItsScreen() = homeWithBobAndCarol { home, bob, _ ->
        // Tapping Bob's marker opens the device menu; each entry opens its screen for Bob.
        listOf(R.id.historyFragment, R.id.findDeviceFragment, R.id.editProfileFragment).forEachIndexed { entry, destination ->
            home.googleMap!!.onMarkerClickListener!!.onMarkerClick(home.markers[bob]!!)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(com.skydoves.powermenu.R.id.power_menu_listView)
            menu.performItemClick(null, entry, 0)
            idleUntil { host.navController.currentDestination?.id == destination }
            assertEquals(destination, host.navController.currentDestination?.id)
            // ... with Bob's code as the screen reads it.
            val args = host.navController.currentBackStackEntry!!.arguments!!
            assertEquals(bob, args.getString("idCode") ?: args.getParcelable<UserTrackingResponse>("userEditModel")!!.id)
            host.navController.popBackStack()
            idleUntil { home.googleMap?.onMarkerClickListener != null && home.markers[bob] != null }
        }
    }

    @Test
    fun aWrongInviteCodeShowsTheErrorARightOneAddsTheDevice() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use {
                val useCase = app.trackingUseCase
                MMKVUtils.setCurrentUser(call { useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")) })
                val dave = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-D", "Dave")) }
                // A code nobody has, typed in the dialog of Home's add-locator button.
                val home = openHome()
                home.binding.textViewAddLocator.performClick()
                idleUntil { ShadowDialog.getLatestDialog() != null }
                val dialog = ShadowDialog.getLatestDialog()
                val error = dialog.findViewById<TextView>(R.id.subtitleView)
                dialog.findViewById<EditText>(R.id.textViewCode).setText("zzzzzz")
                dialog.findViewById<View>(R.id.textViewJoin).performClick()
                idleUntil { error.visibility == View.VISIBLE }
                assertEquals("Code was not found", error.text.toString())

                // Dave's code, confirmed: Home refetches its links on the backend's notice, and
                // Dave's row shows once he is placed.
                dialog.findViewById<EditText>(R.id.textViewCode).setText(dave.id)
                Thread.sleep(600) // past the double-tap guard
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                dialog.findViewById<View>(R.id.textViewJoin).performClick()
                idleUntil { ShadowDialog.getLatestDialog() != dialog }
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.connectButton).performClick()
                idleUntil { MMKVUtils.getLocators().any { it.idCode == dave.id } }
                idleUntil { broker.isSubscribed(dave.topic.topic) }
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-D", 16.05, 108.20, 70, 1)) }
                idleUntil { "Dave" in rows(home) }
                assertTrue(rows(home).toString(), "Dave" in rows(home))
            }
        }
    }
}
