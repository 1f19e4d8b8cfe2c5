package com.ralretia.phone.tracker.utils.extension

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Map helpers the geofence screens call and the first commit lacks.
 */

/** A geofence's circle, radius in metres. */
fun GoogleMap.addCircle(center: LatLng, radius: Int): Circle =
    addCircle(CircleOptions().center(center).radius(radius.toDouble()))

/**
 * A tracked device's marker at (latitude, longitude) titled with its name, handed to onMarkerAdded.
 * The avatar and the pulse are drawn by no renderer here (the map is a stand-in), so the marker is
 * a plain one.
 */
@Suppress("UNUSED_PARAMETER")
fun GoogleMap.addMarkerWithPulse(
    context: Context,
    avatar: String?,
    latitude: Double,
    longitude: Double,
    name: String,
    isMoveCamera: Boolean = false,
    onMarkerAdded: (Marker?) -> Unit
) {
    val marker = addMarker(MarkerOptions().position(LatLng(latitude, longitude)).title(name))
    if (isMoveCamera) moveCameraTo(latitude, longitude)
    onMarkerAdded(marker)
}

/** Collects flow while the fragment's view exists. */
fun <T> Fragment.collectInViewLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch { flow.collect { action(it) } }
}
