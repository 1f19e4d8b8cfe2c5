package com.ralretia.phone.tracker.ui.splash

import android.content.Context
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.vn.data.usecases.BitcoinUseCase
import info.mqtt.android.service.MqttAndroidClient
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import staq.UserSession
import staq.dh3
import staq.fa2
import staq.gx0
import staq.ik
import staq.l36
import staq.tz1
import timber.log.Timber

@tz1
class SplashViewModel @fa2 constructor(
    private val bitcoinUseCase: BitcoinUseCase,
    private val connection: IMqttToken,
    private val mqttClient: MqttAndroidClient,
    @ik private val context: Context,
) : BaseViewModel() {

    // true while prices are being fetched
    val loading = dh3(false)

    init {
        val info = UserSession.currentInfo()

        Timber.tag("Koin").e("currrent info:$info ")
        // The token keeps only this one listener; a successful connection does nothing, and only
        // failures are logged.
        connection.actionCallback = ConnectionListener()

    }

    fun fetchPrices() = l36.a(this).launch {
        loading.r(true)

        // The caller suspends here, so loading stays true until getBitcoinPrices returns.
        val result = withContext(gx0.c()) {
            bitcoinUseCase.getBitcoinPrices()
        }
        loading.r(false)
        Timber.tag("API").e("fetched: $result")
    }

    fun fetchPricesResult() = l36.a(this).launch {
        loading.r(true)

        val result = withContext(gx0.c()) {
            bitcoinUseCase.getBitcoinPricesByResult()
        }
        // A failed fetch comes back as a value and is logged through its exception instead of
        // being thrown.
        if (result.isSuccess) {
            Timber.tag("API").e("fetched: ${result.toString()}")
        } else {
            Timber.tag("API").e("fetched: ${result.exceptionOrNull()}")
        }

        // Cleared after both branches, so loading ends whether the fetch succeeded or failed.
        loading.r(false)

    }

    /**
     * Nested rather than inner, so it holds no reference to the ViewModel.
     */
    class ConnectionListener : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            Timber.tag("MQTT").e("->>>>>>>>>> onFailure MQTT connection: $exception")
        }
    }
}
