// Stand-in for Google Maps (a renderer, not rebuilt): a camera move to a point, keeping or setting the zoom.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(private val target: LatLng, private val zoom: Float?) {
    internal fun applyTo(current: CameraPosition) = CameraPosition(target, zoom ?: current.zoom)
}

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null)

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
