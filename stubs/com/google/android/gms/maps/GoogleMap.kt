// Stand-in for Google Maps (a renderer, not rebuilt): nothing is drawn; the map keeps what is added to
// it (markers, circles, ground overlays, camera, map type, listeners) so that code and tests can read
// it back. animateCamera lands after its duration unless another camera move comes first.
package com.google.android.gms.maps

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val view: View) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var pendingAnimation: Pair<Runnable, CancelableCallback?>? = null

    /** What is on the map now; removed shapes leave these lists. */
    val markers = mutableListOf<Marker>()
    val circles = mutableListOf<Circle>()
    val groundOverlays = mutableListOf<GroundOverlay>()

    var mapType = MAP_TYPE_NORMAL
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    var onMarkerClickListener: OnMarkerClickListener? = null
        private set
    private var onCameraMoveListener: OnCameraMoveListener? = null
    private var onCameraIdleListener: OnCameraIdleListener? = null

    val projection: Projection
        get() = Projection(view, cameraPosition)

    fun addMarker(options: MarkerOptions): Marker = Marker(options, markers).also { markers.add(it) }

    fun addCircle(options: CircleOptions): Circle = Circle(options, circles).also { circles.add(it) }

    fun addGroundOverlay(options: GroundOverlayOptions): GroundOverlay =
        GroundOverlay(options, groundOverlays).also { groundOverlays.add(it) }

    fun moveCamera(update: CameraUpdate) {
        cancelAnimation()
        moveTo(update)
    }

    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        cancelAnimation()
        val landing = Runnable {
            pendingAnimation = null
            moveTo(update)
            callback?.onFinish()
        }
        pendingAnimation = landing to callback
        mainHandler.postDelayed(landing, durationMs.toLong())
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        onCameraMoveListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        onCameraIdleListener = listener
    }

    private fun moveTo(update: CameraUpdate) {
        cameraPosition = update.applyTo(cameraPosition)
        onCameraMoveListener?.onCameraMove()
        onCameraIdleListener?.onCameraIdle()
    }

    private fun cancelAnimation() {
        val (landing, callback) = pendingAnimation ?: return
        pendingAnimation = null
        mainHandler.removeCallbacks(landing)
        callback?.onCancel()
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
    }
}
