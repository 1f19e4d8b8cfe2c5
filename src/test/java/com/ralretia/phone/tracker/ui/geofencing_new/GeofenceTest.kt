package com.ralretia.phone.tracker.ui.geofencing_new

import android.Manifest
import android.app.NotificationManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.call
import com.ralretia.phone.tracker.idleUntil
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.ui.genfencing.GenfencingFragment
import com.ralretia.phone.tracker.ui.geofence_map.GeofenceMapFragment
import com.ralretia.phone.tracker.ui.geofencing_alert.GeofencingAlertFragment
import com.ralretia.phone.tracker.ui.geofencing_confirm.GeofencingConfirmFragment
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.genfencing.MyGeofencingService
import com.ralretia.phone.tracker.utils.location.ServiceMQTT
import com.ralretia.vn.data.models.GeofenceAlert
import com.ralretia.vn.data.models.GeofenceType
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import java.util.Locale
import kotlinx.coroutines.flow.last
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

const val ADDRESS = "12 Trang Tien, Hanoi"

/** A geocoder that knows one address, wherever it is asked. */
@Implements(Geocoder::class)
class OneAddressGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int) = listOf(Address(Locale.US).apply { setAddressLine(0, ADDRESS) })
}

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class, shadows = [OneAddressGeocoder::class])
class GeofenceTest {
    private val app get() = RuntimeEnvironment.getApplication() as RalretiaApplication
    private val locationManager get() = app.getSystemService(LocationManager::class.java)

    private fun mapOf(fragment: Fragment): GoogleMap {
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle() // the maps stand-in hands its map over in a posted callback
        return map!!
    }

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
    }

    @Before
    fun thisDeviceAtItsPlace() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-A")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(21.00, 105.80))
    }

    @Test
    fun aGeofenceUnder100mIsRefusedAValidOneIsSavedListedAndMapped() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use {
                val useCase = app.trackingUseCase
                val alice: UserTrackingResponse = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")) }
                val bob: UserTrackingResponse = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }
                val carol: UserTrackingResponse = call { useCase.updateUserTracking(UserTrackingRequest("", "dev-C", "Carol")) }
                call { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-A", bob.id)) }
                call { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-A", carol.id)) }
                MMKVUtils.setCurrentUser(alice)

                // No present screen routes to the geofence screens (README): the test opens the first one.
                val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                host.navController.navigate(R.id.geofencingNewFragment)
                shadowOf(Looper.getMainLooper()).idle()
                val current = { host.childFragmentManager.primaryNavigationFragment!! }
                val new = current() as GeofencingNewFragment
                idleUntil { new.viewModel.getLocators().value.orEmpty().size == 2 }

                new.binding.editTextName.setText("Home")
                new.binding.editTextRadius.setText("80")
                new.binding.switchEnterZone.performClick()
                val list = new.binding.recyclerView
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 800)
                val rows = (0 until 2).map { list.getChildAt(it) }
                assertEquals(setOf("Bob", "Carol"), rows.map { it.findViewById<TextView>(R.id.textViewName).text.toString() }.toSet())
                rows.forEach { it.findViewById<View>(R.id.checkBoxTracker).performClick() }

                // A radius under 100 m is refused.
                new.binding.tvSelectLocationOnMap.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals("To work properly, the radius must be at least 100", ShadowToast.getTextOfLatestToast())
                assertEquals(R.id.geofencingNewFragment, host.navController.currentDestination!!.id)

                new.binding.editTextRadius.setText("150")
                Thread.sleep(600) // the button drops a second tap within 500 ms (of real time)
                new.binding.tvSelectLocationOnMap.performClick()
                val at = { id: Int -> idleUntil { host.navController.currentDestination!!.id == id }; shadowOf(Looper.getMainLooper()).idle(); current() }

                // The centre is where the map's camera stops; its address is looked up there.
                val picker = at(R.id.geofencingFragment) as GenfencingFragment
                val pickerMap = mapOf(picker)
                idleUntil { pickerMap.markers.isNotEmpty() }
                pickerMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(21.03, 105.85)))
                idleUntil { picker.viewModel.userAddress.value is DataState.Success }
                picker.binding.tvSelectLocation.performClick()

                val confirm = at(R.id.geofencingConfirmFragment) as GeofencingConfirmFragment
                idleUntil { confirm.binding.textViewAddress.text.isNotEmpty() }
                assertEquals("Home", confirm.binding.textViewTitle.text.toString())
                assertEquals(ADDRESS, confirm.binding.textViewAddress.text.toString())
                confirm.binding.textViewConfirm.performClick()

                val listed = at(R.id.geofencingAlertFragment) as GeofencingAlertFragment
                val saved = MMKVUtils.getGeofences().single()
                assertEquals(listOf("Home", 150, 21.03, 105.85, listOf("Bob", "Carol")), saved.run { listOf(title, radius, latitude, longitude, trackers.map { it.name }.sorted()) })
                idleUntil { listed.binding.layoutGeofences.childCount == 1 }
                val row = listed.binding.layoutGeofences.getChildAt(0) as TextView
                assertEquals("Home", row.text.toString())
                row.performClick()

                val mapScreen = at(R.id.geofenceMapFragment) as GeofenceMapFragment
                val map = mapOf(mapScreen)
                assertEquals(LatLng(21.03, 105.85) to 150.0, map.circles.single().run { center to radius })

                // The screen starts the MQTT service (run here as Android would): each tracker's update marks it on the map.
                Robolectric.buildService(ServiceMQTT::class.java).create().startCommand(0, 1)
                idleUntil { broker.isSubscribed(bob.topic.topic) && broker.isSubscribed(carol.topic.topic) }
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-B", 21.031, 105.851, 55, 1)) }
                call { useCase.updateTrackingInfo(TrackingInfoRequest("dev-C", 21.029, 105.849, 70, 1)) }
                idleUntil { map.markers.count { it.title == "Bob" || it.title == "Carol" } == 2 }
                assertEquals(LatLng(21.031, 105.851), map.markers.single { it.title == "Bob" }.position)
                assertEquals(LatLng(21.029, 105.849), map.markers.single { it.title == "Carol" }.position)
                assertTrue(mapScreen.binding.textViewLocatorCount.text.endsWith("(2)"))

                // My-location centres the map on this device.
                mapScreen.binding.imageViewMyLocation.performClick()
                idleUntil { map.cameraPosition.target == LatLng(21.00, 105.80) }
                assertEquals(LatLng(21.00, 105.80), map.cameraPosition.target)
            }
        }
    }

    @Test
    fun crossingASavedGeofenceRaisesItsAlert() {
        MMKVUtils.addGeofenceList(GeofenceAlert(id = 7, title = "Home", radius = 150, latitude = 21.03, longitude = 105.85,
            geofenceTypes = listOf(GeofenceType.ENTER_ZONE, GeofenceType.EXIT_ZONE)))
        val service = Robolectric.buildService(MyGeofencingService::class.java).create().get()
        service.onStartCommand(null, 0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        shadowOf(locationManager).simulateLocation(fix(21.00, 105.80))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(app).nextStartedService)

        for ((latitude, text) in listOf(21.0305 to "entered the zone", 21.00 to "left the zone")) {
            shadowOf(locationManager).simulateLocation(fix(latitude, 105.85))
            shadowOf(Looper.getMainLooper()).idle()
            service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
            val alert = notifications.allNotifications.last()
            assertEquals("Home", alert.extras.getString(NotificationCompat.EXTRA_TITLE))
            assertEquals(text, alert.extras.getString(NotificationCompat.EXTRA_TEXT))
        }
    }
}
