// Stand-in for play-services-location (needs the Play services app): what a location request asks for;
// the priority picks the LocationManager providers that serve it.
package com.google.android.gms.location

import android.location.LocationManager

class LocationRequest {
    var priority = PRIORITY_BALANCED_POWER_ACCURACY
    var interval = 3_600_000L
    var smallestDisplacement = 0f

    /** High accuracy listens to GPS and the network; lower priorities to the network only. */
    internal fun providers(): List<String> =
        if (priority == PRIORITY_HIGH_ACCURACY) GPS_AND_NETWORK else listOf(LocationManager.NETWORK_PROVIDER)

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        private const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}
