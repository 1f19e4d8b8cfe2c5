package com.ralretia.phone.tracker.ui.home

import android.os.Looper
import android.provider.Settings
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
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
class HomeViewModelTest {
    private fun <T> Flow<DataState<T>>.value(): T = runBlocking { (last() as DataState.Success).dataValue }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun linkedUsersDeviceComesWithItsTrackingUpdates() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use {
                val app = RuntimeEnvironment.getApplication() as RalretiaApplication
                val useCase = app.trackingUseCase
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-me")
                val me = runBlocking { useCase.updateUserTracking(UserTrackingRequest("", "dev-me", "Me")) }.value()
                MMKVUtils.setCurrentUser(me)
                val bob = runBlocking { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }.value()
                runBlocking { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-me", bob.id)) }.value()

                val model = HomeViewModel(useCase, app)
                model.getListLocator(app)
                idleUntil { model.locators.value != null }
                assertEquals(listOf(bob.id), model.locators.value!!.map { it.idCode })
                idleUntil { broker.isSubscribed(bob.topic.topic) }

                runBlocking { useCase.updateTrackingInfo(TrackingInfoRequest("dev-B", 21.03, 105.85, 55, 1)) }.value()
                // Positions replayed from an earlier session may come first; the list follows the update.
                idleUntil { model.devices.value?.any { it.code == bob.id } == true }
                val bobDevice: InfoDevice = model.devices.value!!.single()
                assertEquals(bob.id, bobDevice.code)
                assertEquals(105.85, bobDevice.long, 0.0)
                assertTrue(MMKVUtils.getDevices().any { it.code == bob.id })
            }
        }
    }
}
