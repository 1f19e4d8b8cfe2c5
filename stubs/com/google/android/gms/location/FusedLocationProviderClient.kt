// Stand-in for play-services-location's fused provider (needs the Play services app): fixes come from
// android.location.LocationManager's providers (driven under Robolectric by ShadowLocationManager).
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.CancellationSignal
import android.os.Looper
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

@SuppressLint("MissingPermission")
class FusedLocationProviderClient internal constructor(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val mainExecutor = context.mainExecutor
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    /** The newest last-known fix of any provider, or null when none has one. */
    val lastLocation: Task<Location?>
        get() = Tasks.forResult(
            locationManager.allProviders
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.elapsedRealtimeNanos }
        )

    /** A fresh fix from the first enabled provider the priority allows; null when none is enabled. */
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location?> {
        val provider = LocationRequest().also { it.priority = priority }.providers()
            .firstOrNull { locationManager.isProviderEnabled(it) }
            ?: return Tasks.forResult(null)
        val source = TaskCompletionSource<Location?>()
        val signal = CancellationSignal()
        cancellationToken?.onCanceledRequested { signal.cancel() }
        locationManager.getCurrentLocation(provider, signal, mainExecutor) { source.trySetResult(it) }
        return source.task
    }

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        removeLocationUpdates(callback)
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        locationManager.listen(
            request.providers(), request.interval, request.smallestDisplacement, listener, looper ?: Looper.getMainLooper()
        )
        listeners[callback] = listener
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
