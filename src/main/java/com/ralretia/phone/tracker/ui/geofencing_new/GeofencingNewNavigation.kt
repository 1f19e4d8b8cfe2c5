package com.ralretia.phone.tracker.ui.geofencing_new

import android.view.View
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.utils.showInterNextAction
import com.ralretia.vn.data.models.GeofenceAlert

class GeofencingNewNavigation(val fragment: GeofencingNewFragment) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> = fragment

    val clickListener = View.OnClickListener { popBackStack() }

    fun gotoGeofenceMap(geofence: GeofenceAlert) {
        // Map navigation runs inside the block passed to showInterNextActionWithDefaults, while
        // gotoHowToUse navigates at once.
        // AdUtilsKt.showInterNextAction with its defaults.
        showInterNextAction(fragment) {
            navigateTo(
                R.id.geofencingNewFragment,
                GeofencingNewFragmentDirections.actionGeofencingNewFragmentToGeofencingFragment(geofence)
            )
        }
    }

    /**
     * To the share-location screen to send an invite (the fragment calls it; the first commit's
     * helper lacks it). That screen is not in the graph yet (README).
     */
    fun navigateToSendInvite() {
        navigateTo(R.id.geofencingNewFragment, GeofencingNewFragmentDirections.actionGeofencingNewFragmentToShareLocationFragment())
    }

    fun gotoHowToUse() {
        navigateTo(
            R.id.geofencingNewFragment,
            GeofencingNewFragmentDirections.actionGeofencingNewFragmentToHowToUseFragment()
        )
    }
}
