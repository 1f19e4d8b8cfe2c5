// Stand-in for play-services-location (needs the Play services app): what its LocationManager-backed
// clients share.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/** The providers the fused provider merges: satellite and network fixes. */
internal val GPS_AND_NETWORK = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

/** Listens on those of the providers that the device has. */
@SuppressLint("MissingPermission")
internal fun LocationManager.listen(
    providers: List<String>,
    intervalMillis: Long,
    minDistance: Float,
    listener: LocationListener,
    looper: Looper
) {
    providers.filter { it in allProviders }
        .forEach { requestLocationUpdates(it, intervalMillis, minDistance, listener, looper) }
}

/** Sends the PendingIntent with these extras filled in; a cancelled one receives nothing more. */
internal fun PendingIntent.deliver(context: Context, extras: Intent) {
    try {
        send(context, 0, extras)
    } catch (cancelled: PendingIntent.CanceledException) {
    }
}
