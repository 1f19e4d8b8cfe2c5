/*
 * Handles a new device list only while the fragment is resumed: it refreshes the device at
 * deviceIndex and clears the route.
 */
package com.ralretia.phone.tracker.ui.find_device

import androidx.lifecycle.Lifecycle
import com.ralretia.phone.tracker.utils.extension.animateCameraTo
import com.ralretia.vn.data.models.InfoDevice

internal class MapReadyDevicesCallback(
    private val fragment: FindDeviceFragment
) : (List<InfoDevice>) -> Unit {
    override fun invoke(devices: List<InfoDevice>) {
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // An index outside the list, e.g. 2 with two devices, returns quietly.
            val device = devices.getOrNull(fragment.deviceIndex) ?: return
            fragment.updateDeviceInfo(device)
            fragment.clearRoute()
            if (fragment.shouldMoveCamera) {
                fragment.googleMap?.animateCameraTo(
                    device.latValue,
                    device.longValue,
                    16.0f
                ) {}
                // Resetting the flag means the camera moves only on the first list.
                fragment.shouldMoveCamera = false
            }
        }
    }
}
