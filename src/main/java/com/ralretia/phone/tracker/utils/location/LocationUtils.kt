package com.ralretia.phone.tracker.utils.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import staq.TrackingUseCase
import java.util.Locale
import kotlin.concurrent.thread

object LocationUtils {

    /**
     * True when the app holds fine or coarse location.
     */
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun getFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * The first address line at (lat, lng), looked up on the calling thread; "" when the geocoder
     * finds none.
     */
    fun getAddress(context: Context, lat: Double, lng: Double): String = runCatching {
        @Suppress("DEPRECATION")
        Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()?.getAddressLine(0)
    }.getOrNull() ?: ""

    /**
     * Whether this device's location may be tracked: the app holds a location permission.
     */
    fun canTrackLocation(context: Context): Boolean = hasLocationPermission(context)

    /**
     * True when the app holds a location permission and, from Android Q, background location too.
     */
    fun hasAllLocationPermissions(context: Context): Boolean =
        hasLocationPermission(context) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)

    /**
     * Sends this device's position (with its battery level and charging state) to the backend,
     * which hands it on to the users tracking this device.
     */
    fun sendInfoToServer(context: Context, locationUseCase: TrackingUseCase, latitude: Double, longitude: Double) {
        val battery = context.getSystemService(BatteryManager::class.java)
        val request = TrackingInfoRequest(context.getDeviceIdEx(), latitude, longitude,
            battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY), if (battery.isCharging) 2 else 1)
        CoroutineScope(Dispatchers.IO).launch { locationUseCase.updateTrackingInfo(request).collect {} }
    }

    /**
     * The newest last-known fix of the GPS or network provider; onError when there is none or no
     * permission.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(context: Context, onSuccess: (Location) -> Unit, onError: () -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (manager == null || !hasLocationPermission(context)) {
            onError()
            return
        }
        val location = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (location != null) onSuccess(location) else onError()
    }

    /**
     * True when the GPS or network provider is on.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The first address line at (lat, lng), looked up off the main thread and handed back on it;
     * "" when the geocoder finds none.
     */
    fun getAddress(context: Context, lat: Double, lng: Double, callback: (String) -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val address = getAddress(context, lat, lng)
            handler.post { callback(address) }
        }
    }
}
