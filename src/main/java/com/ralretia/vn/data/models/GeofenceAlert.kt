package com.ralretia.vn.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The default id is the creation time in milliseconds, so alerts built within the same millisecond
 * share it. Fields named as the geofence screens read them.
 */
@Parcelize
data class GeofenceAlert(
    val id: Long = System.currentTimeMillis(),
    val title: String = "",
    val trackers: List<InfoLocator> = emptyList(),
    val enable: Boolean = true,
    val radius: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val geofenceTypes: List<GeofenceType> = emptyList()
) : Parcelable
