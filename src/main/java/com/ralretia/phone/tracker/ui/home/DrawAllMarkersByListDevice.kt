package com.ralretia.phone.tracker.ui.home

import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.utils.extension.createHistoryMarker
import com.ralretia.vn.data.models.InfoDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun drawAllMarkersByListDevice(
    list: List<InfoDevice>,
    fragment: HomeFragment
) {
    // Label, list and map updates must run on the main thread.
    withContext(Dispatchers.Main) {
        // An empty list skips the label, refresh and drawing, but removeMarkers below still runs.
        if (list.isNotEmpty()) {
            fragment.binding.labelText.text =
                fragment.getString(R.string.locator_with_amount, list.size.toString())
            fragment.binding.recyclerView.refresh()
            for (device in list) {
                // Nothing is drawn while the map is not yet available.
                getGoogleMapStatic(fragment)?.createHistoryMarker(
                    fragment.requireContext(), device.nameText, device.latValue, device.longValue, device.imageText,
                    isSelected = false, callback = DrawMarkerCallback(fragment, device)
                )
            }
        }
        // Codes of every device in the list, passed to removeMarkers.
        val deviceCodeList = ArrayList<String>(list.size)
        for (it in list) {
            deviceCodeList.add(it.codeText)
        }
        removeMarkers(fragment, deviceCodeList)
    }
}
