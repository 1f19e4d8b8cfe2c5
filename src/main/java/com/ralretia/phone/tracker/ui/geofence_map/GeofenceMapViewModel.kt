/*
 * Backs the geofence map screen. It loads the user's locators, and it turns MQTT tracking states
 * into a device list narrowed to one geofence's trackers. It also streams this phone's own
 * location, saves each fix and reports each one on, and works out rounded distances from devices
 * to the geofence centre. The locator list is kept both in LiveData and in MMKV, and the MQTT
 * collector reads whichever is there. A successful notification-topic event reloads that list, so
 * the device filter picks up locator changes.
 */
package com.ralretia.phone.tracker.ui.geofence_map

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.PhoneUtils
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.phone.tracker.utils.location.LocationUtils
import com.ralretia.phone.tracker.utils.location.ServiceMQTT
import com.ralretia.phone.tracker.utils.location.updateLocation
import com.ralretia.vn.data.models.GeofenceAlert
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.repositories.location.MqttTrackingTopicManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.round
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import staq.TrackingUseCase
import staq.SingleLiveEvent

@HiltViewModel
class GeofenceMapViewModel @Inject constructor(
    private val locationUseCase: TrackingUseCase, @ApplicationContext private val context: Context
) : BaseViewModel() {
    /**
     * Passed with minDistanceMeters to requestLocation as the update interval, 8 seconds, and the
     * minimum movement, 5 metres, between fixes.
     */
    private val updateIntervalMillis: Long = 8000
    private val minDistanceMeters: Float = 5f

    private val _listLocator = MutableLiveData<List<InfoLocator>>()
    val listUserLocated: LiveData<List<InfoLocator>> = _listLocator

    private val _listDevice = MutableLiveData<List<InfoDevice>>()
    val listDeviceTracking: LiveData<List<InfoDevice>> = _listDevice

    /**
     * The success block stores the list in LiveData and MMKV, so the MQTT collector can fall back
     * on the saved copy before LiveData holds a value. Failures are dropped by the empty block.
     */
    fun getListLocator(context: Context) {
        executeTask({
            locationUseCase.getLocators(context.getDeviceIdEx())
        }, {
            _listLocator.value = it
            MMKVUtils.setLocatorList(it)
        }, {
        })
    }

    /**
     * Sends the last saved fix with the same call that startLocationUpdate makes for each new fix,
     * so a position is reported before a fresh one arrives. Nothing happens if none was saved.
     */
    fun updateLocationFromLastLocation(context: Context) {
        // Nếu đã có vị trí đã lưu thì cập nhật
        MMKVUtils.getLastLocation()?.let {
            LocationUtils.updateLocation(context,
                locationUseCase, it.latitude, it.longitude, true)
        }

    }

    /**
     * Each call starts the MQTT service and launches two new collectors in viewModelScope.
     */
    fun startListenerAllTopicDeviceInGeofence(geofenceAlert: GeofenceAlert) {
        ServiceMQTT.startService(context)
        val listIdTrackers = geofenceAlert.trackers
            .map { it.idCode }
        viewModelScope.launch {
            MqttTrackingTopicManager.stateFlow.collect {
                if (it is DataState.Success) {
                    // Uses the saved locators until getListLocator has filled the LiveData.
                    val listLocator = listUserLocated.value ?: MMKVUtils.getLocators()
                    val listId = listLocator.map { it.idCode }
                    val mapDevices = mutableMapOf<String, InfoDevice>()
                    // A device is kept only if it is among the locators and, below, among this
                    // geofence's trackers.
                    // A device is matched to a locator by its tracking code.
                    it.dataValue.filter { it.code in listId }.forEach { device ->
                        val userInfo = MMKVUtils.getInfoLocator(device.code)
                        // Cập nhật dữ liệu: sử dụng toán tử elvis để gán giá trị mặc định nếu cần
                        val updatedDevice = userInfo?.let {
                            device.copy(
                                id = device.id,
                                name = it.name
                            )
                        } ?: device

                        // Keyed by device id, so a later entry with the same id replaces an
                        // earlier one.
                        mapDevices[device.id] = updatedDevice
                    }

                    // Sorting compares the string ids, so "10" comes before "9". Only devices
                    // whose code is among this geofence's trackers are published.
                    _listDevice.value = mapDevices.values
                        .sortedBy { it.id }.filter {
                            listIdTrackers.contains(it.code)
                        }

                }
                // An error empties the list. Any other non-success state leaves the last list in
                // place.
                if (it is DataState.Error) {
                    _listDevice.value = emptyList()
                }
            }
        }
        viewModelScope.launch {
            // An empty topic is used when there is no current user.
            locationUseCase.getTopicAction(context.getDeviceIdEx(), MMKVUtils.getCurrentUser()?.topic?.notification ?: "").collect {
                if (it is DataState.Success) {
                    getListLocator(context)
                }
            }
        }
    }

    private val _location = MutableLiveData<LocationModel>()
    val location: LiveData<LocationModel> = _location

    private val _locationError = SingleLiveEvent<String>()
    val locationError: LiveData<String> = _locationError
    private var locationJob: Job? = null

    private val _notification = SingleLiveEvent<String>()
    val notification: LiveData<String> = _notification

    /**
     * True once a job has been assigned. Cancelling the job does not clear it.
     */
    val isLocationRunning: Boolean
        get() = locationJob != null


    fun startLocationUpdate(context: Context) {
        val androidContext = context
        // Stops the previous stream so that only one collector writes _location.
        locationJob?.cancel()
        val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(androidContext)
        // The safe cast gives null if the service cannot be got, and that null is passed on to
        // requestLocation.
        val locationManager = androidContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        locationJob = viewModelScope.launch {
            locationUseCase.requestLocation(
                fusedLocationClient, locationManager, updateIntervalMillis, minDistanceMeters
            ).collect {
                when(it) {
                    is DataState.Success -> {
                        _location.value = it.dataValue
                        MMKVUtils.setLastLocation(it.dataValue)
                        LocationUtils.updateLocation(context, locationUseCase, it.dataValue.latitude, it.dataValue.longitude, true)
                        // An empty message after a good fix tells observers that the earlier error
                        // no longer holds.
                        _locationError.value = ""
                    }
                    is DataState.Error -> {
                        // Only the LOCATION_DISABLED message is shown to the user. Other errors
                        // are ignored.
                        if(it.errorValue.message == "LOCATION_DISABLED") {
                            _locationError.value = context.getString(R.string.please_enable_location_in_settings)
                        }
                    }
                    else -> {}
                }
            }

        }

    }


    val distanceMap = MutableStateFlow<Map<String, Float>>(emptyMap())

    /**
     * Builds the whole map off the main thread, then replaces distanceMap's value with it in one
     * step. Entries are keyed by device id, and a device that appears twice keeps its last
     * distance.
     */
    fun getDistanceFromInfoDevice(devices: List<InfoDevice>, geofence: GeofenceAlert) {
        val results = mutableMapOf<String, Float>()

        // Exceptions thrown while computing distances are ignored
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            devices.forEach { device ->
                val result = FloatArray(1)

                // Writes into result[0] the distance in metres from the device's position to the
                // geofence centre.
                Location.distanceBetween(
                    device.lat, device.long, geofence.latitude, geofence.longitude, result
                )
                results[device.id] = roundDistance(result[0])
            }
            distanceMap.update { results }
        }
    }

    /**
     * Rounds to two decimals: 1234.567 becomes 123456.7 after scaling, rounds to 123457, and ends
     * as 1234.57.
     */
    private fun roundDistance(distance: Float): Float {
        return round(distance * 100) / 100f
    }

}
