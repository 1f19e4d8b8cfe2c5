/*
 * Adds a map marker for the device; when the marker is ready, the old device marker is removed and
 * replaced by the new one.
 */
package com.ralretia.phone.tracker.ui.find_device

import com.ralretia.phone.tracker.utils.extension.addDeviceMarker
import com.ralretia.vn.data.models.InfoDevice

internal fun FindDeviceFragment.showDeviceMarker(device: InfoDevice) {
    googleMap?.addDeviceMarker(
        context = requireContext(),
        deviceName = device.nameText,
        lat = device.latValue,
        lng = device.longValue,
        imagePath = device.imageText,
        waitForNameEdit = false
    ) { marker ->
        deviceMarker?.remove()
        // Any drawn route is cleared whenever the old marker is replaced.
        clearRoute()
        deviceMarker = marker
    }
}
