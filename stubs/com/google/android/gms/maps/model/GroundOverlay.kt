// Stand-in for Google Maps (a renderer, not rebuilt): a ground overlay keeps its position and width as set
// (its image and transparency stay in its options); remove() takes it off its map.
package com.google.android.gms.maps.model

class GroundOverlayOptions {
    var location: LatLng? = null
        private set
    var width = 0f
        private set
    var transparency = 0f
        private set
    var image: BitmapDescriptor? = null
        private set

    fun position(location: LatLng, width: Float) = apply { this.location = location; this.width = width }

    fun transparency(transparency: Float) = apply { this.transparency = transparency }

    fun image(image: BitmapDescriptor) = apply { this.image = image }
}

class GroundOverlay internal constructor(options: GroundOverlayOptions, private val shownOn: MutableList<GroundOverlay>) {
    var position: LatLng = requireNotNull(options.location) { "a ground overlay needs a position" }
    var width: Float = options.width
        private set

    fun setDimensions(width: Float) {
        this.width = width
    }

    fun remove() {
        shownOn.remove(this)
    }
}
