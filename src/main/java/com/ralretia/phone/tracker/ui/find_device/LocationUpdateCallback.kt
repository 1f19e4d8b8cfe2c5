/*
 * Forwards each Location to the fragment's updateLocation with the flag true, whereas
 * handleLocationResult passes false.
 */
package com.ralretia.phone.tracker.ui.find_device

import android.location.Location

internal class LocationUpdateCallback(
    private val fragment: FindDeviceFragment
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        fragment.updateLocation(location.latitude, location.longitude, true)
    }
}
