/*
 * Forwards default-network callbacks into a coroutine channel, sending true when a network becomes
 * available and false when it is lost.
 */
package com.ralretia.phone.tracker.utils

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

class NetworkStateCallback(
    private val channel: ProducerScope<Boolean>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        channel.trySend(true)
    }

    override fun onLost(network: Network) {
        channel.trySend(false)
    }
}
