/*
 * Loads and shows a splash-time AdMob interstitial for an AdLoader, trying the ids of an AdModel
 * one after another. loadInterSplash marks the loader LOADING, starts a timeout and calls
 * loadByIdInterSplash with a wrapping AdCallback. On each failure the wrapper requests the next id
 * through itself, sharing one index with the timeout lambda, until an id loads or none is left.
 * The wrapper passes every event to the global AdsSDK.adCallback, to the caller's callback and to
 * StorageLogAdUtil. showInterSplash later takes the ad stored on the loader, installs its own
 * full-screen callback and shows it on the last activity that is not excluded. Both paths share
 * the loader's state, ad and isTimeoutLoadAds fields, and a show with no stored ad only reports
 * onAdOff.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.extension.findLastActivityNotExcluded
import com.android.fullhd.adssdk.utils.extension.isTopActivityExcluded
import com.android.fullhd.adssdk.utils.extension.ads_extension.clearAdModel
import com.android.fullhd.adssdk.utils.extension.ads_extension.isConfigReady
import com.android.fullhd.adssdk.utils.extension.ads_extension.setAdModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import staq.AdCallback
import staq.AdLogger
import staq.PaidValueBundles

const val TAG = "AdmobInterSplashExtension"

/**
 * Requests one interstitial for a single id and reports only to adCallback. It never touches state
 * or the timeout, which loadInterSplash's wrapper handles.
 */
fun AdLoader<InterstitialAd>.loadByIdInterSplash(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // Recorded before the request, so the loader always names the id in flight, including ids
    // tried on fallback.
    this.idRequest = idRequest
    InterstitialAd.load(
        AdsSDK.app,
        idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                this@loadByIdInterSplash._errorLoadAd = loadAdError
                adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(loadAdError))
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The ad is stored on the loader before onAdLoaded is reported, so showInterSplash
                // can find it from that callback on.
                ad = interstitialAd
                // responseInfo is read when the paid event fires, not when the ad loads.
                ad?.setOnPaidEventListener { adValue ->
                    val extra = PaidValueBundles.createBundle(adValue, idRequest, "Inter", ad?.responseInfo)
                    adCallback?.onAdPaidValueListener(adModel, idRequest, extra)
                }
                // showInterSplash replaces this callback with its own before showing the ad.
                interstitialAd.fullScreenContentCallback = InterSplashFullScreenCallback(
                    adCallback, adModel, idRequest, this@loadByIdInterSplash
                )
                adCallback?.onAdLoaded(adModel, idRequest)

            }
        })
}

fun AdLoader<InterstitialAd>.loadInterSplash(
    adModel: AdModel,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // Captured by both the timeout lambda and the wrapper; each failed id increments it.
    var indexRequestAd = 0
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    // An empty first id means no request is made; the else branch reports IdAdsNotValidate through
    // onAdOff.
    if (idFirstRequest.isNotEmpty()) {
        state = AdStatus.LOADING
        AdsSDK.adCallback.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")

        // Example: with ids [A, B], A fails, index becomes 1 and B is loading when the timeout
        // fires, so TimeoutLoad is reported with B. If every id has failed, the index points past
        // the list, getIdAutoVariant gives an empty id, and idFirstRequest is used.
        startTimeOut(timeoutMillisecond) {
            isTimeoutLoadAds = true
            val id = adModel.getIdAutoVariant(indexRequestAd)
            val idAdCallback = if (id.isNotEmpty()) id else idFirstRequest
            AdsSDK.adCallback.onAdFailedToLoad(adModel, idAdCallback, AdSDKError.TimeoutLoad)
            adCallback?.onAdFailedToLoad(adModel, idAdCallback, AdSDKError.TimeoutLoad)
            StorageLogAdUtil.putLog(adModel, idAdCallback, "onAdFailedToLoad", "${AdSDKError.TimeoutLoad}")
        }
        // Passed down again on each fallback, so every id's result reaches this same wrapper.
        loadByIdInterSplash(adModel, idFirstRequest, timeoutMillisecond, object : AdCallback {
            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adCallback.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adCallback.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                AdsSDK.adCallback.onAdDismissedFullScreenContent(adModel, id)
                adCallback?.onAdDismissedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdDismissedFullScreenContent")
                // Drops the ad after dismissal, so a dismissed ad is not handed to a later show.
                ad = null
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                AdLogger.debug(
                    TAG,
                    "Failed to load ad ${(adModel.adsType)} " +
                            "high floor id ${
                                adModel.getIdAutoVariant(indexRequestAd)
                            } in index = $indexRequestAd | $error"
                )
                // Falls back to the next id in the list until none is left
                val idRequestNext = adModel.getIdAutoVariant(++indexRequestAd)
                if (idRequestNext.isNotEmpty()) {
                    AdLogger.debug(
                        TAG,
                        "Begin load next ad ${(adModel.adsType)} " +
                                "high floor id $idRequestNext in index = $indexRequestAd"
                    )
                    // `this` is the wrapper itself, so the next id's failure comes back here with
                    // the advanced index.
                    loadByIdInterSplash(adModel, idRequestNext, timeoutMillisecond, this)
                } else {
                    AdLogger.debug(TAG, "Failed to all id ${adModel.adsType} of $adModel")
                    // Every id has failed, so the timer is stopped and the loader ends in ERROR
                    // with no ad.
                    stopTimeOut()
                    state = AdStatus.ERROR
                    // Once the timeout has fired, it has already reported TimeoutLoad, so the
                    // final failure is not reported a second time.
                    if (!isTimeoutLoadAds) {
                        AdsSDK.adCallback.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", "$error")
                    }
                    ad = null
                }
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adCallback.onAdFailedToShowFullScreenContent(
                    adModel,
                    id,
                    error
                )
                adCallback?.onAdFailedToShowFullScreenContent(
                    adModel,
                    id,
                    error
                )
                StorageLogAdUtil.putLog(adModel, id, "onAdFailedToShowFullScreenContent", "$error")
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                state = AdStatus.SHOWED
                AdsSDK.adCallback.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // A load that finishes after the timeout still sets LOADED and keeps the ad on the
                // loader, but onAdLoaded is not reported.
                stopTimeOut()
                state = AdStatus.LOADED
                if (!isTimeoutLoadAds) {
                    AdsSDK.adCallback.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }
            }

            // Off, opened and swipe events forward adsModel as received, while the other events
            // forward the captured adModel.
            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adCallback.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOff", "$error")
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adCallback.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adCallback.onAdPaidValueListener(adModel, id, bundle)
                adCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                AdsSDK.adCallback.onAdShowedFullScreenContent(adModel, id)
                adCallback?.onAdShowedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdShowedFullScreenContent")
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                AdsSDK.adCallback.onAdSwipeGestureClicked(adsModel, id)
                adCallback?.onAdSwipeGestureClicked(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
            }
        })
    } else {
        AdsSDK.adCallback.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        adCallback?.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdOff", "${AdSDKError.IdAdsNotValidate}")
    }
}

/**
 * Shows the ad the loader holds. Outcomes that end without a show are reported through onAdOff
 * with a reason.
 */
fun AdLoader<InterstitialAd>.showInterSplash(adModel: AdModel, adCallback: AdCallback?) {
    // The ad's own unit id is used when an ad exists, otherwise the first id in the list.
    val adUnitId = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    // A missing ad, whether never loaded or cleared after a dismissal, is reported as
    // AdHasBeenShowed.
    if (ad == null) {
        AdsSDK.adCallback.onAdOff(adModel, adUnitId, AdSDKError.AdHasBeenShowed)
        adCallback?.onAdOff(adModel, adUnitId, AdSDKError.AdHasBeenShowed)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", "${AdSDKError.AdHasBeenShowed}")
        return
    }
    // With no suitable activity, the code skips to the CouldNotFindActivityShowAd report at the
    // end.
    val lastActivity = AdsSDK.instance.findLastActivityNotExcluded()
    if (lastActivity != null) {
        // The load-time paid listener is replaced only when a caller callback is given. Otherwise
        // it stays, and it reports only to the load wrapper.
        if (adCallback != null) {
            ad?.setOnPaidEventListener { adValue ->
                val extra = PaidValueBundles.createBundle(adValue, adUnitId, "Inter", ad?.responseInfo)
                AdsSDK.adCallback.onAdPaidValueListener(adModel, adUnitId, extra)
                adCallback?.onAdPaidValueListener(adModel, adUnitId, extra)
                StorageLogAdUtil.putLog(adModel, adUnitId, "onAdPaidValueListener")
            }
        }
        // This replaces the InterSplashFullScreenCallback set at load, so show events go directly
        // to the global callback, the caller's callback and the log.
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                AdsSDK.adCallback.onAdClicked(adModel, adUnitId)
                adCallback?.onAdClicked(adModel, adUnitId)
                StorageLogAdUtil.putLog(adModel, adUnitId, "onAdClicked")
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // Records when the last interstitial closed.
                lastTimeShow = System.currentTimeMillis()
                // Releases the ad model registered by setAdModel just before show.
                AdsSDK.instance.clearAdModel()
                AdsSDK.adCallback.onAdDismissedFullScreenContent(adModel, adUnitId)
                adCallback?.onAdDismissedFullScreenContent(adModel, adUnitId)
                StorageLogAdUtil.putLog(adModel, adUnitId, "onAdDismissedFullScreenContent")
                // The ad is cleared only when isShowed() holds. Otherwise the loader keeps it.
                if (isShowed()) ad = null
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                super.onAdFailedToShowFullScreenContent(p0)
                // Keeps the show error on the loader and, as on dismissal, releases the registered
                // ad model.
                _errorShowAd = p0
                AdsSDK.instance.clearAdModel()
                val error = AdSDKError.FailedToShow(p0)
                AdsSDK.adCallback.onAdFailedToShowFullScreenContent(
                    adModel, adUnitId, error
                )
                adCallback?.onAdFailedToShowFullScreenContent(
                    adModel, adUnitId, error
                )
                StorageLogAdUtil.putLog(adModel, adUnitId, "onAdFailedToShowFullScreenContent", "$error")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // SHOWED is set on the impression, not when the ad opens or closes.
                state = AdStatus.SHOWED
                AdsSDK.adCallback.onAdImpression(adModel, adUnitId)
                adCallback?.onAdImpression(adModel, adUnitId)
                StorageLogAdUtil.putLog(adModel, adUnitId, "onAdImpression")
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AdsSDK.adCallback.onAdShowedFullScreenContent(adModel, adUnitId)
                adCallback?.onAdShowedFullScreenContent(adModel, adUnitId)
                StorageLogAdUtil.putLog(adModel, adUnitId, "onAdShowedFullScreenContent")
            }
        }
        // If either check holds, the ad is not shown and stays on the loader, with this callback
        // already installed.
        if (AdsSDK.instance.isTopActivityExcluded() || AdsSDK.instance.isConfigReady()) {
            AdsSDK.adCallback.onAdOff(adModel, adUnitId, AdSDKError.HaveAdFullScreenShowing)
            adCallback?.onAdOff(adModel, adUnitId, AdSDKError.HaveAdFullScreenShowing)
            StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", "${AdSDKError.HaveAdFullScreenShowing}")
            return
        }
        // Registered before show and cleared again on dismissal or on failure to show.
        AdsSDK.instance.setAdModel(adModel)
        // Without an ad to show, this reports the missing activity below
        if (ad?.show(lastActivity) != null) return
    }
    // runCatching swallows any exception thrown by the callbacks or the logger during this report.
    kotlin.runCatching {
        AdsSDK.adCallback.onAdOff(adModel, adUnitId, AdSDKError.CouldNotFindActivityShowAd)
        adCallback?.onAdOff(adModel, adUnitId, AdSDKError.CouldNotFindActivityShowAd)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", "${AdSDKError.CouldNotFindActivityShowAd}")
    }
}
