/*
 * Handles a freshly obtained location. It draws the user's own marker, caches the coordinates in
 * LocationCache, makes sure MyLocationService is running, and then notifies the view model.
 */
package com.ralretia.phone.tracker.ui.home

import android.content.Intent
import android.location.Location
import android.os.Build
import com.ralretia.phone.tracker.utils.location.MyLocationService
import com.ralretia.vn.data.models.LocationModel
import staq.LocationCache

internal class GetLocationSuccessCallback(
    private val fragment: HomeFragment
) : Function1<Location, Unit> {
    override fun invoke(it: Location) {
        fragment.drawMyLocationMarker(it.latitude, it.longitude, isMyLocation = true)
        LocationCache.saveLocation(LocationModel(it.latitude, it.longitude))
        // Everything in this block needs a context, so on a detached fragment the service start
        // and the view-model notice are skipped, although the marker and the cache were already
        // updated.
        fragment.context?.run {
            if (!MyLocationService.isServiceRunning(this)) {
                // From Android 8.0 (API 26), a background service must be started with
                // startForegroundService. Older versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(
                        Intent(
                            fragment.context,
                            MyLocationService::class.java
                        )
                    )
                } else {
                    startService(
                        Intent(
                            fragment.context,
                            MyLocationService::class.java
                        )
                    )
                }
            }
            // This runs whether or not the service was already running.
            fragment.viewModel.onLocationAvailable(this)
        }
    }
}
