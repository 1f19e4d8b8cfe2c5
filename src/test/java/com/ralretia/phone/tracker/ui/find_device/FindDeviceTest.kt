package com.ralretia.phone.tracker.ui.find_device

import android.Manifest
import android.app.Dialog
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralretia.phone.tracker.call
import com.ralretia.phone.tracker.idleUntil
import java.time.Duration
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.showInputCodeInviteDialog
import com.ralretia.phone.tracker.utils.showInviteNewDialog
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class FindDeviceTest {
    private val app get() = RuntimeEnvironment.getApplication() as RalretiaApplication

    @Before
    fun thisDeviceAtItsPlace() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-A")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.00; longitude = 105.80; time = 1 })
    }

    private fun openFindDevice(idCode: String): FindDeviceFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.findDeviceFragment, bundleOf("idCode" to idCode))
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as FindDeviceFragment
    }

    @Test
    fun choosingAndPingingADevice() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use { backend ->
                val useCase = app.trackingUseCase
                val alice: UserTrackingResponse = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")) }
                val bob: UserTrackingResponse = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }
                call { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-A", bob.id)) }
                MMKVUtils.setCurrentUser(alice)

                val fragment = openFindDevice(bob.id)
                idleUntil { broker.isSubscribed(bob.topic.topic) }
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-B", 21.03, 105.85, 55, 1)) }
                idleUntil { fragment.binding.distance?.endsWith(" m") == true }

                val metres = FloatArray(1)
                Location.distanceBetween(21.00, 105.80, 21.03, 105.85, metres)
                assertEquals("${metres[0].toInt()} m", fragment.requireView().findViewById<TextView>(R.id.textViewDistance).text.toString())
                assertEquals("Bob", fragment.binding.deviceName)

                // Choosing the device marks it on the map with a ripple around it.
                var map: GoogleMap? = null
                (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
                val list = fragment.binding.recyclerViewDevice
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 200)
                list.getChildAt(0).performClick()
                idleUntil { map?.groundOverlays?.isNotEmpty() == true }
                assertEquals(listOf("Bob"), map!!.markers.filter { it.position == LatLng(21.03, 105.85) }.map { it.title })
                assertTrue(map!!.groundOverlays.isNotEmpty())
                // Choosing it twice at once leaves only the second ripple's two circles, also after the first one's delayed circle was due.
                repeat(2) { list.getChildAt(0).performClick() }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                assertEquals(2, map!!.groundOverlays.size)

                // From here the test also acts for the other device: its notifications are read with its key.
                MMKVUtils.setCurrentUser(bob)
                val heard = CoroutineScope(Dispatchers.IO).async {
                    withTimeout(10_000) { useCase.getTopicAction("dev-B", bob.topic.notification).first { it is DataState.Success && it.dataValue.action == "PING_START" } }
                }
                idleUntil { broker.isSubscribed(bob.topic.notification) }
                val states = mutableListOf<STATE_SEARCH>()
                fragment.viewModel.searchState.observeForever { states.add(it) }
                fragment.binding.layoutSearch.performClick()
                idleUntil { STATE_SEARCH.STOP in states }
                assertEquals(listOf(STATE_SEARCH.START, STATE_SEARCH.CONNECT, STATE_SEARCH.STOP), states)
                assertEquals("Stop", fragment.binding.textViewSearch.text.toString())
                val ping = (runBlocking { heard.await() } as DataState.Success).dataValue
                assertEquals("PING_START", ping.action)
                assertEquals("Alice", ping.user.name)

                // Without an answer from the backend the ping goes back to START and raises pingConnected.
                idleUntil { states.last() == STATE_SEARCH.START }
                backend.close()
                states.clear()
                fragment.binding.layoutSearch.performClick()
                idleUntil { fragment.viewModel.pingConnected.value == true }
                assertEquals(listOf(STATE_SEARCH.CONNECT, STATE_SEARCH.START), states)
                // ... which shows the timeout dialog.
                assertTrue(ShadowDialog.getLatestDialog().let { it.isShowing && it.findViewById<View>(R.id.textViewOke) != null })
            }
        }
    }

    @Test
    fun pingingWithNoDeviceOrLeavingAtOnce() {
        MMKVUtils.setLocatorList(emptyList())
        val fragment = openFindDevice("")
        fragment.binding.layoutSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.no_device_selected), ShadowToast.getTextOfLatestToast())

        // Leaving before the map's half-second settle is over closes the screen without a crash.
        fragment.findNavController().popBackStack()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, fragment.view)
    }

    @Test
    fun invitingAndJoiningByCode() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use {
                val useCase = app.trackingUseCase
                val alice: UserTrackingResponse = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")) }
                val bob: UserTrackingResponse = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }
                MMKVUtils.setCurrentUser(alice)
                val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

                // The invite dialog shows my code.
                Dialog(activity).showInviteNewDialog(useCase, { _, _ -> }, {}, {})
                assertEquals(alice.id, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewMyCode).text.toString())

                // A code nobody has is refused in the input-code dialog; Bob's code links us both.
                var joined: String? = null
                val dialog = Dialog(activity).apply { showInputCodeInviteDialog(useCase, { _, code -> joined = code }, {}, {}) }
                val join = dialog.findViewById<View>(R.id.textViewJoin)
                val error = dialog.findViewById<TextView>(R.id.subtitleView)
                dialog.findViewById<EditText>(R.id.textViewCode).setText("zzzzzz")
                join.performClick()
                idleUntil { error.visibility == View.VISIBLE && join.isEnabled }
                assertEquals("Code was not found", error.text.toString())
                dialog.findViewById<EditText>(R.id.textViewCode).setText(bob.id)
                Thread.sleep(600) // past the double-tap guard
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                join.performClick()
                idleUntil { joined != null }
                assertEquals(bob.id.lowercase(), joined)
                assertTrue(!dialog.isShowing)
                assertEquals(listOf(bob.id), call { useCase.getLocators("dev-A") }.map { it.idCode })
                assertEquals(listOf(alice.id), call { useCase.getLocatorsByDevice("dev-B") }.map { it.idCode })
            }
        }
    }
}
