// Stand-in for Google Maps (a renderer, not rebuilt): points, bounds, camera and visible region as values.
package com.google.android.gms.maps.model

/** Latitude is clamped to [-90, 90] and longitude wrapped into [-180, 180), as the real LatLng does. */
class LatLng(latitude: Double, longitude: Double) {
    @JvmField
    val latitude = latitude.coerceIn(-90.0, 90.0)

    @JvmField
    val longitude = if (longitude >= -180.0 && longitude < 180.0) longitude else ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0

    override fun equals(other: Any?) = other is LatLng && other.latitude == latitude && other.longitude == longitude

    override fun hashCode() = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString() = "lat/lng: ($latitude,$longitude)"
}

class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng)

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

class VisibleRegion(@JvmField val latLngBounds: LatLngBounds)
