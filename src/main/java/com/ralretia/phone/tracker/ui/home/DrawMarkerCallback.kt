package com.ralretia.phone.tracker.ui.home

import com.google.android.gms.maps.model.Marker
import com.ralretia.vn.data.models.InfoDevice

/**
 * Receives a newly created marker for one device. It removes the marker already stored under that
 * device code, stores the new one in its place, and sets its zIndex to 0. A null marker still
 * replaces the old entry.
 */
internal class DrawMarkerCallback(
    private val fragment: HomeFragment,
    private val device: InfoDevice
) : Function1<Marker?, Unit> {
    override fun invoke(newMarker: Marker?) {
        fragment.markers[device.code]?.remove()
        fragment.markers[device.code] = newMarker
        fragment.markers[device.code]?.zIndex = 0f
    }
}
