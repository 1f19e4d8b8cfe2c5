/*
 * Exposes connectivity as a cold Flow of booleans. It first emits the current state, then relays
 * NetworkStateCallback updates until collection stops, at which point the callback is
 * unregistered.
 */
package com.ralretia.phone.tracker.utils

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import staq.AppUtils

object NetworkUtils {
    /**
     * True when the device has a connected network.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkConnected(context)

    fun registerNetworkChange(context: Context): Flow<Boolean> = callbackFlow {
        // Seeds the flow so a collector gets a value before any callback fires.
        trySend(AppUtils.isNetworkConnected(context))
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val entwineNetworkCallback = NetworkStateCallback(this)
        // A registration failure is swallowed, so the flow keeps only the initial value until it
        // closes.
        runCatching {
            connectivityManager?.registerDefaultNetworkCallback(entwineNetworkCallback)
        }
        awaitClose {
            connectivityManager?.unregisterNetworkCallback(entwineNetworkCallback)
        }
    }.flowOn(
        Dispatchers.IO
    ).catch {
        // On failure fall back to the current connection state
        emit(AppUtils.isNetworkConnected(context))
    }
}
