/*
 * Drives the home screen: LiveData views over observable holders for locators, devices, location
 * and messages, which the three collectors in this package write through the exposed mutable
 * fields. Construction requests the user's notification topic and starts two collections: tracking
 * state into DeviceListCollector, and notification actions into TopicNotificationCollector, which
 * may call getListLocator back. getListLocator first shows cached devices, then fetches locators,
 * stores them and subscribes to their topics. Location updates run in one cancellable job that
 * startLocationUpdate replaces and isLocationUpdating reports on.
 */
package com.ralretia.phone.tracker.ui.home

import android.content.Context
import android.location.LocationManager
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.repositories.location.MqttTrackingTopicManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import staq.ObservableState
import staq.ObservableValue
import staq.TrackingUseCase
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val locationUseCase: TrackingUseCase,
    @ApplicationContext internal val context: Context
) : BaseViewModel() {

    private val mutableLocators = ObservableValue<List<InfoLocator>>()
    val locators: LiveData<List<InfoLocator>> = mutableLocators
    /**
     * Public so DeviceListCollector and TopicNotificationCollector can publish into it.
     */
    val mutableDevices = ObservableValue<List<InfoDevice>>()
    val devices: LiveData<List<InfoDevice>> = mutableDevices
    /**
     * Internal so LocationStateCollector can publish fixes and messages.
     */
    internal val mutableLocation = ObservableValue<LocationModel>()
    val location: LiveData<LocationModel> = mutableLocation
    internal val mutableMessage = ObservableState<String>()
    val message: LiveData<String> = mutableMessage
    private val mutableStatus = ObservableState<String>()
    val status:LiveData<String> = mutableStatus

    /**
     * Passed as timeUpdate to requestLocation, in milliseconds: one update every 8 seconds.
     */
    private val locationInterval = 8000L
    /**
     * Passed as minDistance to requestLocation and never reassigned in this class, so it stays 0.
     */
    private var minDistance = 0f
    private var locationJob: Job? = null

    /**
     * Both collections live in viewModelScope and stop when the view model is cleared.
     */
    init {
        registerMyTopicNoti()
        viewModelScope.launch {
            MqttTrackingTopicManager.stateFlow.collect(DeviceListCollector(this@HomeViewModel))
        }
        viewModelScope.launch {
            // Falls back to an empty topic when no user or notification topic is stored.
            locationUseCase.getTopicAction(context.getDeviceIdEx(), MMKVUtils.getCurrentUser()?.topic?.notification ?: "")
                .collect(TopicNotificationCollector(this@HomeViewModel))

        }
    }

    fun getListLocator(context: Context) {
        // The cached list is published before the network call, so the screen has data while
        // locators load.
        val listLocatorpre=MMKVUtils.getDevices()
        mutableDevices.update(listLocatorpre)
        // On success the fetched locators are published, stored, and passed with the stored list
        // to registerTopicTracking; errors are ignored.
        executeTask(
            requestFlow = {
                locationUseCase.getLocators(context.getDeviceIdEx())
            },
            onSuccess = {
                mutableLocators.update(it)
                MMKVUtils.setLocatorList(it)
                val oldListIdLocations=MMKVUtils.getLocators()
                registerTopicTracking(it,oldListIdLocations)
            },
            onError = {
            }
        )
    }

    /**
     * Issues the notification-topic request through executeTask, discarding both result and error.
     */
    private fun registerMyTopicNoti(){
      val user=MMKVUtils.getCurrentUser()
        val myTopicNoti= user?.topic?.notification?:""
        executeTask(
            requestFlow = {
                locationUseCase.getTopicAction(context.getDeviceIdEx(),myTopicNoti)
            },
            onSuccess = {
            },
            onError = {
            }
        )
    }
    /**
     * Does nothing until a location has been stored, which LocationStateCollector does on each
     * successful fix.
     */
    fun sendLastLocation(context: Context){
        val lastLocation=MMKVUtils.getLastLocation()
        if (lastLocation!=null)
            // Status is 2 while charging and 1 otherwise, with battery charge read as a capacity
            // percentage.
            executeTask(requestFlow = {
                val battery = context.getSystemService(BatteryManager::class.java)
                val status = if (battery.isCharging) 2 else 1
                locationUseCase.updateTrackingInfo(TrackingInfoRequest(context.getDeviceIdEx(), lastLocation.latitude,
                    lastLocation.longitude, battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY), status))
            }, onSuccess = {})
    }
    fun startLocationUpdate(context: Context) {
        // Cancelling the previous job first keeps at most one location stream collecting.
        locationJob?.cancel()

        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
        // The safe cast yields null when the service is unavailable, and that null is passed on to
        // requestLocation.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        locationJob = viewModelScope.launch {
            locationUseCase.requestLocation(
                fusedLocationProviderClient = fusedLocationClient,
                locationManager = locationManager,
                timeUpdate = locationInterval,
                minDistance = minDistance
            ).collect(LocationStateCollector(this@HomeViewModel,context))
        }
    }

    private fun mergeDevices(
        local: List<InfoDevice>,
        remote: List<InfoDevice>
    ): List<InfoDevice> {
        val localCodes = local.map { it.code }
        val remoteCodes = remote.map { it.code }

        val combinedMap = mutableMapOf<String, InfoDevice>()

        // Giữ các device ở local, đánh dấu isRemoved nếu remote không còn device đó
        for (device in local) {
            combinedMap[device.code] = device.copy(isRemove = device.code !in remoteCodes)
        }

        // Thêm các device từ remote chưa có ở local
        for (device in remote) {
            if (device.code !in localCodes) {
                combinedMap[device.code] = device
            }
        }

        return combinedMap.values.toList()
    }

    /**
     * Requests tracking info with an empty first field, the device id and the stored name (empty
     * if none), and stores the returned user on success.
     */
    fun getCurrentUser(context: Context) {
        executeTask(
            requestFlow = {
                val data=MMKVUtils.getCurrentUser()
                val deviceId=context.getDeviceIdEx()
                val name=data?.name ?:""
                val request = UserTrackingRequest("",deviceId,name)
                locationUseCase.getUserTrackingInfo(request)
            },
            onSuccess = {
                MMKVUtils.setCurrentUser(it)
            },
            onError = {
                if (it.message?.contains("FAILED_USER_NOT_EXIT") == true)
                { }
            }
        )
    }

    /**
     * Subscribes using the stored user's id as the invite code, or an empty string when none is
     * stored; results and errors are discarded.
     */
    fun registerTopicTracking(listLocator:List<InfoLocator>,oldList:List<InfoLocator>){
        executeTask(
            requestFlow = {
                val data=MMKVUtils.getCurrentUser()
                val idMe =data?.id ?:""
                locationUseCase.subscribeTopics(myCodeInvite=idMe,listLocator,oldList)
                   },
            onSuccess = {
            },
            onError = {
            }
        )
    }


    /**
     * False before the first startLocationUpdate call and after the job completes or is cancelled.
     */
    fun isLocationUpdating(): Boolean {
        return locationJob?.isActive == true
    }
}
