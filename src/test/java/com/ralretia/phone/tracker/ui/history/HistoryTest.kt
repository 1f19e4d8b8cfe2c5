package com.ralretia.phone.tracker.ui.history

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.call
import com.ralretia.phone.tracker.idleUntil
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.models.mqtt.tracking.MqttTrackingUserResponse
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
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
@Config(application = RalretiaApplication::class)
class HistoryTest {
    private val app get() = RuntimeEnvironment.getApplication() as RalretiaApplication

    @Test
    fun aDayShowsItsPointsOrTheEmptyState() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use { backend ->
                val useCase = app.trackingUseCase
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-A")
                val alice = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")) }
                val bob = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }
                call { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-A", bob.id)) }
                MMKVUtils.setCurrentUser(alice)
                call { useCase.subscribeTopics(alice.id, call { useCase.getLocators("dev-A") }, emptyList()) }
                idleUntil { broker.isSubscribed(bob.topic.topic) }

                // Bob's fix of now, and two of yesterday at 10:00 and 11:00 relayed as the backend relays any update.
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-B", 21.03, 105.85, 55, 1)) }
                idleUntil { call { useCase.getDeviceHistory(bob.id, 0, Long.MAX_VALUE) }.size == 1 }
                val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }
                val b = backend.users["dev-B"]!!
                for (hour in 0..1) {
                    val time = (yesterday.timeInMillis / 1000 + hour * 3600).toInt()
                    broker.publishTracking(b.topic.tracking, b.secretKey, "TRACKING",
                        MqttTrackingUserResponse("", 50, bob.id, 10.77 + hour, 106.70, "Bob", false, time, emptyList()))
                    idleUntil { call { useCase.getDeviceHistory(bob.id, 0, Long.MAX_VALUE) }.size == 2 + hour }
                }

                val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                host.navController.navigate(R.id.historyFragment, bundleOf("idCode" to bob.id, "name" to "Bob", "avatar" to null))
                shadowOf(Looper.getMainLooper()).idle()
                val fragment = host.childFragmentManager.primaryNavigationFragment as HistoryFragment
                var map: GoogleMap? = null
                (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
                val list = fragment.binding.recyclerView
                assertEquals(LinearLayoutManager.VERTICAL, (list.layoutManager as LinearLayoutManager).orientation)
                fun rows(): List<String> {
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 1080, 1500)
                    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_title)?.text?.toString()?.trim() }
                }
                fun shown(rows: Int) = idleUntil { map?.markers?.size == rows && rows().size == rows }

                shown(1)
                assertEquals(listOf(LatLng(21.03, 105.85)), map!!.markers.map { it.position })
                assertEquals(View.GONE, fragment.binding.textViewEmpty.visibility)

                // With no geocoder here both of yesterday's fixes have the same (empty) address, so they make one stay.
                fragment.binding.iconDateStart.performClick()
                idleUntil { rows() == listOf("10:00  - 11:00") && map?.markers?.size == 1 }
                assertEquals("Yesterday", fragment.binding.textViewSelectedDate.text.toString())
                assertEquals(listOf(LatLng(10.77, 106.70)), map!!.markers.map { it.position })
                assertEquals(listOf("10:00  - 11:00"), rows())

                Thread.sleep(600) // past the double-tap guard
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                fragment.binding.iconDateStart.performClick()
                idleUntil { fragment.binding.textViewEmpty.visibility == View.VISIBLE }
                assertEquals(View.VISIBLE, fragment.binding.textViewEmpty.visibility)
                assertEquals(0, map!!.markers.size)
                assertEquals(0, rows().size)
            }
        }
    }
}
