/*
 * Holds one ad object of type T together with its load status, load and show errors, timing data
 * and state listeners. Setting state records the load time on LOADED and notifies every registered
 * listener. waitAdsLoad builds on this by adding a one-shot listener while loading. startTimeOut
 * and stopTimeOut manage one cancellable coroutine that runs a callback on the main thread after
 * the given delay plus 500 ms, and the remaining helpers report status and the age of the last
 * load.
 */
package com.android.fullhd.adssdk.model

import android.widget.PopupWindow
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.AdCallback
import staq.StateChangeListener
import staq.TimeFormat

class AdLoader<T>(
    var ad: T? = null,
    private var loadStatus: AdStatus = AdStatus.LOADING,
    var lastTimeShow: Long = 0
) {
    /**
     * A copy-on-write set lets a listener unregister itself while the state setter is iterating,
     * as waitAdsLoad's listener does; adding the same listener twice has no effect.
     */
    private val callbackState: CopyOnWriteArraySet<StateChangeListener> = CopyOnWriteArraySet()

    /**
     * Set at construction, so before the first LOADED the load age is measured from when this
     * object was created.
     */
    internal var lastTimeLoadAds: Long = System.currentTimeMillis()
    internal var _errorLoadAd: LoadAdError? = null
    val errorLoadAd: LoadAdError?
        get() = _errorLoadAd
    internal var _errorShowAd: AdError? = null
    val errorShowAd: AdError?
        get() = _errorShowAd
    internal var isTimeoutLoadAds: Boolean = false
    var idRequest = ""

    private var lastNativeBannerAdCallback: AdCallback? = null
    internal var bannerNativeCallback: AdCallback?
        get() {
            return lastNativeBannerAdCallback
        }
        set(value) {
            // Assigning null is ignored, so the getter keeps returning the last non-null callback.
            if (value != null) {
                lastNativeBannerAdCallback = value
            }
        }
    internal var nativesCollapsiblePopupWindow: PopupWindow? = null

    internal fun getDateDifferenceLastTimeLoad(): Long {
        val currentDate = System.currentTimeMillis()
        return currentDate - lastTimeLoadAds
    }

    var state: AdStatus
        get() = loadStatus
        internal set(state) {
            // Only a change to LOADED refreshes the load timestamp; other states leave the load
            // age growing.
            if (state == AdStatus.LOADED) {
                lastTimeLoadAds = System.currentTimeMillis()
            }
            // The new status is stored before listeners run, so a listener that reads state sees
            // the new value.
            loadStatus = state
            for (item in callbackState) {
                item.onChange(state)
            }
        }

    fun registerStateChange(onStateChange: StateChangeListener) {
        callbackState.add(onStateChange)
    }

    fun unregisterStateChange(onStateChange: StateChangeListener) {
        callbackState.remove(onStateChange)
    }

    private var jobTimeout: Job? = null

    internal fun startTimeOut(timeoutMillisecond: Long, whenTimeout: () -> Unit) {
        // Cancelling any earlier job keeps at most one pending timeout per loader.
        jobTimeout?.cancel()
        // If the timeout job fails, whenTimeout still runs on the main thread
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                whenTimeout()
            }
        }
        jobTimeout = CoroutineScope(Dispatchers.Default + exceptionHandler).launch {
            // For example, a timeoutMillisecond of 10000 fires whenTimeout after 10500 ms unless
            // stopTimeOut cancels it first.
            delay(timeoutMillisecond + 500)
            withContext(Dispatchers.Main) {
                whenTimeout()
            }
        }
    }

    internal fun stopTimeOut() {
        jobTimeout?.cancel()
    }

    override fun toString(): String {
        return "[ad is null = ${ad != null},state = $state, isTimeoutLoadAds = $isTimeoutLoadAds,lastTimeShow = ${
            TimeFormat.format(
                lastTimeShow
            )
        },]"
    }

    fun waitAdsLoad(onSuccess: () -> Unit, onFailed: () -> Unit = {}) {
        // States not matched below fall into the empty else branch, so neither callback runs.
        when (state) {
            AdStatus.LOADED -> {
                onSuccess()
            }

            AdStatus.LOADING -> {
                this.registerStateChange(object : StateChangeListener {
                    override fun onChange(adState: AdStatus) {
                        // Once the timeout flag is set, any state change ends the wait with
                        // onFailed, whatever the new state is.
                        if (isTimeoutLoadAds) {
                            onFailed();unregisterStateChange(this)
                        } else {
                            if (adState == AdStatus.LOADED) {
                                onSuccess();unregisterStateChange(this)
                            }
                            if (adState == AdStatus.ERROR) {
                                onFailed();unregisterStateChange(this)
                            }
                        }
                    }
                })
            }

            // These states end the wait at once, with no listener registered.
            AdStatus.ERROR, AdStatus.DESTROYED, AdStatus.SHOWED -> {
                onFailed();
            }

            else -> {}
        }
    }

    fun isError(): Boolean {
        return this.state == AdStatus.ERROR
    }

    fun isLoaded(): Boolean {
        return this.state == AdStatus.LOADED
    }

    fun isLoading(): Boolean {
        return this.state == AdStatus.LOADING
    }

    fun isShowed(): Boolean {
        return this.state == AdStatus.SHOWED
    }

    fun shouldOnLoadNewAds(): Boolean {
        // A null ad also asks for a new load, even while the state is LOADING or LOADED.
        return this.state == AdStatus.ERROR || this.state == AdStatus.SHOWED || ad == null
    }

    // Adds a 5-minute margin to the time since the last load
    fun wasLoadTimeLessThanNHoursAgo(numHours: Int): Boolean {
        // For numHours = 1, this is true only while the elapsed time is under 3,300,000 ms, which
        // is 55 minutes.
        return getDateDifferenceLastTimeLoad() + 300000 < numHours * 3600000L
    }
}
