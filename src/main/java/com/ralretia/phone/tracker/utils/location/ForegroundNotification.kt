package com.ralretia.phone.tracker.utils.location

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ralretia.phone.tracker.R

private const val CHANNEL_ID = "tracking"

/** Puts [this] service in the foreground under the tracking channel's notification [textRes]. */
internal fun Service.startForegroundNotification(id: Int, textRes: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_tracking), NotificationManager.IMPORTANCE_LOW)
        )
    }
    val notification = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.ic_menu_mylocation)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(getString(textRes))
        .setOngoing(true)
        .build()
    startForeground(id, notification)
}
