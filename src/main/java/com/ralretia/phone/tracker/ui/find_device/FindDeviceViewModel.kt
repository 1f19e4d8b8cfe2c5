/*
 * Backs a find-device screen by exposing locators, tracked devices, a ping search state and the
 * phone's own location as LiveData. Device lists arrive from the MQTT state flow collected in init
 * and from refreshLocators, and each is filtered against locators stored in MMKV. togglePing calls
 * setTracking with true and moves the state from START to CONNECT, then STOP, then START again;
 * stopPing sends setTracking false for the last pinged code. startLocationUpdates streams
 * locations into LiveData and MMKV and replaces any earlier stream.
 */
package com.ralretia.phone.tracker.ui.find_device

import android.content.Context
import android.location.LocationManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.Marker
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.ui.find_device.STATE_SEARCH.CONNECT
import com.ralretia.phone.tracker.ui.find_device.STATE_SEARCH.START
import com.ralretia.phone.tracker.ui.find_device.STATE_SEARCH.STOP
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.repositories.location.MqttTrackingTopicManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import staq.TrackingUseCase

@HiltViewModel
class FindDeviceViewModel @Inject constructor(
    private val locationUseCase: TrackingUseCase,
    @ApplicationContext context: Context
) : BaseViewModel() {

    private val appContext: Context = context

    private val _locators = MutableLiveData<List<InfoLocator>>()
    val locators = _locators as LiveData<List<InfoLocator>>

    private val _devices = MutableLiveData<List<InfoDevice>>()
    val devices = _devices as LiveData<List<InfoDevice>>

    /**
     * Starts at START, so the first togglePing call opens a ping.
     */
    private val _searchState = MutableLiveData(START)
    val searchState = _searchState as LiveData<STATE_SEARCH>

    /**
     * Set to true only when setTracking reports Error; Loading and Success set it to false.
     */
    private val _pingConnected = MutableLiveData<Boolean>()
    val pingConnected = _pingConnected as LiveData<Boolean>

    /**
     * pingJob holds the togglePing collection so that the STOP branch and resetSearch can cancel
     * it, along with its pending delays; stopPingJob holds the latest stopPing launch, which
     * cancelPing cancels before it starts a new one.
     */
    private var pingJob: Job? = null
    private var stopPingJob: Job? = null

    /**
     * Stored by togglePing and reused by stopPing, which sends an empty code if togglePing was
     * never called.
     */
    private var codeDevicePing: String? = null

    private var marker: Marker? = null

    /**
     * Passed as timeUpdate to requestLocation, which is 7 seconds.
     */
    private val backgroundIntervalMs = 7000L
    private val _location = MutableLiveData<LocationModel>()
    val location = _location as LiveData<LocationModel>

    private var locationJob: Job? = null

    companion object {
        /**
         * After a Success, the state goes back from STOP to START after 1000 + 15000 ms, which is
         * 16 s, unless it changed in the meantime.
         */
        private const val pingTimeoutMs = 15000L
    }

    /**
     * Never reassigned in this class, so requestLocation always receives 0f.
     */
    private var minDistance: Float = 0f

    init {
        // Đăng ký listener cập nhật avatar
        viewModelScope.launch {
            MqttTrackingTopicManager.stateFlow.collect { result ->
                if (result is DataState.Success) {
                    // Only devices whose code matches a stored locator are shown and persisted.
                    val locatorCodes = MMKVUtils.getLocators().map { it.idCode }
                    // For example, if the stored locators have codes A and B and the flow delivers
                    // devices A and C, only A is kept.
                    val filtered = result.dataValue.filter { it.code in locatorCodes }
                    filtered.forEach {
                        // Overwrites the image and name on the received device objects with the
                        // stored locator's avatar and name, when such a locator exists.
                        val updated = MMKVUtils.getInfoLocator(it.code)
                        if (updated != null) {
                            it.image = updated.avatar
                            it.name = updated.name
                        }
                    }
                    // Persisting the list lets refreshLocators show it at once on the next call,
                    // before the network answers.
                    _devices.value = filtered
                    MMKVUtils.setDevices(filtered)
                }
            }
        }
    }

    // "Ping" = Start và Connect => lắng nghe liên tục
    fun togglePing(context: Context, codeDevicePing: String) {
        this.codeDevicePing = codeDevicePing
        // CONNECT falls to the empty else branch, so a tap while connecting does nothing.
        when (_searchState.value) {
            START -> {
                pingJob = viewModelScope.launch {
                    val deviceID = context.getDeviceIdEx()
                    locationUseCase.setTracking(JoinTrackingRequest(deviceID, codeDevicePing), true).collect {
                        when (it) {
                            is DataState.Loading -> {
                                _pingConnected.value = false
                                _searchState.value = CONNECT
                            }

                            is DataState.Success -> {
                                _pingConnected.value = false
                                // The state checks after each delay keep a stop or reset made
                                // during the wait from being overwritten.
                                delay(1000)
                                if (_searchState.value == CONNECT) {
                                    _searchState.value = STOP
                                }
                                delay(pingTimeoutMs)
                                if (_searchState.value == STOP) {
                                    _searchState.value = START
                                }
                            }

                            is DataState.Error -> {
                                // An error returns the state to START, so the next toggle tries
                                // again.
                                _pingConnected.value = true
                                _searchState.value = START
                            }
                        }
                    }
                }
            }

            STOP -> {
                // cancelPing must run while the state is still STOP, because it only acts in STOP;
                // if the next line ran first, no stop request would be sent.
                cancelPing(context)
                _searchState.value = START
                pingJob?.cancel()
            }

            else -> {}
        }
    }

    // STOP ping => không lắng nghe nữa
    fun cancelPing(context: Context) {
        // In START or CONNECT, nothing is sent and no job is cancelled.
        if (_searchState.value == STOP) {
            _searchState.value = START
            stopPingJob?.cancel()  // Hủy bỏ job đã khởi tạo (nếu có)
            stopPing(context)
        }
    }

    // Đặt lại trạng thái tìm kiếm và dừng ping
    fun resetSearch(context: Context) {
        // Unlike cancelPing, this works from any state and always sends setTracking false.
        pingJob?.cancel()
        _searchState.value = START
        stopPing(context)
    }

    fun refreshLocators(context: Context) {
        // Shows cached devices filtered against cached locators right away, while the network
        // fetch runs.
        val locatorCodes = MMKVUtils.getLocators().map { it.idCode }
        val correctDevices = MMKVUtils.getDevices().filter { it.code in locatorCodes }
        _devices.value = correctDevices

        executeTask(
            { locationUseCase.getLocators(context.getDeviceIdEx()) },
            {

                _locators.value = it
                // The old list is read before setLocatorList overwrites it, so
                // registerTopicTracking receives both the previous and the new locators.
                val oldList = MMKVUtils.getLocators()
                registerTopicTracking(it, oldList)
                MMKVUtils.setLocatorList(it)
            },
            { "getListLocator:${it.message} " })
    }


    fun startLocationUpdates(context: Context) {
        // Cancelling first keeps only one location stream collecting.
        locationJob?.cancel()

        val fusedClient = LocationServices.getFusedLocationProviderClient(context)
        // Yields null rather than throwing if the service is not a LocationManager.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        locationJob = viewModelScope.launch {
            locationUseCase.requestLocation(
                fusedLocationProviderClient = fusedClient,
                locationManager = lm,
                timeUpdate = backgroundIntervalMs,
                minDistance = minDistance
            )
                .collect { state ->
                    when (state) {
                        is DataState.Success -> {
                            // This local shadows the outer lm and holds the new LocationModel.
                            val lm = state.dataValue
                            _location.value = lm
                            MMKVUtils.setLastLocation(lm)
                        }

                        is DataState.Error -> {
                            Log.e("FindDeviceViewModel", "startLocationUpdate: ${state}")
                        }

                        else -> {}
                    }

                }
        }
    }

    fun stopPing(context: Context) {
        // Launched in GlobalScope, unlike viewModelScope, which is cancelled when the ViewModel is
        // cleared, so the request from onCleared can still be sent.
        stopPingJob = GlobalScope.launch(Dispatchers.IO) {
            val deviceID = context.getDeviceIdEx()
            // Every result is ignored; the call only tells the server to stop tracking.
            locationUseCase.setTracking(JoinTrackingRequest(deviceID, codeDevicePing ?: ""), false).collect {
                when (it) {
                    is DataState.Loading -> {
                        // No action required.
                    }
                    is DataState.Success -> {
                        // No action required.
                    }
                    is DataState.Error -> {
                        // No action required.
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Uses the application context captured at construction, since no caller supplies one
        // here.
        stopPing(appContext)
        super.onCleared()
    }

    // Hàm tiện ích để tìm InfoDevice dựa vào codeText
    fun findDeviceByCode(Code: String): InfoDevice? {
        // Falls back to the first device when no code matches, and returns null only when the list
        // is empty or unset; for example, with devices [A, B], code C gives A.
        return _devices.value?.find { it.code == Code } ?: _devices.value?.firstOrNull()
    }

    private var pendingCode: String? = null

    private fun registerTopicTracking(
        listLocator: List<InfoLocator>,
        oldList: List<InfoLocator>
    ) {
        executeTask({
            // Sends the current user's id, or an empty id when no user is stored, and passes both
            // locator lists; the success callback is empty.
            locationUseCase.subscribeTopics(MMKVUtils.getCurrentUser()?.id ?: "", listLocator, oldList)
        }, {

        }, { "----------------> ERORregisterTopicTracking: ${it.message}" })
    }
}
