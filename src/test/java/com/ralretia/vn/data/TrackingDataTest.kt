package com.ralretia.vn.data

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationServices
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import com.ralretia.vn.data.repositories.location.MqttTrackingTopicManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class TrackingDataTest {
    private suspend fun <T> Flow<DataState<T>>.value(): T = (last() as DataState.Success).dataValue

    @Test
    fun usersJoinByCodeAndSeeEachOthersPositions() = runBlocking {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use {
                val useCase = (RuntimeEnvironment.getApplication() as RalretiaApplication).trackingUseCase
                val alice: UserTrackingResponse = useCase.updateUserTracking(UserTrackingRequest("", "dev-A", "Alice")).value()
                val bob: UserTrackingResponse = useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")).value()

                val wrong = useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-A", "NOCODE")).last()
                assertTrue((wrong as DataState.Error).errorValue.message!!.contains("NOT_FOUND"))
                assertEquals("Bob", useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-A", bob.id)).value().name)

                val locators = useCase.getLocators("dev-A").value()
                assertEquals(listOf(bob.id), locators.map { it.idCode })
                assertEquals(listOf(alice.id), useCase.getLocatorsByDevice("dev-B").value().map { it.idCode })

                useCase.subscribeTopics(alice.id, locators, emptyList()).value()
                withTimeout(10_000) { while (!broker.isSubscribed(bob.topic.topic)) Thread.sleep(20) }
                useCase.updateTrackingInfo(TrackingInfoRequest("dev-B", 21.03, 105.85, 55, 1)).value()

                val seen: List<InfoDevice> = withTimeout(10_000) {
                    (MqttTrackingTopicManager.stateFlow.first { it is DataState.Success && it.dataValue.isNotEmpty() }
                        as DataState.Success).dataValue
                }
                assertEquals(bob.id, seen.single().code)
                assertEquals(105.85, seen.single().long, 0.0)
                assertEquals(55, seen.single().percentBattery)

                val history = withTimeout(10_000) {
                    var rows = emptyList<InfoDevice>()
                    while (rows.isEmpty()) rows = useCase.getDeviceHistory(bob.id, 0, Long.MAX_VALUE).value()
                    rows
                }
                assertEquals(21.03, history.single().lat, 0.0)
                assertTrue(useCase.getDeviceHistory(bob.id, 0, history.single().updatedAt - 1).value().isEmpty())
            }
        }
    }

    @Test
    fun ownLocationIsReportedOffOrFollowsTheProviders() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as RalretiaApplication
        val manager = app.getSystemService(LocationManager::class.java)
        val fused = LocationServices.getFusedLocationProviderClient(app)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val off = app.trackingUseCase.requestLocation(fused, manager, 1000L, 0f).first()
        assertEquals("LOCATION_DISABLED", (off as DataState.Error).errorValue.message)

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = async(Dispatchers.IO) {
            app.trackingUseCase.requestLocation(fused, manager, 1000L, 0f).first { it is DataState.Success }
        }
        while (!fix.isCompleted) {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 })
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(48.85, (fix.await() as DataState.Success).dataValue.latitude, 0.0)
    }
}
