package staq

import androidx.navigation.ActionOnlyNavDirections
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.ui.geofence_map.GeofenceMapFragment

/**
 * The geofence map's navigation (the first commit names it, GeofenceMapFragment, but has no file):
 * back, and to the share-location screen to add a locator (not in the graph yet, README).
 */
class GeofenceMapNavigation(private val fragment: GeofenceMapFragment) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> = fragment

    fun navigateToAddLocator() {
        navigateTo(R.id.geofenceMapFragment, ActionOnlyNavDirections(R.id.action_geofenceMapFragment_to_shareLocationFragment))
    }
}
