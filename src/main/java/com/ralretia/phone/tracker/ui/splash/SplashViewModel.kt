/*
 * Loads bitcoin prices through the use case and logs the outcome, setting loading to true for the
 * span of each request. Both fetch methods run the call on the IO dispatcher and set loading in
 * the view model's scope. At construction it reads the current user from MMKV for logging and
 * attaches a listener to the injected MQTT token that logs failures.
 */
package com.ralretia.phone.tracker.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.vn.data.usecases.BitcoinUseCase
import info.mqtt.android.service.MqttAndroidClient
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val bitcoinUseCase: BitcoinUseCase,
    private val connection: IMqttToken,
    private val mqttClient: MqttAndroidClient,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {

    // true while prices are being fetched
    val loading = MutableLiveData(false)

    init {
        val info = MMKVUtils.getCurrentUser()

        Timber.tag("Koin").e("currrent info:$info ")
        // Assigning here replaces any callback set earlier on this shared token.
        connection.actionCallback = ConnectionListener()

    }

    /**
     * viewModelScope runs on the main thread, so loading is set there directly; only the use case
     * call moves to IO.
     */
    fun fetchPrices() = viewModelScope.launch {
        loading.value = true

        val result = withContext(Dispatchers.IO) {
            bitcoinUseCase.getBitcoinPrices()
        }
        loading.value = false
        Timber.tag("API").e("fetched: $result")
    }

    fun fetchPricesResult() = viewModelScope.launch {
        loading.value = true

        val result = withContext(Dispatchers.IO) {
            bitcoinUseCase.getBitcoinPricesByResult()
        }
        // A failure comes back as a value, so its exception is logged here instead of being
        // thrown.
        if (result.isSuccess) {
            Timber.tag("API").e("fetched: ${result.toString()}")
        } else {
            Timber.tag("API").e("fetched: ${result.exceptionOrNull()}")
        }

        loading.value = false

    }

    /**
     * This is not an inner class, so it holds no reference to the view model; success is ignored.
     */
    class ConnectionListener : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            Timber.tag("MQTT").e("->>>>>>>>>> onFailure MQTT connection: $exception")
        }
    }
}
