// Stand-in for Google Maps (a renderer, not rebuilt): a marker keeps its options and changes as set;
// remove() takes it off its map.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var anchorU = 0.5f
        private set
    var anchorV = 1f
        private set
    var zIndex = 0f
        private set

    fun position(latLng: LatLng) = apply { position = latLng }

    fun title(title: String?) = apply { this.title = title }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }

    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }

    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }

    var visible = true
        private set

    fun visible(visible: Boolean) = apply { this.visible = visible }
}

class Marker internal constructor(options: MarkerOptions, private val shownOn: MutableList<Marker>) {
    var position: LatLng = requireNotNull(options.position) { "a marker needs a position" }
    var title: String? = options.title
    var zIndex: Float = options.zIndex
    var isVisible: Boolean = options.visible
    var isInfoWindowShown = false
        private set

    fun showInfoWindow() {
        isInfoWindowShown = true
    }

    fun remove() {
        shownOn.remove(this)
        isInfoWindowShown = false
    }
}
