/*
 * Handles a location result on the main thread: it updates the user location with the flag false,
 * then shows the distance from there to the selected device as the title.
 */
package com.ralretia.phone.tracker.ui.find_device

import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.vn.data.models.LocationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import staq.t95

internal suspend fun FindDeviceFragment.handleLocationResult(location: LocationModel) {
    withContext(Dispatchers.Main) {
        updateLocation(location.latitudeValue, location.longitudeValue, false)
        // The binding may not be initialized when a result arrives, so the title step is skipped
        // then.
        if (this@handleLocationResult.isBindingInitialized()) {
            // Exceptions from the lookup, such as deviceIndex 3 in a two-item list, are caught, so
            // the title stays unchanged.
            try {
                viewModel.devices.value?.get(deviceIndex)?.let { device ->
                    val distance = LocationUtils.distanceBetween(
                        location.latitudeValue, location.longitudeValue,
                        device.latValue, device.longValue
                    )
                    binding.setTitle(t95.b(distance))
                }
            } catch (e: Exception) {
                "onLocationResult: $e"
            }
        }
    }
}
