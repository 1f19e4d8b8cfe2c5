package com.ralretia.phone.tracker.utils.location

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.repositories.location.MqttTrackingTopicManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Follows the users this device tracks while the app is in the background: each position that
 * arrives for a stored locator is kept as the device list shown before the next update.
 */
class TrackingAnotherUserService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var collector: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification(NOTIFICATION_ID, R.string.notification_tracking_devices)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (collector == null) {
            collector = scope.launch {
                MqttTrackingTopicManager.stateFlow.collect { state ->
                    if (state is DataState.Success) {
                        val codes = MMKVUtils.getLocators().map { it.idCode }.toSet()
                        val devices = state.dataValue.filter { it.code in codes }
                        if (devices.isNotEmpty()) MMKVUtils.setDevices(devices)
                    }
                }
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 2003

        fun startService(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, TrackingAnotherUserService::class.java))
        }

        fun stopService(context: Context) {
            context.stopService(Intent(context, TrackingAnotherUserService::class.java))
        }
    }
}
