/*
 * Keeps the stored geofence list for its screen. loadGeofences reads MMKVUtils on the IO
 * dispatcher and posts into geofences. setGeofenceEnabled writes by id without refreshing
 * geofences.
 */
package com.ralretia.phone.tracker.ui.geofencing_alert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.GeofenceAlert
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class GeofencingAlertViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Typed nullable, so observers must handle null as well as an empty list.
     */
    val geofences = MutableLiveData<List<GeofenceAlert>?>()

    fun setGeofenceEnabled(geofenceAlert: GeofenceAlert, isEnabled: Boolean) {
        MMKVUtils.updateEnableGeofence(geofenceAlert.id, isEnabled)
    }

    fun loadGeofences() {
        viewModelScope.launch(Dispatchers.IO) {
            geofences.postValue(MMKVUtils.getGeofences())
        }
    }

}
