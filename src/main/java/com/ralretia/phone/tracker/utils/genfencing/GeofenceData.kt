package com.ralretia.phone.tracker.utils.genfencing

import com.google.android.gms.location.Geofence
import com.ralretia.vn.data.models.GeofenceAlert
import com.ralretia.vn.data.models.GeofenceType

/**
 * One circle for GeofencingUtil.addGeofence (the first commit names it, MyGeofencingService, but
 * has no file): the id is the GeofenceAlert's id, the transitions its enter/exit alerts.
 */
data class GeofenceData(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val transitionTypes: Int
) {
    companion object {
        fun of(alert: GeofenceAlert) = GeofenceData(
            alert.id.toString(), alert.latitude, alert.longitude, alert.radius.toFloat(),
            alert.geofenceTypes.fold(0) { types, type ->
                types or if (type == GeofenceType.ENTER_ZONE) Geofence.GEOFENCE_TRANSITION_ENTER else Geofence.GEOFENCE_TRANSITION_EXIT
            }
        )
    }
}
