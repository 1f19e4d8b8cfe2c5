// Stand-in for Google Maps (a renderer, not rebuilt): screen points and the visible region worked out
// in Web Mercator from the camera and the map view's size (256 dp per tile, 2^zoom tiles across).
package com.google.android.gms.maps

import android.graphics.Point
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.tan

class Projection internal constructor(private val view: View, private val camera: CameraPosition) {
    private val worldSize = 256.0 * view.resources.displayMetrics.density * 2.0.pow(camera.zoom.toDouble())
    private val centreX = mercatorX(camera.target.longitude)
    private val centreY = mercatorY(camera.target.latitude)

    fun toScreenLocation(location: LatLng) = Point(
        (view.width / 2.0 + mercatorX(location.longitude) - centreX).roundToInt(),
        (view.height / 2.0 + mercatorY(location.latitude) - centreY).roundToInt()
    )

    private fun latLngAt(point: Point): LatLng {
        val x = centreX + point.x - view.width / 2.0
        val y = centreY + point.y - view.height / 2.0
        val latitude = Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y / worldSize))) - PI / 2)
        return LatLng(latitude, x / worldSize * 360.0 - 180.0)
    }

    val visibleRegion: VisibleRegion
        get() = VisibleRegion(
            LatLngBounds(
                latLngAt(Point(0, view.height)),
                latLngAt(Point(view.width, 0))
            )
        )

    private fun mercatorX(longitude: Double) = (longitude + 180.0) / 360.0 * worldSize

    private fun mercatorY(latitude: Double): Double {
        val phi = Math.toRadians(latitude)
        return (1 - ln(tan(PI / 4 + phi / 2)) / PI) / 2 * worldSize
    }
}
