package common

import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.ui.genfencing.GenfencingFragment
import com.ralretia.vn.data.models.GeofenceAlert

/**
 * The centre picker's navigation (the first commit names it, GenfencingFragment, but has no file):
 * back, or on to the confirm screen with the geofence and its picked centre.
 */
class GenfencingPresenter(private val fragment: GenfencingFragment) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> = fragment

    fun navigateUp() {
        popBackStack()
    }

    /** name, the picked centre's address, is shown again by the confirm screen from the centre. */
    @Suppress("UNUSED_PARAMETER")
    fun finishLocationActivity(geofence: GeofenceAlert, name: String) {
        navigateTo(R.id.geofencingFragment, GenfencingFragmentDirections.actionGeofencingFragmentToGeofencingConfirmFragment(geofence))
    }
}
