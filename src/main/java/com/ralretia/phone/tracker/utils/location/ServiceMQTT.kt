package com.ralretia.phone.tracker.utils.location

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.awaitValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import staq.TrackingUseCase

/**
 * Keeps the MQTT subscriptions of the users this device tracks, in the foreground: each start
 * subscribes the tracking topics of the stored locator list (and drops those no longer in it).
 */
@AndroidEntryPoint(Service::class)
class ServiceMQTT : Hilt_ServiceMQTT() {
    @Inject
    lateinit var locationUseCase: TrackingUseCase

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification(NOTIFICATION_ID, R.string.notification_receiving_updates)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            val myCode = MMKVUtils.getCurrentUser()?.id ?: ""
            locationUseCase.subscribeTopics(myCode, MMKVUtils.getLocators(), emptyList()).awaitValue()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 2002

        fun startService(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, ServiceMQTT::class.java))
        }

        fun stopService(context: Context) {
            context.stopService(Intent(context, ServiceMQTT::class.java))
        }
    }
}
