/*
 * Shows an app-open ad each time the host activity starts, and otherwise keeps one ad loaded for
 * the next start. The init block hooks the activity lifecycle, but only when the activity is a
 * ComponentActivity: ON_START calls showAppOpenAd unless ads are removed, and ON_DESTROY drops the
 * held ad. showAppOpenAd either shows the held ad after a short delay or, when it cannot show,
 * starts a load instead. The load callback stores the ad and attaches a listener that logs
 * paid-event revenue. Showing is gated by the companion flag isNotShowOpenApp, which InterUtils
 * sets around interstitials.
 */
package com.ralretia.phone.tracker.utils.ads

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.ralretia.ads.AdsController
import com.ralretia.ads.utils.AppFlyerUtils
import com.ralretia.phone.tracker.utils.Tracking

class AppOpenManager(val activity: Activity, val onShowOpenApp: () -> Unit, val onCloseOpenApp: () -> Unit) {

    private val TAG = "AppOpenManager"
    /**
     * A non-null value means an ad is loaded and not yet consumed; it is cleared on dismissal, on
     * failure to show and on ON_DESTROY.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * Set true once the ad is on screen and false again on dismissal, so a second ON_START while
     * an ad is up does not show another one.
     */
    private var isShowing = false
    private val adUnitId = "ca-app-pub-0000000000000000/0000000000"
    private var loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {

        override fun onAdLoaded(loadedAd: AppOpenAd) {
            super.onAdLoaded(loadedAd)
            appOpenAd = loadedAd
            // Each paid event puts the revenue micros and precision type into a Bundle as strings,
            // then sends it to Tracking and AppFlyerUtils; runCatching keeps an exception in this
            // logging from escaping the listener.
            appOpenAd?.setOnPaidEventListener { value ->
                runCatching {
                    val bundle = Bundle()
                    bundle.putString("revenue_micros", value.valueMicros.toString())
                    bundle.putString("precision_type", value.precisionType.toString())
                    bundle.putString("ad_unit_id", loadedAd.adUnitId)

                    // The ad source id and name are added only when the response reports a loaded
                    // adapter; otherwise the bundle goes out without them.
                    loadedAd.responseInfo?.loadedAdapterResponseInfo?.let {
                        bundle.putString("ad_source_id", it.adSourceId)
                        bundle.putString("ad_source_name", it.adSourceName)
                    }

                    bundle.putString("previous_screen", Tracking.currentScreen)
                    bundle.putString("next_screen", Tracking.currentScreen)

                    Tracking.logEventWithBundle("show_ad_open_ads", bundle)
                    AppFlyerUtils.trackRevenue(bundle)
                }
            }
        }
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
        }
    }

    init {
        if (activity is ComponentActivity) {
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        if (!AdsController.getInstance().isAdsRemoved()) {
                            showAppOpenAd()
                        }
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        appOpenAd = null
                    }
                    else -> {}
                }
            })
        }
    }


    private fun loadAppOpenAd() {
        // Returns early while an ad is held, so repeated ON_START events do not replace an unshown
        // ad.
        if (isAdLoaded()) return
        val request = buildAdRequest()
        // In test mode a fixed test unit is loaded instead of adUnitId; both branches request
        // portrait orientation and share the same callback.
        if (AdsController.getInstance().isTestMode()) {
            AppOpenAd.load(activity, "ca-app-pub-3940256099942544/3419835294", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        } else {
            AppOpenAd.load(activity, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        }

    }


    private fun showAppOpenAd() {
        // Any one of these conditions turns the call into a load attempt instead. For example, on
        // the first ON_START isNotShowOpenApp is still true, so the call only loads an ad for a
        // later start.
        if (isNotShowOpenApp || isShowing || !isAdLoaded()) {
            loadAppOpenAd()
            return
        }
        // The callback is attached before show so that dismissal clears the reference, resets
        // isShowing, notifies the caller and preloads the next ad.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdLoaded() returns false.
                appOpenAd = null
                isShowing = false
                onCloseOpenApp()
                loadAppOpenAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null

                if (AdsController.getInstance().isTestMode()) {
                    Toast.makeText(
                        activity,
                        adUnitId,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onAdShowedFullScreenContent() {
                onShowOpenApp()
                isShowing = true
            }
            override fun onAdClicked() {
                Tracking.logEventWithParam("ad_click_custom", "ad_format", "ad_open_ads_resume")
            }
        }
        // The show is posted 300 ms later on the main looper and reads appOpenAd when it runs, so
        // if the reference was cleared in the meantime nothing is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            appOpenAd?.show(activity)
        }, 300.toLong())
    }

    private fun isAdLoaded(): Boolean = appOpenAd != null

    private fun buildAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    companion object{
        var currentScreen: String = ""

        /**
         * This starts as true, so no app-open ad is shown until InterUtils sets it to false one
         * second after an interstitial closes.
         */
        var isNotShowOpenApp = true
    }


}
