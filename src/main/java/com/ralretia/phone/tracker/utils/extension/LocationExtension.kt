package com.ralretia.phone.tracker.utils.extension

import android.Manifest
import android.content.Context
import android.os.Build
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ralretia.phone.tracker.utils.location.LocationUtils

/**
 * Runs onGranted when the app holds a location permission, onDenied otherwise; asks for nothing.
 */
fun Fragment.checkPermissionLocation(onGranted: () -> Unit, onDenied: () -> Unit) {
    if (LocationUtils.hasLocationPermission(requireContext())) onGranted() else onDenied()
}

/**
 * Asks for the location permissions (background location too, from Android Q): onGranted when all
 * are granted, onDenied otherwise.
 */
fun Fragment.requestLocationPermissions(onGranted: () -> Unit, onDenied: () -> Unit) {
    val background = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION) else arrayOf()
    permissionsBuilder(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, *background)
        .build()
        .send { result ->
            if (!result.all { it is PermissionStatus.Granted }) onDenied()
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) permissionsBuilder(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                .build()
                .send { bg -> if (bg.all { it is PermissionStatus.Granted }) onGranted() else onDenied() }
            else onGranted()
        }
}

/**
 * Asks for fine and coarse location; onGranted when either is given, onDenied otherwise.
 */
fun Fragment.requestLocationPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
    permissionsBuilder(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .build()
        .send { result -> if (result.any { it is PermissionStatus.Granted }) onGranted() else onDenied() }
}

fun GoogleMap.moveCameraTo(lat: Double, lng: Double, zoom: Float = 15f) {
    moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
}

/**
 * The user's own marker at (lat, lng), titled with the address once it is known.
 */
fun GoogleMap.addMarkerMyLocation(context: Context, lat: Double, lng: Double, isMoveCamera: Boolean = false): Marker {
    val marker = addMarker(MarkerOptions().position(LatLng(lat, lng)))
    LocationUtils.getAddress(context, lat, lng) { address -> marker.title = address }
    if (isMoveCamera) moveCameraTo(lat, lng)
    return marker
}
