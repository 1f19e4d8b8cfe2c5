package com.ralretia.vn.data.repositories.location

import android.annotation.SuppressLint
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Base64
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.gson.Gson
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import com.ralretia.phone.tracker.hungvv.TrackerServiceGrpcKt
import com.ralretia.phone.tracker.hungvv.handle
import com.ralretia.phone.tracker.hungvv.location
import com.ralretia.phone.tracker.hungvv.phone_tracker
import com.ralretia.phone.tracker.hungvv.trackingInfo
import com.ralretia.phone.tracker.hungvv.userInfo
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.await
import com.ralretia.vn.data.database.db.AppDatabase
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TopicTracking
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import com.ralretia.vn.data.models.mqtt.ActionTopicNotificationResponse
import com.ralretia.vn.data.models.mqtt.ActionTopicNotificationResponseEncode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import staq.CryptoUtils
import staq.InfoDeviceMapper
import staq.TrackingRepository

/**
 * The tracking repository over the backend's gRPC service, the MQTT topic managers and Room.
 * [topicClient] is the MQTT client the topic managers subscribe with.
 */
class LocationRepositoryImpl @Inject constructor(
    private val stub: TrackerServiceGrpcKt.TrackerServiceCoroutineStub,
    private val topicClient: Mqtt3AsyncClient,
    private val appDatabase: AppDatabase,
    private val mapper: InfoDeviceMapper
) : TrackingRepository {

    init {
        MqttTrackingTopicManager.setDependencies(appDatabase, mapper)
    }

    /** Loading, then the value or the error of [block]. */
    private fun <T> request(block: suspend () -> T): Flow<DataState<T>> = flow<DataState<T>> {
        emit(DataState.Loading())
        emit(DataState.Success(block()))
    }.catch { e -> emit(DataState.Error(e as? Exception ?: Exception(e))) }.flowOn(Dispatchers.IO)

    private fun phone_tracker.UserInfo.toResponse() =
        UserTrackingResponse(id, name, avatar, TopicTracking(topic.tracking, topic.noti), secretKey = secretKey)

    private fun phone_tracker.UserInfo.toLocator() =
        InfoLocator(id, name, avatar, TopicTracking(topic.tracking, topic.noti), secretKey)

    private fun handleOf(request: JoinTrackingRequest, action: phone_tracker.EnumAction = phone_tracker.EnumAction.NONE) =
        handle { deviceId = request.deviceId; code = request.code; this.action = action }

    override suspend fun joinTracking(joinTrackingRequest: JoinTrackingRequest) =
        request { stub.joinTracking(handleOf(joinTrackingRequest)); true }

    override suspend fun getUserTrackingFromJoin(joinTrackingRequest: JoinTrackingRequest) =
        request { stub.joinTracking(handleOf(joinTrackingRequest)).toResponse() }

    /** The user of a request as the backend takes it; the avatar image goes as Base64. */
    private fun userInfoOf(request: UserTrackingRequest) = userInfo {
        id = request.id
        deviceId = request.deviceId
        name = request.name
        request.avatar?.let { avatar = Base64.encodeToString(it, Base64.NO_WRAP) }
    }

    override suspend fun updateUserTracking(userTrackingRequest: UserTrackingRequest) =
        request { stub.createdUser(userInfoOf(userTrackingRequest)).userInfo.toResponse() }

    override suspend fun getUserTrackingInfo(userTrackingRequest: UserTrackingRequest) =
        request { stub.updateUser(userInfoOf(userTrackingRequest)).userInfo.toResponse() }

    override suspend fun deleteDevice(idCode: String) =
        request { appDatabase.infoDeviceDao.deleteByIdCode(idCode) > 0 }

    override suspend fun getLocators(idDevice: String) =
        request { stub.listTracking(phone_tracker.Device.newBuilder().setDeviceId(idDevice).build()).locatorsList.map { it.toLocator() } }

    override suspend fun getLocatorsByDevice(idDevice: String) =
        request { stub.listTracking(phone_tracker.Device.newBuilder().setDeviceId(idDevice).build()).beLocatorsList.map { it.toLocator() } }

    override suspend fun setTracking(joinTrackingRequest: JoinTrackingRequest, isStart: Boolean) =
        if (isStart) startTracking(joinTrackingRequest) else stopTracking(joinTrackingRequest)

    override suspend fun startTracking(joinTrackingRequest: JoinTrackingRequest) = request {
        stub.notification(handleOf(joinTrackingRequest, phone_tracker.EnumAction.PING_START)); true
    }

    override suspend fun stopTracking(joinTrackingRequest: JoinTrackingRequest) = request {
        stub.notification(handleOf(joinTrackingRequest, phone_tracker.EnumAction.PING_STOP)); true
    }

    override suspend fun removeLocator(joinTrackingRequest: JoinTrackingRequest) = request {
        stub.notification(handleOf(joinTrackingRequest, phone_tracker.EnumAction.REMOVE_TRACKING)); true
    }

    override suspend fun updateTrackingInfo(trackingInfoRequest: TrackingInfoRequest) = request {
        stub.updateTrackingInfo(trackingInfo {
            deviceId = trackingInfoRequest.deviceId
            location = location { lat = trackingInfoRequest.latitude; lng = trackingInfoRequest.longitude }
            battery = trackingInfoRequest.percentBattery
            status = trackingInfoRequest.batteryStatus == 2
            updatedTime = System.currentTimeMillis() / 1000
        })
        true
    }

    override suspend fun subscribeTopics(myCodeInvite: String, listTopic: List<InfoLocator>, listUnsubcribe: List<InfoLocator>) =
        request { MqttTrackingTopicManager.updateLocators(myCodeInvite, listTopic); true }

    /** The notifications on my topic, decrypted with my key. */
    override suspend fun getTopicAction(idMyDevice: String, topicNoti: String): Flow<DataState<ActionTopicNotificationResponse>> =
        MqttTopicManager.getTopicFlow(topicNoti).map<String, DataState<ActionTopicNotificationResponse>> { message ->
            try {
                val payload = Gson().fromJson(message, ActionTopicNotificationResponseEncode::class.java)
                val plain = CryptoUtils.decrypt(MMKVUtils.getCurrentUser()?.secretKey ?: "", payload.data)
                DataState.Success(Gson().fromJson(plain, ActionTopicNotificationResponse::class.java))
            } catch (e: Exception) {
                DataState.Error(e)
            }
        }.catch { e -> emit(DataState.Error(e as? Exception ?: Exception(e))) }

    override suspend fun getDeviceHistory(idCode: String, timeStart: Long, timeEnd: Long) = request {
        appDatabase.infoDeviceDao.findByIdCodeBetween(idCode, timeStart, timeEnd).map { mapper.toModel(it) }
    }

    override suspend fun saveDevices(listDevice: List<InfoDevice>) = request {
        appDatabase.infoDeviceDao.insert(*listDevice.map { mapper.toEntity(it) }.toTypedArray()); true
    }

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(fusedLocationProviderClient: FusedLocationProviderClient, locationManager: LocationManager?) =
        request {
            val location = fusedLocationProviderClient.lastLocation.await() ?: throw Exception("LOCATION_NULL")
            LocationModel(location.latitude, location.longitude)
        }

    private fun LocationManager?.isDisabled() = this != null &&
        !isProviderEnabled(LocationManager.GPS_PROVIDER) && !isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    @SuppressLint("MissingPermission")
    override suspend fun requestLocation(
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationManager: LocationManager?,
        timeUpdate: Long,
        minDistance: Float
    ): Flow<DataState<LocationModel>> = callbackFlow {
        if (locationManager.isDisabled()) {
            send(DataState.Error(Exception("LOCATION_DISABLED")))
            close()
            return@callbackFlow
        }
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { trySend(DataState.Success(LocationModel(it.latitude, it.longitude))) }
            }
        }
        val request = LocationRequest().apply {
            interval = timeUpdate
            smallestDisplacement = minDistance
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        fusedLocationProviderClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        awaitClose { fusedLocationProviderClient.removeLocationUpdates(callback) }
    }

    @SuppressLint("MissingPermission")
    override suspend fun requestLocationUpdates(locationManager: LocationManager, timeUpdate: Long, minDistance: Float): Flow<DataState<LocationModel>> =
        callbackFlow {
            if (locationManager.isDisabled()) {
                send(DataState.Error(Exception("LOCATION_DISABLED")))
                close()
                return@callbackFlow
            }
            val listener = LocationListener { trySend(DataState.Success(LocationModel(it.latitude, it.longitude))) }
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, timeUpdate, minDistance, listener, Looper.getMainLooper())
            awaitClose { locationManager.removeUpdates(listener) }
        }
}
