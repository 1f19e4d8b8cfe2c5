package com.ralretia.phone.tracker.utils.genfencing

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

/**
 * The app's geofences on the geofencing client (the first commit names it, MyGeofencingService, but
 * has no file). Each crossing comes back to MyGeofencingService, which raises the alert.
 */
object GeofencingUtil {
    private var client: GeofencingClient? = null

    fun initialize(context: Context) {
        if (client == null) client = LocationServices.getGeofencingClient(context)
    }

    @SuppressLint("MissingPermission")
    fun addGeofence(context: Context, geofence: GeofenceData, onResult: (Boolean) -> Unit) {
        val fence = Geofence.Builder()
            .setRequestId(geofence.id)
            .setCircularRegion(geofence.latitude, geofence.longitude, geofence.radius)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(geofence.transitionTypes)
            .build()
        // No initial trigger: only a crossing after the geofence is added raises an alert.
        val request = GeofencingRequest.Builder().setInitialTrigger(0).addGeofence(fence).build()
        val pendingIntent = PendingIntent.getService(
            context, 0, Intent(context, MyGeofencingService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val task = client?.addGeofences(request, pendingIntent) ?: return onResult(false)
        task.addOnCompleteListener { onResult(it.isSuccessful) }
    }
}
