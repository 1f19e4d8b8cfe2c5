/*
 * Registers stored geofences and turns geofence transitions into notifications. onCreate
 * initializes GeofencingUtil before any start request is handled. onStartCommand then branches on
 * whether the intent carries a GeofencingEvent: without one it registers every enabled geofence
 * from MMKVUtils, and with one it posts a notification for each triggering geofence.
 */
package com.ralretia.phone.tracker.utils.genfencing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.utils.MMKVUtils

class MyGeofencingService : Service() {
    override fun onCreate() {
        super.onCreate()
        GeofencingUtil.initialize(applicationContext)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    /**
     * Started without a geofencing event (after a geofence is saved): registers the enabled
     * geofences of MMKVUtils. Started by GeofencingUtil's PendingIntent: raises the alert of each
     * geofence crossed. (The first commit's service had no start handling.)
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, gives a null event and so takes the registration
        // branch.
        val event = intent?.let { GeofencingEvent.fromIntent(it) }
        if (event == null) {
            setupGeofences(MMKVUtils.getGeofences().filter { it.enable }.map { GeofenceData.of(it) }.toMutableList())
        } else {
            event.triggeringGeofences.forEach { showAlert(it.requestId, event.geofenceTransition) }
        }
        // START_STICKY has the system recreate a killed service with a null intent, which
        // re-registers the geofences.
        return START_STICKY
    }

    private fun showAlert(geofenceId: String, transition: Int) {
        // The requestId is matched against the stored id as a string, and a geofence no longer
        // stored posts nothing.
        val geofence = MMKVUtils.getGeofences().find { it.id.toString() == geofenceId } ?: return
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, and re-creating an existing channel on each alert
        // changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.geofence_alert), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Any transition other than enter, dwell included, shows the left-the-zone text.
        val text = if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) R.string.entered_the_zone else R.string.left_the_zone
        // The id comes from the requestId hash, so a later alert for the same geofence replaces
        // the earlier one.
        manager.notify(
            geofenceId.hashCode(),
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_locatiion_geofence)
                .setContentTitle(geofence.title)
                .setContentText(getString(text))
                .build()
        )
    }

    fun setupGeofences(geofences: MutableList<GeofenceData>) {
        for (geofence in geofences) {
            GeofencingUtil.addGeofence(applicationContext, geofence) { success ->
                // Status message is built but not used
                "Geofence ${geofence.id} added: $success"
            }
        }
    }

    companion object {
        private const val CHANNEL_ID = "geofence_alert"
    }
}
