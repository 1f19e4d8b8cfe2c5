package staq

import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import com.ralretia.vn.data.models.mqtt.ActionTopicNotificationResponse
import kotlinx.coroutines.flow.Flow

/**
 * The tracking data: users, invite codes and tracking links on the backend, positions over MQTT,
 * history in Room, and this device's own location. Every result comes as a flow of DataState.
 */
interface TrackingRepository {
    suspend fun joinTracking(joinTrackingRequest: JoinTrackingRequest): Flow<DataState<Boolean>>
    suspend fun getUserTrackingFromJoin(joinTrackingRequest: JoinTrackingRequest): Flow<DataState<UserTrackingResponse>>
    suspend fun updateUserTracking(userTrackingRequest: UserTrackingRequest): Flow<DataState<UserTrackingResponse>>
    suspend fun deleteDevice(idCode: String): Flow<DataState<Boolean>>
    suspend fun getCurrentLocation(fusedLocationProviderClient: FusedLocationProviderClient, locationManager: LocationManager?): Flow<DataState<LocationModel>>
    suspend fun getDeviceHistory(idCode: String, timeStart: Long, timeEnd: Long): Flow<DataState<List<InfoDevice>>>
    suspend fun getLocatorsByDevice(idDevice: String): Flow<DataState<List<InfoLocator>>>
    suspend fun getLocators(idDevice: String): Flow<DataState<List<InfoLocator>>>
    suspend fun requestLocationUpdates(locationManager: LocationManager, timeUpdate: Long, minDistance: Float): Flow<DataState<LocationModel>>
    suspend fun requestLocation(fusedLocationProviderClient: FusedLocationProviderClient, locationManager: LocationManager?, timeUpdate: Long, minDistance: Float): Flow<DataState<LocationModel>>
    suspend fun saveDevices(listDevice: List<InfoDevice>): Flow<DataState<Boolean>>
    suspend fun setTracking(joinTrackingRequest: JoinTrackingRequest, isStart: Boolean): Flow<DataState<Boolean>>
    suspend fun subscribeTopics(myCodeInvite: String, listTopic: List<InfoLocator>, listUnsubcribe: List<InfoLocator>): Flow<DataState<Boolean>>
    suspend fun getTopicAction(idMyDevice: String, topicNoti: String): Flow<DataState<ActionTopicNotificationResponse>>
    suspend fun startTracking(joinTrackingRequest: JoinTrackingRequest): Flow<DataState<Boolean>>
    suspend fun stopTracking(joinTrackingRequest: JoinTrackingRequest): Flow<DataState<Boolean>>
    suspend fun removeLocator(joinTrackingRequest: JoinTrackingRequest): Flow<DataState<Boolean>>
    suspend fun updateTrackingInfo(trackingInfoRequest: TrackingInfoRequest): Flow<DataState<Boolean>>
    suspend fun getUserTrackingInfo(userTrackingRequest: UserTrackingRequest): Flow<DataState<UserTrackingResponse>>
}
