// Stand-in for play-services-location's activity recognition (needs the Play services app): the
// activity is judged from the speed of LocationManager fixes (DetectedActivity.fromSpeed); each fix
// sends the PendingIntent an ActivityRecognitionResult, and each change of activity the requested
// ENTER/EXIT transitions as an ActivityTransitionResult.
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

object ActivityRecognition {
    @JvmStatic
    fun getClient(context: Context) = ActivityRecognitionClient(context)
}

class ActivityRecognitionClient internal constructor(private val context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val activityListeners = mutableMapOf<PendingIntent, LocationListener>()
    private val transitionListeners = mutableMapOf<PendingIntent, LocationListener>()

    fun requestActivityUpdates(detectionIntervalMillis: Long, callbackIntent: PendingIntent): Task<Void?> {
        listen(activityListeners, callbackIntent, detectionIntervalMillis) { activity ->
            val result = ActivityRecognitionResult(activity, System.currentTimeMillis(), SystemClock.elapsedRealtime())
            send(callbackIntent, ActivityRecognitionResult.EXTRA, result)
        }
        return Tasks.forResult(null)
    }

    fun requestActivityTransitionUpdates(request: ActivityTransitionRequest, callbackIntent: PendingIntent): Task<Void?> {
        // The transition API takes walking, running, cycling, vehicle and still; a request naming another activity fails.
        request.transitions.firstOrNull { it.activityType !in TRANSITION_ACTIVITIES }?.let {
            return Tasks.forException(IllegalArgumentException("Activity type ${it.activityType} is not supported"))
        }
        var current = emptySet<Int>()
        listen(transitionListeners, callbackIntent, 0L) { activity ->
            val now = activity.types()
            val events = (current - now).map { it to ActivityTransition.ACTIVITY_TRANSITION_EXIT } +
                (now - current).map { it to ActivityTransition.ACTIVITY_TRANSITION_ENTER }
            current = now
            val wanted = events
                .filter { (type, transition) -> request.transitions.any { it.activityType == type && it.transitionType == transition } }
                .map { (type, transition) -> ActivityTransitionEvent(type, transition, SystemClock.elapsedRealtimeNanos()) }
            if (wanted.isNotEmpty()) send(callbackIntent, ActivityTransitionResult.EXTRA, ActivityTransitionResult(wanted))
        }
        return Tasks.forResult(null)
    }

    fun removeActivityUpdates(callbackIntent: PendingIntent): Task<Void?> = stop(activityListeners, callbackIntent)

    fun removeActivityTransitionUpdates(callbackIntent: PendingIntent): Task<Void?> = stop(transitionListeners, callbackIntent)

    /** Listens to the GPS and network providers; each fix's speed (or the speed since the last fix) gives the activity. */
    private fun listen(
        listeners: MutableMap<PendingIntent, LocationListener>,
        callbackIntent: PendingIntent,
        intervalMillis: Long,
        onActivity: (DetectedActivity) -> Unit
    ) {
        stop(listeners, callbackIntent)
        var previous: Location? = null
        val listener = LocationListener { fix ->
            val last = previous
            previous = fix
            val seconds = if (last == null) 0.0 else (fix.elapsedRealtimeNanos - last.elapsedRealtimeNanos) / 1e9
            val speed = when {
                fix.hasSpeed() -> fix.speed
                last != null && seconds > 0 -> (last.distanceTo(fix) / seconds).toFloat()
                else -> return@LocationListener
            }
            onActivity(DetectedActivity.fromSpeed(speed))
        }
        locationManager.listen(GPS_AND_NETWORK, intervalMillis, 0f, listener, Looper.getMainLooper())
        listeners[callbackIntent] = listener
    }

    private fun stop(listeners: MutableMap<PendingIntent, LocationListener>, callbackIntent: PendingIntent): Task<Void?> {
        listeners.remove(callbackIntent)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    private fun send(callbackIntent: PendingIntent, key: String, result: Parcelable) {
        callbackIntent.deliver(context, Intent().putExtra(key, result))
    }

    private companion object {
        val TRANSITION_ACTIVITIES = setOf(DetectedActivity.WALKING, DetectedActivity.RUNNING,
            DetectedActivity.ON_BICYCLE, DetectedActivity.IN_VEHICLE, DetectedActivity.STILL)
    }
}
