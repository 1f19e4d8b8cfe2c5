// Stand-in for play-services-location (needs the Play services app): the callback of
// FusedLocationProviderClient.requestLocationUpdates and the batch of fixes it receives.
package com.google.android.gms.location

import android.location.Location

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class LocationResult private constructor(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()

    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations)
    }
}
