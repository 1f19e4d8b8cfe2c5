// Stand-in for play-services-location's geofencing (needs the Play services app): circles are checked
// against LocationManager fixes; each crossing, and the initial trigger, sends the geofences' PendingIntent
// the transition, the geofences it concerns and the fix, for GeofencingEvent.fromIntent to read.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.parcelize.Parcelize

class GeofencingClient internal constructor(private val context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val watches = mutableMapOf<PendingIntent, Watch>()

    /** One watch per PendingIntent: its geofences, whether the last fix was inside each, and its listener. */
    private inner class Watch(private val pendingIntent: PendingIntent) : LocationListener {
        val fences = mutableMapOf<String, Pair<GeofencingRequest, CircularGeofence>>()
        private val inside = mutableMapOf<String, Boolean>()

        override fun onLocationChanged(fix: Location) {
            fences.values.removeAll { (_, fence) -> fence.expiresAt in 0..SystemClock.elapsedRealtime() }
            val crossings = fences.values.mapNotNull { (request, fence) ->
                val now = FloatArray(1).also {
                    Location.distanceBetween(fix.latitude, fix.longitude, fence.latitude, fence.longitude, it)
                }[0] <= fence.radius
                val before = inside.put(fence.requestId, now)
                val transition = if (now) Geofence.GEOFENCE_TRANSITION_ENTER else Geofence.GEOFENCE_TRANSITION_EXIT
                val wanted = if (before == null) request.initialTrigger else if (before != now) fence.transitionTypes else 0
                if (wanted and transition != 0 && fence.transitionTypes and transition != 0) transition to fence else null
            }
            crossings.groupBy({ it.first }, { it.second }).forEach { (transition, triggering) ->
                val event = Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putParcelableArrayListExtra(GeofencingEvent.EXTRA_GEOFENCES, ArrayList(triggering))
                    .putExtra(GeofencingEvent.EXTRA_LOCATION, fix)
                pendingIntent.deliver(context, event)
            }
        }
    }

    fun addGeofences(request: GeofencingRequest, pendingIntent: PendingIntent): Task<Void?> {
        val watch = watches.getOrPut(pendingIntent) {
            Watch(pendingIntent).also { locationManager.listen(GPS_AND_NETWORK, 0L, 0f, it, Looper.getMainLooper()) }
        }
        request.geofences.forEach { watch.fences[it.requestId] = request to it }
        return Tasks.forResult(null)
    }

    fun removeGeofences(pendingIntent: PendingIntent): Task<Void?> {
        watches.remove(pendingIntent)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

interface Geofence {
    val requestId: String

    class Builder {
        private var requestId: String? = null
        private var latitude = 0.0
        private var longitude = 0.0
        private var radius = 0f
        private var durationMillis = NEVER_EXPIRE
        private var transitionTypes = 0

        fun setRequestId(requestId: String) = apply { this.requestId = requestId }

        fun setCircularRegion(latitude: Double, longitude: Double, radius: Float) = apply {
            this.latitude = latitude
            this.longitude = longitude
            this.radius = radius
        }

        fun setExpirationDuration(durationMillis: Long) = apply { this.durationMillis = durationMillis }

        fun setTransitionTypes(transitionTypes: Int) = apply { this.transitionTypes = transitionTypes }

        fun build(): Geofence = CircularGeofence(
            requireNotNull(requestId) { "a geofence needs a request id" }, latitude, longitude, radius,
            if (durationMillis < 0) -1L else SystemClock.elapsedRealtime() + durationMillis, transitionTypes
        )
    }

    companion object {
        const val GEOFENCE_TRANSITION_ENTER = 1
        const val GEOFENCE_TRANSITION_EXIT = 2
        const val NEVER_EXPIRE = -1L
    }
}

/** expiresAt is on the elapsedRealtime clock, -1 for never. */
@Parcelize
internal class CircularGeofence(
    override val requestId: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val expiresAt: Long,
    val transitionTypes: Int
) : Geofence, Parcelable

class GeofencingRequest private constructor(internal val geofences: List<CircularGeofence>, internal val initialTrigger: Int) {
    class Builder {
        private val geofences = mutableListOf<CircularGeofence>()
        private var initialTrigger = INITIAL_TRIGGER_ENTER

        fun addGeofence(geofence: Geofence) = apply { geofences.add(geofence as CircularGeofence) }

        fun setInitialTrigger(initialTrigger: Int) = apply { this.initialTrigger = initialTrigger }

        fun build() = GeofencingRequest(geofences.toList(), initialTrigger)
    }

    companion object {
        const val INITIAL_TRIGGER_ENTER = 1
        const val INITIAL_TRIGGER_EXIT = 2
    }
}

class GeofencingEvent private constructor(
    val geofenceTransition: Int,
    val triggeringGeofences: List<Geofence>,
    val triggeringLocation: Location?
) {
    companion object {
        internal const val EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition"
        internal const val EXTRA_GEOFENCES = "com.google.android.location.intent.extra.geofence_list"
        internal const val EXTRA_LOCATION = "com.google.android.location.intent.extra.triggering_location"

        /** Null when the intent carries no geofencing event. */
        @JvmStatic
        fun fromIntent(intent: Intent): GeofencingEvent? {
            if (!intent.hasExtra(EXTRA_TRANSITION)) return null
            return GeofencingEvent(
                intent.getIntExtra(EXTRA_TRANSITION, -1),
                intent.getParcelableArrayListExtra<CircularGeofence>(EXTRA_GEOFENCES).orEmpty(),
                intent.getParcelableExtra(EXTRA_LOCATION)
            )
        }
    }
}
