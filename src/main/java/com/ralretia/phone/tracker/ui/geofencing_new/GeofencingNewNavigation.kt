package com.ralretia.phone.tracker.ui.geofencing_new

import android.view.View
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.utils.showInterNextActionWithDefaults
import com.ralretia.vn.data.models.GeofenceAlert

class GeofencingNewNavigation(val fragment: GeofencingNewFragment) : BaseNavigation() {
    override fun getBaseFragment(): BaseFragment<*, *> = fragment

    val clickListener = View.OnClickListener { popBackStack() }

    fun gotoGeofenceMap(geofence: GeofenceAlert) {
        // Map navigation runs inside the block passed to showInterNextActionWithDefaults, while
        // gotoHowToUse navigates at once.
        fragment.showInterNextActionWithDefaults {
            safeNavigate(
                R.id.geofencingNewFragment,
                GeofencingNewFragmentDirections.actionGeofencingNewFragmentToGeofencingFragment(geofence)
            )
        }
    }

    fun gotoHowToUse() {
        safeNavigate(
            R.id.geofencingNewFragment,
            GeofencingNewFragmentDirections.actionGeofencingNewFragmentToHowToUseFragment()
        )
    }
}
