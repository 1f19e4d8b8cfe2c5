package com.ralretia.phone.tracker.utils.location

import android.content.Context
import android.os.BatteryManager
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import staq.TrackingUseCase

/**
 * Sends my position (with the battery) to the tracker backend, as Home's sendLastLocation does.
 * The geofence view models call it as LocationUtils.updateLocation, which the first commit lacks;
 * written beside LocationUtils so that file stays as it is. isForce is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun LocationUtils.updateLocation(context: Context, locationUseCase: TrackingUseCase, latitude: Double, longitude: Double, isForce: Boolean) {
    val battery = context.getSystemService(BatteryManager::class.java)
    val status = if (battery.isCharging) 2 else 1
    val request = TrackingInfoRequest(
        context.getDeviceIdEx(), latitude, longitude, battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY), status
    )
    CoroutineScope(Dispatchers.IO).launch { runCatching { locationUseCase.updateTrackingInfo(request).collect() } }
}
