package com.ralretia.phone.tracker.utils.extension

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * A marker at (lat, lng) drawn with [bitmap], shown or hidden by [isVisibility]; [listener] gets it.
 */
fun GoogleMap.addCustomMarker(
    context: Context,
    lat: Double,
    lng: Double,
    title: String,
    bitmap: BitmapDescriptor,
    isVisibility: Boolean,
    listener: (Marker?) -> Unit
) {
    listener(addMarker(MarkerOptions().position(LatLng(lat, lng)).title(title).icon(bitmap).visible(isVisibility)))
}
