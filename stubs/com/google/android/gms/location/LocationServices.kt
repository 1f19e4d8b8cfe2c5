// Stand-in for play-services-location (needs the Play services app, which no machine here has): the
// entry point to the fused, settings and geofencing clients, all backed by android.location.LocationManager.
package com.google.android.gms.location

import android.app.Activity
import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(activity: Activity) = SettingsClient(activity)

    @JvmStatic
    fun getGeofencingClient(context: Context) = GeofencingClient(context)
}
