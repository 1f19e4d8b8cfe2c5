package com.ralretia.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.ralretia.ads.utils.StateLoadAd

/**
 * The app's entry to ads: the ads config, the premium and test switches and the load state of each
 * space. No ad source is joined to it yet, so a load ends FAILED and a show reports a failed load.
 */
class AdsController private constructor() {
    var adsConfig: String = ""
        private set
    private val loadStates = mutableMapOf<String, StateLoadAd>()

    fun setAdsConfig(config: String) {
        adsConfig = config
    }

    fun isPremium(): Boolean = false

    fun isAdsDisabled(): Boolean = false

    fun isAdsRemoved(): Boolean = isPremium() || isAdsDisabled()

    fun isTestMode(): Boolean = false

    fun getLoadState(space: String): StateLoadAd = loadStates[space] ?: StateLoadAd.NONE

    fun loadAd(space: String) {
        if (isAdsRemoved()) return
        loadStates[space] = StateLoadAd.FAILED
    }

    fun showAd(
        space: String,
        context: ViewGroup? = null,
        adView: View? = null,
        activity: Activity? = null,
        lifecycle: Lifecycle? = null,
        requestedAdTimeoutGoogle: Int = 0,
        callback: AdCallback? = null
    ) {
        loadAd(space)
        callback?.onAdLoadFailed("$space: ${getLoadState(space)}")
    }

    companion object {
        private val instance = AdsController()

        @JvmStatic
        fun getInstance(): AdsController = instance
    }
}
