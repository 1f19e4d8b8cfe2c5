package com.ralretia.vn.data.models

/**
 * Which crossing of a geofence raises an alert.
 */
enum class GeofenceType {
    ENTER_ZONE, EXIT_ZONE
}
