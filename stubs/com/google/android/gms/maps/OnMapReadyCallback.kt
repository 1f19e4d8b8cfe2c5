// Stand-in for Google Maps (a renderer, not rebuilt): the callback SupportMapFragment.getMapAsync hands the map to.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
