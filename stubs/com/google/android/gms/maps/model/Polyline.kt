// Stand-in for Google Maps (a renderer, not rebuilt): polyline and its stroke styles; the code only
// builds a textured style and holds a Polyline field, so they keep what they are given.
package com.google.android.gms.maps.model

class Polyline internal constructor()

abstract class StampStyle internal constructor(val image: BitmapDescriptor)

class TextureStyle private constructor(image: BitmapDescriptor) : StampStyle(image) {
    class Builder internal constructor(private val image: BitmapDescriptor) {
        fun build() = TextureStyle(image)
    }

    companion object {
        @JvmStatic
        fun newBuilder(image: BitmapDescriptor) = Builder(image)
    }
}

class StrokeStyle private constructor(val color: Int, val stamp: StampStyle?) {
    class Builder internal constructor(private val color: Int) {
        private var stamp: StampStyle? = null

        fun stamp(stamp: StampStyle) = apply { this.stamp = stamp }

        fun build() = StrokeStyle(color, stamp)
    }

    companion object {
        @JvmStatic
        fun transparentColorBuilder() = Builder(0)
    }
}

class StyleSpan(val style: StrokeStyle)
