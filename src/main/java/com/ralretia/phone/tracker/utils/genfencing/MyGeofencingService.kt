package com.ralretia.phone.tracker.utils.genfencing

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MyGeofencingService : Service() {
    override fun onCreate() {
        super.onCreate()
        // Runs before setupGeofences can call addGeofence on this instance.
        GeofencingUtil.initialize(applicationContext)
    }

    /**
     * Returning null rejects binding, so this service can be started but not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    fun setupGeofences(geofences: MutableList<GeofenceData>) {
        for (geofence in geofences) {
            GeofencingUtil.addGeofence(applicationContext, geofence) { success ->
                // Status message is built but not used
                "Geofence ${geofence.id} added: $success"
            }
        }
    }



}
