/*
 * Loads and shows AdMob app-open ads for an AdLoader, sending each event to AdsSDK.adCallback, the
 * caller's callback and the storage log. loadOpenAppResume tries the model's id variants in turn
 * through an internal AdCallback that retries on failure. loadAppOpenAd makes one AdMob request
 * and stores the ad, its paid listener and its full-screen callback on the loader. showAppOpenAd
 * needs a stored ad: it replaces those listeners with its own, shows the ad on the last
 * non-excluded activity and clears the ad after dismissal. State shared through the loader
 * includes ad, state, idRequest, isTimeoutLoadAds and the last load/show errors.
 */
package com.android.fullhd.adssdk.admob.open_resume_ad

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
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import staq.AdCallback
import staq.AdLogger
import staq.PaidValueBundles

/**
 * Log tag for the AdLogger.debug calls below; as a top-level public const it is visible across the
 * whole package.
 */
const val TAG = "AdmobOpenResumeExtension"

/**
 * Loads an app-open ad by trying the model's id variants in order from index 0. One timeout covers
 * the whole chain, not each id. Every outward event goes to AdsSDK.adCallback, the caller's
 * callback and the storage log.
 */
fun AdLoader<AppOpenAd>.loadOpenAppResume(
    adModel: AdModel,
    timeout: Long,
    callback: AdCallback?
) {
    // Captured by both the timeout lambda and internalCallback, so each sees the variant currently
    // in flight; it only ever grows.
    var index = 0
    val idRequest = adModel.getIdAutoVariant(index)

    // An empty id at index 0 means no variant is usable, so onAdOff is reported, state is left
    // unchanged and no request is made.
    if (idRequest.isEmpty()) {
        AdsSDK.adCallback.onAdOff(adModel, idRequest, AdSDKError.IdAdsNotValidate)
        callback?.onAdOff(adModel, idRequest, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(adModel, idRequest, "onAdOff", AdSDKError.IdAdsNotValidate.toString())
        return
    }
    state = AdStatus.LOADING
    AdsSDK.adCallback.onAdStartLoading(adModel, idRequest)
    callback?.onAdStartLoading(adModel, idRequest)
    StorageLogAdUtil.putLog(adModel, idRequest, "onAdStartLoading")
    // Started once for the whole retry chain and stopped only when an id loads or the last id
    // fails. When it fires, isTimeoutLoadAds suppresses the later onAdLoaded and final
    // onAdFailedToLoad reports, but loading carries on and state is still updated.
    startTimeOut(timeout) {
        isTimeoutLoadAds = true
        // Reports the id being tried when time ran out. For example, with variants [A, B] and B
        // loading, index is 1 and B is reported. If index has passed the last variant, the value
        // is empty and the first id is used instead.
        val timeoutId = adModel.getIdAutoVariant(index).ifEmpty {
            idRequest
        }
        AdsSDK.adCallback.onAdFailedToLoad(adModel, timeoutId, AdSDKError.TimeoutLoad)
        callback?.onAdFailedToLoad(adModel, timeoutId, AdSDKError.TimeoutLoad)
        StorageLogAdUtil.putLog(adModel, timeoutId, "onAdFailedToLoad", AdSDKError.TimeoutLoad.toString())
    }
    // Receives every event from loadAppOpenAd and AdmobOpenResumeFullScreenCallback and fans it
    // out. It is reused as the callback for each retry, so one object covers the whole chain.
    val internalCallback = object : AdCallback {
        override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
            super.onAdFailedToLoad(adsModel, id, error)
            AdLogger.debug(TAG, "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(index)} in index = $index | $error")
            // Try the next id variant before reporting the failure
            index++
            val newId = adModel.getIdAutoVariant(index)
            // Example with variants [A, B]: A fails, index becomes 1 and B loads with this same
            // callback; if B then fails, index 2 gives an empty id and the final-failure branch
            // runs. Each retry reuses timeout as its HTTP timeout.
            if (newId.isNotEmpty()) {
                AdLogger.debug(TAG, "Begin load next ad ${adModel.adsType} high floor id $newId in index = $index")
                loadAppOpenAd(adModel, newId, timeout, this)
            } else {
                AdLogger.debug(TAG, "Failed to all id ${adModel.adsType} of $adModel")
                // The timer is stopped first so the timeout lambda cannot also report a failure
                // after this point.
                stopTimeOut()
                state = AdStatus.ERROR
                // If the timeout already reported a failure, it is not reported a second time.
                if (!isTimeoutLoadAds) {
                    AdsSDK.adCallback.onAdFailedToLoad(adModel, id, error)
                    callback?.onAdFailedToLoad(adModel, id, error)
                    StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", error.toString())
                }
                ad = null
            }
        }

        // Paid events from the load-time listener in loadAppOpenAd reach AdsSDK.adCallback and the
        // log only through this override.
        override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
            super.onAdPaidValueListener(adsModel, id, bundle)
            AdsSDK.adCallback.onAdPaidValueListener(adModel, id, bundle)
            callback?.onAdPaidValueListener(adModel, id, bundle)
            StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
        }

        override fun onAdLoaded(adsModel: AdModel, id: String) {
            super.onAdLoaded(adsModel, id)
            // State becomes LOADED even after a timeout, so the ad stays on the loader and can be
            // shown although the caller was told loading failed.
            stopTimeOut()
            state = AdStatus.LOADED
            if (!isTimeoutLoadAds) {
                AdsSDK.adCallback.onAdLoaded(adModel, id)
                callback?.onAdLoaded(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
            }
        }

        override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
            super.onAdOff(adsModel, id, error)
            AdsSDK.adCallback.onAdOff(adsModel, id, error)
            callback?.onAdOff(adsModel, id, error)
            StorageLogAdUtil.putLog(adsModel, id, "onAdOff", error.toString())
        }

        override fun onAdImpression(adsModel: AdModel, id: String) {
            super.onAdImpression(adsModel, id)
            state = AdStatus.SHOWED
            AdsSDK.adCallback.onAdImpression(adModel, id)
            callback?.onAdImpression(adModel, id)
            StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
        }

        override fun onAdClicked(adsModel: AdModel, id: String) {
            super.onAdClicked(adsModel, id)
            AdsSDK.adCallback.onAdClicked(adModel, id)
            callback?.onAdClicked(adModel, id)
            StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
        }

        override fun onAdClosed(adsModel: AdModel, id: String) {
            super.onAdClosed(adsModel, id)
            AdsSDK.adCallback.onAdClosed(adModel, id)
            callback?.onAdClosed(adModel, id)
            StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
        }

        override fun onAdOpened(adsModel: AdModel, id: String) {
            super.onAdOpened(adsModel, id)
            AdsSDK.adCallback.onAdOpened(adsModel, id)
            callback?.onAdOpened(adsModel, id)
            StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
        }

        override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
            super.onAdSwipeGestureClicked(adsModel, id)
            AdsSDK.adCallback.onAdSwipeGestureClicked(adsModel, id)
            callback?.onAdSwipeGestureClicked(adsModel, id)
            StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
        }

        // These full-screen handlers run only while AdmobOpenResumeFullScreenCallback is attached;
        // showAppOpenAd replaces it before showing.
        override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
            super.onAdShowedFullScreenContent(adsModel, id)
            AdsSDK.adCallback.onAdShowedFullScreenContent(adModel, id)
            callback?.onAdShowedFullScreenContent(adModel, id)
            StorageLogAdUtil.putLog(adModel, id, "onAdShowedFullScreenContent")
        }

        override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
            super.onAdDismissedFullScreenContent(adsModel, id)
            AdsSDK.adCallback.onAdDismissedFullScreenContent(adModel, id)
            callback?.onAdDismissedFullScreenContent(adModel, id)
            StorageLogAdUtil.putLog(adModel, id, "onAdDismissedFullScreenContent")
            // Dropping the ad makes a later showAppOpenAd report onAdOff instead of showing it
            // again.
            ad = null
        }

        override fun onAdFailedToShowFullScreenContent(
            adsModel: AdModel,
            id: String,
            error: AdSDKError?
        ) {
            super.onAdFailedToShowFullScreenContent(adsModel, id, error)
            AdsSDK.adCallback.onAdFailedToShowFullScreenContent(adModel, id, error)
            callback?.onAdFailedToShowFullScreenContent(adModel, id, error)
            StorageLogAdUtil.putLog(adModel, id, "onAdFailedToShowFullScreenContent", error.toString())
        }
    }
    // The first request uses the index-0 id; retries are driven from
    // internalCallback.onAdFailedToLoad.
    loadAppOpenAd(adModel, idRequest, timeout, internalCallback)
}

internal fun AdLoader<AppOpenAd>.loadAppOpenAd(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    callback: AdCallback?,
) {
    // Records the id of the latest request; each retry overwrites it.
    this.idRequest = idRequest
    // The load timeout is also passed as the HTTP timeout; toInt keeps only the low 32 bits, so
    // values above Int.MAX_VALUE wrap.
    AppOpenAd.load(
        AdsSDK.app,
        idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build(),
        object : AppOpenAd.AppOpenAdLoadCallback() {
            // Tags the bundle "OpenApp" with the loaded ad's responseInfo and passes it only to
            // callback, which in loadOpenAppResume is internalCallback, so that callback does the
            // fan-out.
            private fun AdLoader<AppOpenAd>.onPaidValue(
                idRequest: String,
                callback: AdCallback?,
                adModel: AdModel,
                adValue: AdValue
            ) {
                val bundle =
                    PaidValueBundles.createBundle(adValue, idRequest, "OpenApp", this.ad?.responseInfo)
                callback?.onAdPaidValueListener(adModel, idRequest, bundle)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The raw LoadAdError is kept on the loader; the wrapped error goes to callback,
                // which decides whether to retry.
                _errorLoadAd = loadAdError
                callback?.onAdFailedToLoad(
                    adModel,
                    idRequest,
                    AdSDKError.FailedToLoad(loadAdError)
                )
            }

            override fun onAdLoaded(openAd: AppOpenAd) {
                // The ad is stored before onAdLoaded is reported, so callbacks can already find it
                // on the loader. The listeners capture the id this request used.
                ad = openAd
                ad?.apply {
                    onPaidEventListener =
                        OnPaidEventListener { adValue ->
                            onPaidValue(idRequest, callback, adModel, adValue)
                        }
                }
                openAd.fullScreenContentCallback =
                    AdmobOpenResumeFullScreenCallback(callback, adModel, idRequest, this@loadAppOpenAd)

                callback?.onAdLoaded(adModel, idRequest)
            }
        }
    )
}

fun AdLoader<AppOpenAd>.showAppOpenAd(
    adModel: AdModel,
    callback: AdCallback?,
) {
    // The id used in reports is the loaded ad's unit id or, if there is no ad, the first variant.
    val adIdRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    // No ad covers never loaded, failed, or cleared after dismissal; all of these are reported as
    // AdHasBeenShowed.
    if (ad == null) {
        AdsSDK.adCallback.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        callback?.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", AdSDKError.AdHasBeenShowed.toString())
        return
    }
    // If no activity is found, the elvis branch reports CouldNotFindActivityShowAd. runCatching
    // there swallows any exception thrown by those callbacks.
    AdsSDK.findLastActivityNotExcluded()?.let { activity ->
        ad?.apply {
            // With a null callback the load-time paid listener stays attached, and it still routes
            // through internalCallback.
            if (callback != null) {
                onPaidEventListener = OnPaidEventListener { adValue ->
                    reportPaidValue(adIdRequest, callback, adModel, adValue)
                }
            }
        }
        // Replaces the load-time AdmobOpenResumeFullScreenCallback, so internalCallback's
        // full-screen handlers do not run for this show.
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                AdsSDK.adCallback.onAdClicked(adModel, adIdRequest)
                callback?.onAdClicked(adModel, adIdRequest)
                StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdClicked")

            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // Records when the ad was dismissed. clearAdModel undoes the setAdModel call made
                // just before show.
                lastTimeShow = System.currentTimeMillis()
                AdsSDK.run {
                    clearAdModel()
                    adCallback.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    callback?.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdDismissedFullScreenContent")
                }
                // The ad is released only when isShowed() holds; otherwise it stays on the loader.
                if (isShowed()) ad = null
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                super.onAdFailedToShowFullScreenContent(p0)
                // A failed show keeps the ad on the loader; only the AdsSDK model is cleared and
                // the AdError is stored.
                _errorShowAd = p0
                val error = AdSDKError.FailedToShow(p0)
                AdsSDK.run {
                    clearAdModel()
                    adCallback.onAdFailedToShowFullScreenContent(adModel, adIdRequest, error)
                    callback?.onAdFailedToShowFullScreenContent(adModel, adIdRequest, error)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdFailedToShowFullScreenContent", error.toString())
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                state = AdStatus.SHOWED
                AdsSDK.adCallback.onAdImpression(adModel, adIdRequest)
                callback?.onAdImpression(adModel, adIdRequest)
                StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdImpression")
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AdsSDK.adCallback.onAdShowedFullScreenContent(adModel, adIdRequest)
                callback?.onAdShowedFullScreenContent(adModel, adIdRequest)
                StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdShowedFullScreenContent")
            }
        }
        // The ad is shown only when the top activity is not excluded and isConfigReady() is false.
        // setAdModel runs before show and is cleared again in the dismiss and fail handlers. Any
        // other case is reported as HaveAdFullScreenShowing.
        if (!AdsSDK.isTopActivityExcluded() && !AdsSDK.isConfigReady()) {
            AdsSDK.setAdModel(adModel)
            ad?.show(activity)
        } else {
            val error = AdSDKError.HaveAdFullScreenShowing
            AdsSDK.adCallback.onAdOff(adModel, adIdRequest, error)
            callback?.onAdOff(adModel, adIdRequest, error)
            StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", error.toString())
        }
    } ?: runCatching {
        AdsSDK.adCallback.onAdOff(adModel, adIdRequest, AdSDKError.CouldNotFindActivityShowAd)
        callback?.onAdOff(adModel, adIdRequest, AdSDKError.CouldNotFindActivityShowAd)
        StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", AdSDKError.CouldNotFindActivityShowAd.toString())
    }
}

/**
 * Unlike onPaidValue in loadAppOpenAd, this sends the bundle to AdsSDK.adCallback and the log
 * itself, because the show-time listener bypasses internalCallback.
 */
private fun AdLoader<AppOpenAd>.reportPaidValue(
    adIdRequest: String,
    callback: AdCallback?,
    adModel: AdModel,
    adValue: AdValue
) {
    val bundle = PaidValueBundles.createBundle(adValue, adIdRequest, "OpenApp", ad?.responseInfo)
    AdsSDK.adCallback.onAdPaidValueListener(adModel, adIdRequest, bundle)
    callback?.onAdPaidValueListener(adModel, adIdRequest, bundle)
    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdPaidValueListener")
}
