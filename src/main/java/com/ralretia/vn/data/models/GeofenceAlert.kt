package com.ralretia.vn.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The default id is the creation time in milliseconds, so alerts built within the same millisecond
 * share it.
 */
@Parcelize
data class GeofenceAlert(
    val id: Long = System.currentTimeMillis(),
    val title: String = "",
    val tracker: List<InfoLocator> = emptyList(),
    val enable: Boolean = true,
    val safeRadius: Int = 0,
    val lat: Double = 0.0,
    val long: Double = 0.0,
    val type: List<GeofenceType> = emptyList()
) : Parcelable
