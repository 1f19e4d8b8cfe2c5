package com.ralretia.vn.data.models.grpc_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A location update of this device as sent to the backend.
 */
@Parcelize
data class TrackingInfoRequest(
    val deviceId: String,
    val latitude: Double,
    val longitude: Double,
    val percentBattery: Int,
    val batteryStatus: Int
) : Parcelable
