package com.ralretia.vn.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.vn.data.database.db.AppDatabase
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.TopicTracking
import com.ralretia.vn.data.models.mqtt.tracking.MqttTrackingUserResponse
import com.ralretia.vn.data.repositories.location.MqttTopicManager
import com.ralretia.vn.data.repositories.location.MqttTrackingTopicManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import staq.InfoDeviceMapper
import staq.MqttModule
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class MqttTrackingTest {
    @Test
    fun trackingUpdateArrivesDecryptedAndIsStoredAsHistory() = runBlocking {
        TrackerBroker(1883).use { broker ->
            val context = RuntimeEnvironment.getApplication()
            val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
            val client = MqttModule.provideTopicClient(context)
            withTimeout(10_000) { while (!client.state.isConnected) Thread.sleep(20) }
            MqttTrackingTopicManager.setDependencies(db, InfoDeviceMapper())

            val bob = InfoLocator("B0B", "Bob", null, TopicTracking("tracking/B0B", ""), "bob-secret")
            MqttTrackingTopicManager.updateLocators("A11", listOf(bob))
            withTimeout(10_000) { while (!MqttTopicManager.isConnected()) Thread.sleep(20) }
            Thread.sleep(500)

            val user = MqttTrackingUserResponse("", 80, "B0B", 21.03, 105.85, "Bob", false, 1_765_000_000, emptyList())
            broker.publishTracking("tracking/B0B", "bob-secret", "TRACKING", user)

            val devices: List<InfoDevice> = withTimeout(10_000) {
                MqttTrackingTopicManager.stateFlow.first { it is DataState.Success && it.dataValue.any { d -> d.lat == 21.03 } }
                    .let { (it as DataState.Success).dataValue }
            }
            val bobDevice = devices.single()
            assertEquals(105.85, bobDevice.long, 0.0)
            assertEquals(80, bobDevice.percentBattery)
            assertEquals(1, bobDevice.batteryStatus)

            withTimeout(10_000) { while (db.infoDeviceDao.getAll().isEmpty()) Thread.sleep(20) }
            val row = db.infoDeviceDao.findByIdCodeAndTime("B0B", 1_765_000_000L)!!
            assertEquals(21.03, row.lat, 0.0)
        }
    }
}
