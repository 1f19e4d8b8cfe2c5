package com.ralretia.phone.tracker.ui.geofencing_confirm

import android.view.View
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.utils.showInterNextAction
import staq.GeofencingConfirmFragmentDirections

class GeofencingConfirmNavigation(val fragment: GeofencingConfirmFragment) :
    BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> {
        return fragment
    }

    val backClickListener = View.OnClickListener { popBackStack() }

    fun navToGeofenceAlert() {
        // The back stack is checked inside the callback, at the moment the action actually runs.
        // AdUtilsKt.showInterNextAction with its defaults.
        showInterNextAction(fragment) {
            val navController = getNavController()
            // Query the back stack
            // navigation 2.3 has no public backQueue: getBackStackEntry throws when the id is not on it.
            val fragmentInBackStack = listOfNotNull(navController?.let { runCatching { it.getBackStackEntry(R.id.geofencingAlertFragment) }.getOrNull() }).any {
                it.destination.id == R.id.geofencingAlertFragment
            }

            // This is null when there is no NavController, so that case navigates instead of
            // popping. Popping non-inclusively reuses an existing alert screen rather than
            // stacking another one.
            if (fragmentInBackStack == true) {
                // The fragment is in the back stack, pop back to it
                getNavController()?.popBackStack(R.id.geofencingAlertFragment, false)
            } else {
                // The fragment is not in the back stack, navigate to it
                navigateTo(
                    R.id.geofencingConfirmFragment,
                    GeofencingConfirmFragmentDirections.actionGeofencingConfirmFragmentToGeofencingAlertFragment()
                )
            }
        }
    }

}
