package stubs

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationStandInsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))

    private fun simulate(latitude: Double, speed: Float = 0f) {
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            longitude = 105.8
            accuracy = 5f
            this.speed = speed
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fusedClientDeliversLocationManagerFixes() {
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val client = LocationServices.getFusedLocationProviderClient(app)
        val received = mutableListOf<Double>()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                received += result.locations.map { it.latitude }
            }
        }
        val request = LocationRequest().apply { priority = LocationRequest.PRIORITY_HIGH_ACCURACY; interval = 0 }

        val current = client.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        simulate(21.0)
        client.removeLocationUpdates(callback)
        simulate(21.5)

        assertEquals(21.0, current.result!!.latitude, 0.0)
        assertEquals(listOf(21.0), received)
        assertEquals(21.5, client.lastLocation.result!!.latitude, 0.0)
    }

    @Test
    fun settingsCheckAsksToTurnOnTheProvidersARequestNeeds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest().apply { priority = LocationRequest.PRIORITY_HIGH_ACCURACY })
            .build()
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        val off = LocationServices.getSettingsClient(activity).checkLocationSettings(request)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val on = LocationServices.getSettingsClient(activity).checkLocationSettings(request)

        assertEquals(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, (off.exception as ResolvableApiException).statusCode)
        assertEquals(true, on.result.locationSettingsStates?.isLocationUsable)
    }

    @Test
    fun activityTransitionsFollowTheSpeedOfFixes() {
        val transitions = listOf(
            DetectedActivity.STILL to ActivityTransition.ACTIVITY_TRANSITION_ENTER,
            DetectedActivity.WALKING to ActivityTransition.ACTIVITY_TRANSITION_ENTER,
            DetectedActivity.WALKING to ActivityTransition.ACTIVITY_TRANSITION_EXIT,
            DetectedActivity.IN_VEHICLE to ActivityTransition.ACTIVITY_TRANSITION_ENTER
        ).map { (type, transition) ->
            ActivityTransition.Builder().setActivityType(type).setActivityTransition(transition).build()
        }
        val intent = PendingIntent.getBroadcast(app, 0, Intent("stand-in.ACTIVITY"), PendingIntent.FLAG_MUTABLE)
        ActivityRecognition.getClient(app).requestActivityTransitionUpdates(ActivityTransitionRequest(transitions), intent)

        simulate(21.0, speed = 0f)
        simulate(21.0, speed = 1.4f)
        simulate(21.0, speed = 15f)

        val events = shadowOf(app).broadcastIntents
            .filter { ActivityTransitionResult.hasResult(it) }
            .map { result -> ActivityTransitionResult.extractResult(result)!!.transitionEvents.map { it.activityType to it.transitionType } }
        assertEquals(
            listOf(
                listOf(DetectedActivity.STILL to ActivityTransition.ACTIVITY_TRANSITION_ENTER),
                listOf(DetectedActivity.WALKING to ActivityTransition.ACTIVITY_TRANSITION_ENTER),
                listOf(
                    DetectedActivity.WALKING to ActivityTransition.ACTIVITY_TRANSITION_EXIT,
                    DetectedActivity.IN_VEHICLE to ActivityTransition.ACTIVITY_TRANSITION_ENTER
                )
            ),
            events
        )
    }

    @Test
    fun geofenceTransitionsFollowFixesAcrossTheCircle() {
        val home = Geofence.Builder()
            .setRequestId("home")
            .setCircularRegion(21.0, 105.8, 200f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofence(home)
            .build()
        val intent = PendingIntent.getBroadcast(app, 0, Intent("stand-in.GEOFENCE"), PendingIntent.FLAG_MUTABLE)
        LocationServices.getGeofencingClient(app).addGeofences(request, intent)

        simulate(21.0) // inside when added: the initial ENTER
        simulate(21.001) // about 110 m from the centre: still inside
        simulate(21.01) // about 1.1 km away: EXIT
        simulate(21.0005) // back inside: ENTER

        val events = shadowOf(app).broadcastIntents
            .mapNotNull { GeofencingEvent.fromIntent(it) }
            .map { event -> event.geofenceTransition to event.triggeringGeofences.map { it.requestId } }
        assertEquals(
            listOf(
                Geofence.GEOFENCE_TRANSITION_ENTER to listOf("home"),
                Geofence.GEOFENCE_TRANSITION_EXIT to listOf("home"),
                Geofence.GEOFENCE_TRANSITION_ENTER to listOf("home")
            ),
            events
        )
    }
}
