/*
 * Requests the last known location, sending a result to GetLocationSuccessCallback and the
 * fallback to the location settings screen. Unless the view model reports updates already running,
 * it also starts location updates, so repeated taps do not start duplicate requests.
 */
package com.ralretia.phone.tracker.ui.home

import com.ralretia.phone.tracker.utils.location.LocationUtils

internal class GetCurrentLocationAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        LocationUtils.getLastLocation2(
            fragment.requireContext().applicationContext,
            GetLocationSuccessCallback(fragment),
            OpenLocationSettingsAction(fragment)
        )
        if (!fragment.viewModel.isLocationUpdating()) {
            fragment.requestLocationUpdate()
        }
    }
}
