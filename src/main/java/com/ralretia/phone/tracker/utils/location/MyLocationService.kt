package com.ralretia.phone.tracker.utils.location

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.BatteryManager
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.activity_recognize.ActivityRecognitionManager
import com.ralretia.phone.tracker.utils.activity_recognize.ActivityRecognitionReceiver
import com.ralretia.phone.tracker.utils.awaitValue
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import dagger.hilt.android.AndroidEntryPoint
import info.mqtt.android.service.MqttAndroidClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import staq.TrackingUseCase

/**
 * Sends this device's location to the backend while someone tracks it, in the foreground. Each
 * fix goes out as a tracking update (position and battery). The frequency follows the commands of
 * ActivityRecognitionReceiver (extra "actionName"): high while moving, low after, none while still;
 * a plain start asks for the high frequency unless updates already run.
 */
@AndroidEntryPoint(Service::class)
class MyLocationService : Hilt_MyLocationService() {
    @Inject
    lateinit var locationUseCase: TrackingUseCase

    @Inject
    lateinit var mqttClient: MqttAndroidClient

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var updates: Job? = null
    private var activityRecognition: ActivityRecognitionManager? = null

    /** The interval of the running location request in ms; 0 while paused. */
    var intervalMillis = 0L
        private set

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification(NOTIFICATION_ID, R.string.notification_sharing_location)
        running = true
        // The broker connection shared with the tracking topics is kept up while sharing.
        if (!mqttClient.isConnected) runCatching { mqttClient.connect(MqttConnectOptions().apply { isAutomaticReconnect = true }) }
        activityRecognition = ActivityRecognitionManager(this).also { it.startUpdates() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getStringExtra("actionName")) {
            ActivityRecognitionReceiver.ACTION_HIGH_FREQUENCY -> requestUpdates(HIGH_FREQUENCY_INTERVAL)
            ActivityRecognitionReceiver.ACTION_LOW_FREQUENCY -> requestUpdates(LOW_FREQUENCY_INTERVAL)
            ActivityRecognitionReceiver.ACTION_PAUSE -> requestUpdates(0L)
            else -> if (updates == null) requestUpdates(HIGH_FREQUENCY_INTERVAL)
        }
        return START_STICKY
    }

    private fun requestUpdates(interval: Long) {
        updates?.cancel()
        updates = null
        intervalMillis = interval
        if (interval == 0L) return
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        updates = scope.launch {
            locationUseCase.requestLocation(
                LocationServices.getFusedLocationProviderClient(this@MyLocationService), locationManager, interval, 0f
            ).collect { state ->
                if (state is DataState.Success) sendLocation(state.dataValue)
            }
        }
    }

    private suspend fun sendLocation(location: LocationModel) {
        MMKVUtils.setLastLocation(location)
        val battery = getSystemService(BatteryManager::class.java)
        locationUseCase.updateTrackingInfo(
            TrackingInfoRequest(
                getDeviceIdEx(), location.latitude, location.longitude,
                battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY),
                if (battery.isCharging) 2 else 1
            )
        ).awaitValue()
    }

    override fun onDestroy() {
        running = false
        activityRecognition?.removeAllUpdates()
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 2001
        const val HIGH_FREQUENCY_INTERVAL = 10_000L
        const val LOW_FREQUENCY_INTERVAL = 60_000L

        @Volatile
        private var running = false

        fun isServiceRunning(context: Context): Boolean = running

        fun startService(context: Context) =
            startLocationService(context, Intent(context, MyLocationService::class.java))

        /** Starts (or sends [intent]'s command to) the service, in the foreground. */
        fun startLocationService(context: Context, intent: Intent) {
            ContextCompat.startForegroundService(context, intent)
        }

        fun stopService(context: Context) {
            context.stopService(Intent(context, MyLocationService::class.java))
        }
    }
}
