/*
 * Turns connectivity changes into a Flow of booleans: the current internet state comes first, then
 * a default-network callback sends true on onAvailable and false on onLost. The callback is
 * registered when collection starts and unregistered when collection ends. An upstream exception
 * is logged and replaced by one reading of the current state.
 */
package com.android.fullhd.adssdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.android.fullhd.adssdk.utils.extension.hasInternetConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import staq.AdLogger

object NetworkUtils {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun registerNetworkChange(context: Context): Flow<Boolean> {
        return callbackFlow {
            // Sent before registering, so a collector gets a value even if no callback ever fires.
            trySend(context.hasInternetConnection())
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val callback = ChannelNetworkCallback(this)
            // A failed registration is swallowed, leaving only the initial value until collection
            // stops.
            runCatching { connectivityManager?.registerDefaultNetworkCallback(callback) }
            awaitClose { connectivityManager?.unregisterNetworkCallback(callback) }
        }
            .flowOn(Dispatchers.IO)
            .catch { exception ->
                AdLogger.error("NetworkUtils", "${exception.message}")
                emit(context.hasInternetConnection())
            }
    }

    private class ChannelNetworkCallback(private val channel: SendChannel<Boolean>) :
        ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // trySend does not suspend the system callback, and a failed send is dropped.
            channel.trySend(true)
        }

        override fun onLost(network: Network) {
            channel.trySend(false)
        }
    }
}
