// Stand-in for play-services-location's settings check (needs the Play services app): the requests are
// checked against LocationManager's providers; when none they need is enabled the task fails with a
// ResolvableApiException whose resolution opens the system location settings.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SettingsClient internal constructor(private val context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val needed = request.requests.map { it.providers() }
        return when {
            needed.all { providers -> providers.any { locationManager.isProviderEnabled(it) } } ->
                Tasks.forResult(LocationSettingsResponse(LocationSettingsStates(locationManager)))
            needed.any { providers -> providers.none { it in locationManager.allProviders } } ->
                Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
            else -> {
                val settings = PendingIntent.getActivity(
                    context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
                )
                Tasks.forException(
                    ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location is off", settings))
                )
            }
        }
    }
}

class LocationSettingsRequest private constructor(internal val requests: List<LocationRequest>) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()

        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }

        fun build() = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResponse internal constructor(val locationSettingsStates: LocationSettingsStates?)

class LocationSettingsStates internal constructor(locationManager: LocationManager) {
    val isLocationPresent = GPS_AND_NETWORK.any { it in locationManager.allProviders }
    val isLocationUsable = GPS_AND_NETWORK.any { locationManager.isProviderEnabled(it) }
}

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED
    const val SETTINGS_CHANGE_UNAVAILABLE = 8502
}
