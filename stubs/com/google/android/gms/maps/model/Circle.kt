// Stand-in for Google Maps (a renderer, not rebuilt): a circle keeps its centre and radius as set;
// remove() takes it off its map.
package com.google.android.gms.maps.model

class CircleOptions {
    var center: LatLng? = null
        private set
    var radius = 0.0
        private set

    fun center(center: LatLng) = apply { this.center = center }

    fun radius(radius: Double) = apply { this.radius = radius }
}

class Circle internal constructor(options: CircleOptions, private val shownOn: MutableList<Circle>) {
    var center: LatLng = requireNotNull(options.center) { "a circle needs a centre" }
    var radius: Double = options.radius

    fun remove() {
        shownOn.remove(this)
    }
}
