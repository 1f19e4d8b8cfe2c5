/*
 * Sends the geofence alert list screen to its neighbouring screens on behalf of the
 * GeofencingAlertFragment it wraps. Each route calls navigateTo with this screen's destination id
 * and a generated Directions action. The map route runs only from the callback handed to
 * showInterNextAction. The new-geofence route takes a nullable alert. The back listener simply
 * pops the back stack.
 */
package com.ralretia.phone.tracker.ui.geofencing_alert

import android.view.View
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.utils.showInterNextAction
import com.ralretia.vn.data.models.GeofenceAlert

class GeofencingAlertNavigation(val fragment: GeofencingAlertFragment) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> {
        return fragment
    }

    /**
     * Pops whatever entry is on top rather than going to a fixed destination.
     */
    val backClickListener = View.OnClickListener { popBackStack() }

    fun navToGeofenceMap(geofenceAlert: GeofenceAlert) {
        // The map opens only inside the showInterNextActionWithDefaults callback, whereas
        // navToNewGeofence navigates at once.
        // AdUtilsKt.showInterNextAction with its defaults.
        showInterNextAction(fragment) {
            navigateTo(
                R.id.geofencingAlertFragment,
                GeofencingAlertFragmentDirections.actionGeofencingAlertFragmentToMapFragment(geofenceAlert)
            )
        }
    }


    /**
     * A null alert is forwarded unchanged through setGeofenceAlert.
     */
    fun navToNewGeofence(geofenceAlert: GeofenceAlert?) {
        // The new/edit screen reads its argument as geofenceAlert.
        navigateTo(
            R.id.geofencingAlertFragment,
            GeofencingAlertFragmentDirections.actionGeofencingAlertFragmentToChooseAddressFragment()
                .setGeofenceAlert(geofenceAlert)
        )
    }

}
