package com.ralretia.phone.tracker.utils.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.ServiceManager
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.JoinTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.TrackerBackend
import stubs.server.TrackerBroker

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class TrackingServicesTest {
    private val app = RuntimeEnvironment.getApplication() as RalretiaApplication
    private val manager = app.getSystemService(LocationManager::class.java)

    private fun <T> Flow<DataState<T>>.value(): T = runBlocking { (last() as DataState.Success).dataValue }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A GPS fix at this moment, a minute after the last one. */
    private fun fix(speed: Float) {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 21.03; longitude = 105.85; this.speed = speed
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun trackedDeviceSendsItsLocationAtTheFrequencyItsActivityAsks() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use { backend ->
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-me")
                val useCase = app.trackingUseCase
                val me = runBlocking { useCase.updateUserTracking(UserTrackingRequest("", "dev-me", "Me")) }.value()
                MMKVUtils.setCurrentUser(me)
                runBlocking { useCase.updateUserTracking(UserTrackingRequest("", "dev-B", "Bob")) }.value()
                runBlocking { useCase.getUserTrackingFromJoin(JoinTrackingRequest("dev-B", me.id)) }.value()
                shadowOf(app).clearStartedServices()

                ServiceManager.runServiceIfHaveTracking(useCase, app)
                idleUntil { shadowOf(app).peekNextStartedService() != null }
                val start = shadowOf(app).nextStartedService
                assertEquals(MyLocationService::class.java.name, start.component!!.className)
                val controller = Robolectric.buildService(MyLocationService::class.java, start).create().startCommand(0, 1)
                assertEquals(MyLocationService.HIGH_FREQUENCY_INTERVAL, controller.get().intervalMillis)
                // A full battery on the charger.
                shadowOf(controller.get().getSystemService(BatteryManager::class.java)).apply {
                    setIsCharging(true); setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                }

                // Standing still: the fix goes to the backend (charging), and the STILL transition pauses the updates.
                fix(0f)
                idleUntil { backend.tracking["dev-me"] != null && shadowOf(app).peekNextStartedService() != null }
                assertEquals(105.85, backend.tracking["dev-me"]!!.location.lng, 0.0)
                assertTrue(backend.tracking["dev-me"]!!.status)
                controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
                assertEquals(0L, controller.get().intervalMillis)

                // Walking again: the high frequency comes back.
                shadowOf(app).clearStartedServices()
                fix(1.5f)
                idleUntil { shadowOf(app).peekNextStartedService() != null }
                controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, 3)
                assertEquals(MyLocationService.HIGH_FREQUENCY_INTERVAL, controller.get().intervalMillis)
                controller.destroy()
            }
        }
    }

    @Test
    fun checkWorkerStopsTheServicesOfADeviceNobodyTracks() {
        TrackerBroker(1883).use { broker ->
            TrackerBackend(50051, broker).use {
                // Registered at start as the unique work the check reads.
                assertTrue(WorkManagerCheckServiceShouldRunning.isWorkRunning(app))
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-alone")
                runBlocking { app.trackingUseCase.updateUserTracking(UserTrackingRequest("", "dev-alone", "Alone")) }.value()

                val workManager = WorkManager.getInstance(app)
                val request = OneTimeWorkRequest.from(WorkManagerCheckServiceShouldRunning::class.java)
                workManager.enqueue(request)
                idleUntil { workManager.getWorkInfoById(request.id).get().state.isFinished }
                val stopped = generateSequence { shadowOf(app).nextStoppedService }.map { it.component!!.className }.toList()
                assertTrue(stopped.toString(), MyLocationService::class.java.name in stopped)
                assertTrue(stopped.toString(), TrackingAnotherUserService::class.java.name in stopped)
            }
        }
    }
}
