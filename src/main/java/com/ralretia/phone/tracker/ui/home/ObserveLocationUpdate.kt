/*
 * Redraws the user's marker from a LocationModel update on the main thread. It passes isMyLocation
 * as false, unlike GetLocationSuccessCallback.
 */
package com.ralretia.phone.tracker.ui.home

import com.ralretia.vn.data.models.LocationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun observeLocationUpdate(
    fragment: HomeFragment,
    location: LocationModel
) {
    withContext(Dispatchers.Main) {
        fragment.drawMyLocationMarker(location.latitudeValue, location.longitudeValue, isMyLocation = false)
    }
}
