/*
 * Loads and shows interstitial ads through AdsController by placement name, and runs the caller's
 * changeScreen in every path, whether or not an ad appears. showInterGeneral enforces a minimum
 * gap of intervalSeconds between shows, measured from lastShowTime, and after a close it preloads
 * the next ad for the same placement. showInterLanguage has no gap check and does not reload. Both
 * set AppOpenManager.isNotShowOpenApp to true before showing and clear it one second after close,
 * so an app-open ad does not appear on top of an interstitial. When an ad is shown, changeScreen
 * runs a short delay after onAdRequested, so navigation happens behind the ad.
 */
package com.ralretia.phone.tracker.utils.ads

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.ads.utils.StateLoadAd
import com.ralretia.phone.tracker.utils.Tracking
import staq.runDelayed
import kotlin.math.abs

object InterUtils {
    /**
     * Starting at 0 makes the first gap equal to the current epoch time in seconds, so the first
     * call always passes the interval check. It is updated on close, not on show.
     */
    var lastShowTime = 0L // change time
    var intervalSeconds = 13
    var isAdShowing = false

    /**
     * A load is requested only when the state is neither LOADING nor SUCCESS, so calling this
     * again while a load is pending or an ad is ready does nothing. Nothing is loaded when ads are
     * removed.
     */
    fun loadInterAd(space: String = "Admob_Inter_GeneralID") {
        val adsController = AdsController.getInstance()
        if (adsController.isAdsRemoved()) {
            return
        }

        val inter = adsController.getLoadState(space)
        if ((inter != StateLoadAd.LOADING) && (inter != StateLoadAd.SUCCESS)) {
            adsController.loadAd(space)
        }
    }

    fun showInterGeneral(
        space: String = "Admob_Inter_GeneralID",
        lifecycle: Lifecycle,
        previousScreen: String = "",
        nextScreen: String = "",
        onShowFailed: (() -> Unit)? = null,
        changeScreen: () -> Unit
    ) {
        val adsController = AdsController.getInstance()
        if (adsController.isAdsRemoved()) {
            changeScreen.invoke()
            return
        }

        val curTime: Long = System.currentTimeMillis()
        // Integer division truncates the gap: 12.9 s gives 12, which is below 13, so no ad is
        // shown.
        val timeDelay = (curTime - lastShowTime) / 1000
        if (timeDelay >= intervalSeconds) {
            val inter = adsController.getLoadState(space)
            if (inter == StateLoadAd.SUCCESS) {
                // This is set before showAd so that the activity's ON_START, fired when the
                // interstitial returns, does not show an app-open ad.
                AppOpenManager.isNotShowOpenApp = true

                adsController.showAd(
                    space, null, null, null, lifecycle, requestedAdTimeoutGoogle = 0,
                    object : AdCallback {
                        override fun onAdClosed() {
                            // The flag is cleared only after 1000 ms, so it still blocks app-open
                            // ads during the return from the interstitial.
                            Handler(Looper.getMainLooper()).postDelayed({
                                AppOpenManager.isNotShowOpenApp = false
                            }, 1000.toLong())

                            lastShowTime = System.currentTimeMillis()

                            // The intro placement is not preloaded again after it closes.
                            if (space != "Admob_Inter_Intro") {
                                // Preload the next ad shortly before the interval allows showing it again
                                val timeDelay = (intervalSeconds - 3).takeIf{it > 0} ?: 0
                                runDelayed(this, abs(timeDelay * 1000L)) {
                                    loadInterAd(space)
                                }
                            }
                        }

                        override fun onAdImpression(adType: String) {
                        }


                        // The params bundle is modified in place to add both screen names before
                        // it is logged as the interstitial show event.
                        override fun onAdRewarded(params: Bundle) {
                            super.onAdRewarded(params)
                            params.putString("previous_screen", previousScreen)
                            params.putString("next_screen", nextScreen)
                            Tracking.logEventWithBundle("show_ad_interstitial", params)
                        }

                        override fun onAdRequested(network: String, adtype: String) {
                            // Navigation runs 400 ms after the ad is requested, so the next screen
                            // is built behind the ad.
                            Handler(Looper.getMainLooper()).postDelayed({
                                changeScreen.invoke()
                            }, 400.toLong())
                        }

                        override fun onAdLoaded() {
                            super.onAdClosed()
                            Tracking.logEventWithParam(
                                "ad_click_custom",
                                "ad_format",
                                "ad_interstitial"
                            )

                        }

                        // On a load failure the caller still navigates, then gets onShowFailed.
                        override fun onAdLoadFailed(messageError: String?) {
                            super.onAdFailed(messageError)
                            changeScreen.invoke()
                            onShowFailed?.invoke()
                        }

                        override fun onAdClicked(network: String, adType: String) {
                            super.onAdClicked(network, adType)
                        }

                        override fun onAdFailed(error: String?) {
                            changeScreen.invoke()
                            onShowFailed?.invoke()
                        }

                    }
                )
            } else {
                // With no ready ad the caller navigates at once, and a load is started unless one
                // is already in progress, so a later call can show it.
                changeScreen.invoke()
                if (inter != StateLoadAd.LOADING) {
                    loadInterAd(space)
                }
            }
        } else {
            // Inside the interval the caller just navigates, and no load is started.
            changeScreen.invoke()
        }
    }

    fun showInterLanguage(
        space: String? = null,
        lifecycle: Lifecycle,
        previousScreen: String = "",
        nextScreen: String = "",
        onShowFailed: (() -> Unit)? = null,
        changeScreen: () -> Unit
    ) {
        // A null placement falls back to the language interstitial.
        val space = space ?: "Admob_Interstitial_Language"
        val adsController = AdsController.getInstance()
        if (adsController.isAdsRemoved()) {
            changeScreen.invoke()
            return
        }

        val inter = adsController.getLoadState(space)
        if (inter == StateLoadAd.SUCCESS) {
            AppOpenManager.isNotShowOpenApp = true
            adsController.showAd(
                space, null, null, null, lifecycle, requestedAdTimeoutGoogle = 0,
                object : AdCallback {
                    override fun onAdClosed() {
                        Handler(Looper.getMainLooper()).postDelayed({
                            AppOpenManager.isNotShowOpenApp = false
                        }, 1000.toLong())
                    }

                    override fun onAdImpression(adType: String) {}

                    override fun onAdRewarded(params: Bundle) {
                        super.onAdRewarded(params)
                        params.putString("previous_screen", previousScreen)
                        params.putString("next_screen", nextScreen)
                        Tracking.logEventWithBundle("show_ad_interstitial", params)
                    }

                    override fun onAdRequested(network: String, adtype: String) {
                        // Here the navigation delay is 200 ms, shorter than the 400 ms used by
                        // showInterGeneral.
                        Handler(Looper.getMainLooper()).postDelayed({
                            changeScreen.invoke()
                        }, 200.toLong())
                    }

                    override fun onAdLoaded() {
                        super.onAdClosed()
                        Tracking.logEventWithParam(
                            "ad_click_custom",
                            "ad_format",
                            "ad_interstitial"
                        )

                    }

                    override fun onAdLoadFailed(messageError: String?) {
                        super.onAdFailed(messageError)
                        changeScreen.invoke()
                        onShowFailed?.invoke()
                    }

                    override fun onAdClicked(network: String, adType: String) {
                        super.onAdClicked(network, adType)
                    }

                    override fun onAdFailed(error: String?) {
                        changeScreen.invoke()
                        onShowFailed?.invoke()
                    }

                }
            )
        } else {
            // When the ad is not ready the caller navigates, and unlike showInterGeneral no load
            // is started.
            changeScreen.invoke()
        }
    }
}
