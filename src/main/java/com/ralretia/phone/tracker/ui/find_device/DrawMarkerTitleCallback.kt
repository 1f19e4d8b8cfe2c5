/*
 * Callback that sets a marker's title, with the change posted to the activity's UI thread.
 */
package com.ralretia.phone.tracker.ui.find_device

import com.google.android.gms.maps.model.Marker

internal class DrawMarkerTitleCallback(
    private val fragment: FindDeviceFragment,
    private val marker: Marker
) : (String) -> Unit {
    override fun invoke(title: String) {
        // When the fragment has no activity, the title is not set.
        fragment.activity?.runOnUiThread {
            marker.title = title
        }
    }
}
