/*
 * Holds the state of a geofence edit screen: the chosen trackers, the geofence types, the name and
 * radius text, and the locator list the fragment observes. applyAlert fills that state from an
 * existing alert, and validateInput checks it before saving. loadListLocator refreshes the list
 * and is driven by a ten-second polling job and by each notification on the user's topic. Each
 * refresh shows the cached locators first, then the server result, and falls back to the cache on
 * error.
 */
package com.ralretia.phone.tracker.ui.geofencing_new

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.phone.tracker.utils.location.updateLocation
import com.ralretia.vn.data.models.GeofenceAlert
import com.ralretia.vn.data.models.GeofenceType
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.mqtt.ActionTopicNotificationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import staq.TrackingUseCase

@HiltViewModel
class GeofencingNewViewModel @Inject constructor(
    private val locationUseCase: TrackingUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    private val _locatorList = MutableLiveData<List<InfoLocator>>()
    fun getLocators(): LiveData<List<InfoLocator>> = _locatorList

    /**
     * Kept so startAutoReload can cancel the previous loop before starting a new one, and so
     * cancelAutoReload can stop it; at most one polling loop runs at a time.
     */
    var autoReloadJob: Job? = null

    val radiusMinimum: Int = 100
    private val selectedLocators: MutableSet<InfoLocator> = mutableSetOf()

    /**
     * Copy-on-write, so iterating the set works on a snapshot even if the set is changed
     * meanwhile; each change copies it.
     */
    private val geofenceTypes = CopyOnWriteArraySet<GeofenceType>()

    // The fragment reads these two through getters.
    fun getSelectedLocators() = selectedLocators

    fun getGeofenceTypes() = geofenceTypes

    val nameState: MutableStateFlow<String> = MutableStateFlow("")
    val radiusState: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Replaces the previous selection and types rather than merging with them; a radius of 250
     * becomes the text "250".
     */
    fun applyAlert(geofenceAlert: GeofenceAlert) {
        selectedLocators.clear()
        selectedLocators.addAll(geofenceAlert.trackers)
        geofenceTypes.clear()
        geofenceTypes.addAll(geofenceAlert.geofenceTypes)
        this.nameState.value = geofenceAlert.title
        this.radiusState.value = geofenceAlert.radius.toString()
    }

    /**
     * Does nothing when no last location is cached.
     */
    fun showLastLocation(context: Context) {
        val locationModel = MMKVUtils.getLastLocation()
        if (locationModel != null) {
            LocationUtils.updateLocation(
                context,
                locationUseCase,
                locationModel.latitude,
                locationModel.longitude,
                true
            )
        }
    }

    /**
     * Checks run in order and only the first failure's message is returned; an empty or
     * non-numeric radius becomes -1, so it always fails the radius check.
     */
    fun validateInput(): Pair<Boolean, String> {
        val name = nameState.value.trim()
        val radius = radiusState.value.toIntOrNull() ?: -1

        if (name.isEmpty()) {
            return false to "${context.getString(R.string.geofence_name)} ${context.getString(R.string.cannot_be_blank)}"
        }

        if (radius < radiusMinimum) {
            return false to "${context.getString(R.string.to_work_properly_the_radius_must_be_greater_than)} $radiusMinimum"
        }

        if (selectedLocators.isEmpty()) {
            return false to context.getString(R.string.need_at_least_one_more_tracker)
        }

        // An empty message marks success.
        return true to ""
    }

    fun startAutoReload() {
        autoReloadJob?.cancel()
        // Reload the locator list every 10 seconds while the scope is active
        autoReloadJob = viewModelScope.launch(Dispatchers.Main) {
            // The delay comes before the load, so the first reload happens ten seconds after
            // start, not at once.
            while (isActive) {
                delay(10_000L)
                loadListLocator()
            }
        }
    }

    fun startTopicListener() {
        // This job is not stored, so cancelAutoReload does not stop it; calling this twice starts
        // two collectors, each lasting until the view model's scope ends.
        viewModelScope.launch(Dispatchers.Main) {
            // The notifications on my own topic.
            locationUseCase.getTopicAction(context.getDeviceIdEx(), MMKVUtils.getCurrentUser()?.topic?.notification ?: "")
                .collect(
                    object : FlowCollector<DataState<ActionTopicNotificationResponse>> {
                        override suspend fun emit(value: DataState<ActionTopicNotificationResponse>) {
                            // Every emission, whatever its state, triggers a full reload; the
                            // value itself is ignored.
                            loadListLocator()
                        }
                    }
                )
        }
    }

    fun cancelAutoReload() {
        autoReloadJob?.cancel()
    }

    fun loadListLocator() {
        // Each call launches its own coroutine, so overlapping reloads from polling and
        // notifications can run side by side.
        viewModelScope.launch {
            // The cached list is published first so the screen has data before the server answers.
            _locatorList.value = MMKVUtils.getLocators()
            locationUseCase.getLocators(context.getDeviceIdEx())
                .collect(
                    object : FlowCollector<DataState<List<InfoLocator>>> {
                        override suspend fun emit(value: DataState<List<InfoLocator>>) {
                            when (value) {
                                is DataState.Success -> {
                                    _locatorList.value = value.dataValue
                                    // Saving the result lets the next call and the error branch
                                    // show it.
                                    MMKVUtils.setLocatorList(value.dataValue)
                                }

                                is DataState.Loading -> {}
                                is DataState.Error -> {
                                    _locatorList.value = MMKVUtils.getLocators()
                                }
                            }
                        }
                    }
                )
        }
    }
}
