/*
 * Syncs the home map's device markers with a device list on the main thread. For each device it
 * rebuilds the device list view and requests a marker. It then passes every device code to
 * removeOldMarkers, so the fragment can compare what is drawn against what was listed.
 */
package com.ralretia.phone.tracker.ui.home

import com.ralretia.phone.tracker.utils.extension.createMarker
import com.ralretia.vn.data.models.InfoDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun drawAllMarkersByListDevice(
    list: List<InfoDevice>,
    fragment: HomeFragment
) {
    withContext(Dispatchers.Main) {
        // An empty list skips drawing, but it still reaches removeOldMarkers below with an empty
        // code list.
        if (list.isNotEmpty()) {
            fragment.binding.epoxyListDevice.requestModelBuild()
            for (device in list) {
                // Markers arrive asynchronously through DrawMarkerCallback, which files each one
                // under its device code in fragment.markers.
                fragment.googleMap?.createMarker(
                    fragment.requireContext(), device.name, device.lat, device.long, device.image,
                    isMoveThisLocation = false, onSuccess = DrawMarkerCallback(fragment, device)
                )
            }
        }
        val deviceCodeList = ArrayList<String>(list.size)
        for (it in list) {
            deviceCodeList.add(it.code)
        }
        fragment.removeOldMarkers(deviceCodeList)
    }
}
