/*
 * Use-case layer for tracking. All methods but one forward their arguments to the injected
 * repository and return that call's result unchanged. That one, getTrackingLists, fetches two
 * locator lists in turn and combines them into a single DataState flow. Beyond the repository
 * reference the class holds no state, so results, errors and threading come from the repository.
 */
package staq

import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.ralretia.phone.tracker.utils.awaitResult
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.usecases.BaseUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The repository is a public val, so other code can call it directly and skip these wrappers.
 */
class TrackingUseCase @Inject constructor(val repository: TrackingRepository) :
    BaseUseCase() {

    suspend fun joinTracking(joinTrackingRequest: JoinTrackingRequest) =
        repository.joinTracking(joinTrackingRequest)

    suspend fun getUserTrackingFromJoin(joinTrackingRequest: JoinTrackingRequest) =
        repository.getUserTrackingFromJoin(joinTrackingRequest)

    suspend fun updateUserTracking(userTrackingRequest: UserTrackingRequest) =
        repository.updateUserTracking(userTrackingRequest)

    suspend fun deleteDevice(idCode: String) = repository.deleteDevice(idCode)

    /**
     * A null LocationManager is passed through as is, so the repository must handle its absence.
     */
    suspend fun getCurrentLocation(
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationManager: LocationManager?
    ) = repository.getCurrentLocation(fusedLocationProviderClient, locationManager)

    suspend fun getDeviceHistory(idCode: String, timeStart: Long, timeEnd: Long) =
        repository.getDeviceHistory(idCode, timeStart, timeEnd)

    suspend fun getLocatorsByDevice(idDevice: String) = repository.getLocatorsByDevice(idDevice)

    suspend fun getLocators(idDevice: String) = repository.getLocators(idDevice)

    /**
     * The users this device tracks (locators) and those tracking it (be-locators), as ServiceManager
     * and the check worker read them; an error when either list fails.
     */
    suspend fun getTrackingLists(idDevice: String): Flow<DataState<Pair<List<InfoLocator>, List<InfoLocator>>>> = flow {
        // Loading goes out before any request starts, so collectors always see it first, even when
        // both fetches fail.
        emit(DataState.Loading())
        // The fetches run one after the other. The second starts only once the first has returned,
        // and it runs even when the first result is not Success.
        val locators = repository.getLocators(idDevice).awaitResult()
        val beLocators = repository.getLocatorsByDevice(idDevice).awaitResult()
        // Example: locators Success([A]) and beLocators Success([]) emit Success([A] to []). The
        // locator list is always first in the pair.
        if (locators is DataState.Success && beLocators is DataState.Success) {
            emit(DataState.Success(locators.dataValue to beLocators.dataValue))
        } else {
            // When both fail, the locators error is the one reported. The cast of beLocators
            // assumes that any result which is not Success is an Error.
            emit(DataState.Error(((locators as? DataState.Error) ?: (beLocators as DataState.Error)).errorValue))
        }
    }

    suspend fun requestLocationUpdates(
        locationManager: LocationManager,
        timeUpdate: Long,
        minDistance: Float
    ) =
        repository.requestLocationUpdates(locationManager, timeUpdate, minDistance)

    suspend fun requestLocation(
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationManager: LocationManager?,
        timeUpdate: Long,
        minDistance: Float
    ) =
        repository.requestLocation(fusedLocationProviderClient, locationManager, timeUpdate, minDistance)

    suspend fun saveDevices(listDevice: List<InfoDevice>) =
        repository.saveDevices(listDevice)

    /**
     * When isStart is omitted it is true, so the repository receives true.
     */
    suspend fun setTracking(joinTrackingRequest: JoinTrackingRequest, isStart: Boolean = true) =
        repository.setTracking(joinTrackingRequest, isStart)

    /**
     * Subscribe and unsubscribe lists go to the repository together in one call, alongside the
     * invite code.
     */
    suspend fun subscribeTopics(
        myCodeInvite: String,
        listTopic: List<InfoLocator>,
        listUnsubcribe: List<InfoLocator>
    ) =
        repository.subscribeTopics(myCodeInvite, listTopic, listUnsubcribe)

    suspend fun getTopicAction(idMyDevice: String, topicNoti: String) =
        repository.getTopicAction(idMyDevice, topicNoti)

    suspend fun startTracking(joinTrackingRequest: JoinTrackingRequest) =
        repository.startTracking(joinTrackingRequest)

    suspend fun stopTracking(joinTrackingRequest: JoinTrackingRequest) =
        repository.stopTracking(joinTrackingRequest)

    /**
     * Removes the user of the request's code from those tracking this device.
     */
    suspend fun removeLocator(joinTrackingRequest: JoinTrackingRequest) =
        repository.removeLocator(joinTrackingRequest)

    suspend fun updateTrackingInfo(trackingInfoRequest: TrackingInfoRequest) =
        repository.updateTrackingInfo(trackingInfoRequest)

    suspend fun getUserTrackingInfo(userTrackingRequest: UserTrackingRequest) =
        repository.getUserTrackingInfo(userTrackingRequest)
}
