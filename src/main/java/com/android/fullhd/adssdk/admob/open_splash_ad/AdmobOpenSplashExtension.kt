/*
 * Loads and shows an AdMob app open ad through an AdLoader, sending every ad event to the SDK-wide
 * AdsSDK.adCallback, to the caller's optional callback and to the StorageLogAdUtil log.
 * loadOpenAppSplash starts a timeout and tries the model's id variants one at a time. Each attempt
 * goes through loadAppOpenAd, and its load result and full-screen events come back to one shared
 * AdCallback, which moves a shared index forward on failure. loadAppOpenAd must finish before
 * showOpenSplash can work, since showing needs loader.ad to be set. showOpenSplash then replaces
 * the full-screen callback installed at load time and shows the ad on the last non-excluded
 * activity.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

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
import com.google.android.gms.ads.appopen.AppOpenAd
import staq.AdCallback
import staq.AdLogger
import staq.PaidValueBundles

const val TAG = "AdmobOpenSplashExtension"
/**
 * Starts a load for adModel and reports the outcome only through callbacks. An empty first id
 * sends onAdOff with IdAdsNotValidate and loads nothing.
 */
fun AdLoader<AppOpenAd>.loadOpenAppSplash(
    adModel: AdModel,
    timeoutLoadAd: Long,
    adCallback: AdCallback?
) {
    // Both the timeout block and the load callback capture this index, so both see which variant
    // is currently being tried.
    var indexRequestAd = 0
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    if (idFirstRequest.isNotEmpty()) {
        // bắt đầu tải ads báo start load ads
        this.state = AdStatus.LOADING
        // The global callback is notified before the caller's callback, here and in every handler
        // below.
        AdsSDK.adCallback.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)

        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")

        // thời gian timeout của ads
        this.startTimeOut(timeoutLoadAd) {
            // Once this flag is set, the later loaded and all-failed handlers send nothing, so a
            // late result does not give a second load outcome. The block does not stop the pending
            // request.
            this.isTimeoutLoadAds = true
            // Reports the variant being tried when the timer fired. For example, if index 0 failed
            // and index 1 is loading, the second id is reported. If the index has run past the
            // last variant, the id is empty and the first id is used instead.
            val idReload = adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest }
            val error = AdSDKError.TimeoutLoad
            AdsSDK.adCallback.onAdFailedToLoad(adModel, idReload, error)
            adCallback?.onAdFailedToLoad(adModel, idReload, error)

            StorageLogAdUtil.putLog(adModel, idReload, "onAdFailedToLoad", error.toString())
        }
        // khởi tạo callback
        val loadCallback = object : AdCallback {
            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // The timer is stopped and the state set to LOADED even after a timeout, so the ad
                // stays on the loader for a later show even though no onAdLoaded is sent.
                this@loadOpenAppSplash.stopTimeOut()
                this@loadOpenAppSplash.state = AdStatus.LOADED

                // nếu đã timeout thì không báo loaded nữa
                if (!this@loadOpenAppSplash.isTimeoutLoadAds) {
                    // tải ads thành công
                    AdsSDK.adCallback.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                AdLogger.debug(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${
                        adModel.getIdAutoVariant(
                            indexRequestAd
                        )
                    } in index = $indexRequestAd | $error"
                )
                // thử id tiếp theo
                val nextIndex = ++indexRequestAd
                val adIdNext = adModel.getIdAutoVariant(nextIndex)
                if (adIdNext.isNotEmpty()) {
                    AdLogger.debug(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id $adIdNext in index = $nextIndex"
                    )
                    // Passing this keeps the fallback chain on the same callback and index. The
                    // timer started once above keeps running across attempts, so it bounds the
                    // whole chain and not each id.
                    this@loadOpenAppSplash.loadAppOpenAd(
                        adModel,
                        adIdNext,
                        timeoutLoadAd,
                        this
                    )
                } else {
                    AdLogger.debug(TAG, "Failed to all id ${adModel.adsType} of $adModel")
                    // All variants failed. The reported id and error are those of the last
                    // attempt, and ad is cleared, so a later showOpenSplash reports
                    // AdHasBeenShowed.
                    this@loadOpenAppSplash.stopTimeOut()
                    this@loadOpenAppSplash.state = AdStatus.ERROR
                    if (!this@loadOpenAppSplash.isTimeoutLoadAds) {
                        AdsSDK.adCallback.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", "$error")
                    }
                    this@loadOpenAppSplash.ad = null
                }
            }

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
                // Only reached while the load-time OpenSplashFullScreenCallback is still
                // installed, because showOpenSplash replaces it.
                this@loadOpenAppSplash.ad = null
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adCallback
                    .onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(adModel, id, "onAdFailedToShowFullScreenContent", "$error")
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                this@loadOpenAppSplash.state = AdStatus.SHOWED
                AdsSDK.adCallback.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adCallback.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adCallback.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOff", "$error")
            }

            override fun onAdPaidValueListener(
                adsModel: AdModel,
                id: String,
                valBundle: Bundle
            ) {
                super.onAdPaidValueListener(adsModel, id, valBundle)
                // Paid events arrive here from the listener set in loadAppOpenAd, unless
                // showOpenSplash has replaced that listener.
                AdsSDK.adCallback.onAdPaidValueListener(adModel, id, valBundle)
                adCallback?.onAdPaidValueListener(adModel, id, valBundle)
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
        }

        // Bắt đầu tải ads
        loadAppOpenAd(adModel, idFirstRequest, timeoutLoadAd, loadCallback)

    } else {
        // ads không valid
        val error = AdSDKError.IdAdsNotValidate
        // No request or timer is started on this path, and the loader state is left unchanged.
        AdsSDK.adCallback.onAdOff(adModel, idFirstRequest, error)
        adCallback?.onAdOff(adModel, idFirstRequest, error)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdOff", "$error")
    }
}

/**
 * Sends one AppOpenAd request for idRequest and reports its result only to adCallback. It touches
 * neither the timer nor the global callback, so callers that need those must wrap it as
 * loadOpenAppSplash does.
 */
fun AdLoader<AppOpenAd>.loadAppOpenAd(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // Recorded before the request, so the loader shows which variant is currently being tried.
    this.idRequest = idRequest
    // The HTTP timeout is the same value as the overall load timeout, converted from Long with
    // toInt.
    AppOpenAd.load(
        AdsSDK.app, idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build(),
        object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                // Keeping the raw SDK error lets the loader show the cause, while the callback
                // only receives the wrapped FailedToLoad.
                this@loadAppOpenAd._errorLoadAd = p0
                adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(p0))
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                // Stored before the listeners are set and before onAdLoaded, so the handlers
                // already see the loader holding this ad.
                this@loadAppOpenAd.ad = ad

                // This is the default paid-value listener. It reads responseInfo from the loader
                // when the event fires, and showOpenSplash may overwrite it.
                this@loadAppOpenAd.ad?.setOnPaidEventListener {
                    val nameAdunit = "OpenApp"
                    val valBundle = PaidValueBundles.createBundle(
                        it,
                        idRequest,
                        nameAdunit,
                        this@loadAppOpenAd.ad?.responseInfo
                    )
                    adCallback?.onAdPaidValueListener(adModel, idRequest, valBundle)
                }

                // Sends full-screen events back into adCallback with this attempt's id, until
                // showOpenSplash installs its own callback.
                ad.fullScreenContentCallback = OpenSplashFullScreenCallback(
                    adCallback, adModel, idRequest, loader = this@loadAppOpenAd
                )
                adCallback?.onAdLoaded(adModel, idRequest)
            }
        }
    )
}

/**
 * Shows the ad held by the loader. With no ad, it reports onAdOff with AdHasBeenShowed. With no
 * usable activity, it reports CouldNotFindActivityShowAd. If the top activity is excluded or
 * isConfigReady() returns true, it reports HaveAdFullScreenShowing. Otherwise it registers the
 * model and shows the ad.
 */
fun AdLoader<AppOpenAd>.showOpenSplash(
    adModel: AdModel,
    adCallback: AdCallback?
) {
    // Falls back to the first variant id when no ad is loaded, so the refusal reports still carry
    // an id.
    val adUnitId = this.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (this.ad != null) {
        AdsSDK.instance.findLastActivityNotExcluded()?.let {
            // The load-time paid listener is replaced only when a caller callback is given.
            // Without one, paid events keep going through the listener set in loadAppOpenAd.
            if (adCallback != null) {
                this.ad?.setOnPaidEventListener { adValue: AdValue ->
                    reportPaidValue(adUnitId, this@showOpenSplash, adCallback, adModel, adValue)
                }
            }
            // Replaces OpenSplashFullScreenCallback, so from here on the load-time AdCallback no
            // longer receives full-screen events. Each handler below notifies the global and
            // caller callbacks directly.
            this.ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adCallback.onAdClicked(adModel, adUnitId)
                    adCallback?.onAdClicked(adModel, adUnitId)
                    StorageLogAdUtil.putLog(adModel, adUnitId, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The show time is recorded and clearAdModel runs before any callback is
                    // notified.
                    this@showOpenSplash.lastTimeShow = System.currentTimeMillis()
                    AdsSDK.instance.clearAdModel()
                    AdsSDK.adCallback.onAdDismissedFullScreenContent(adModel, adUnitId)
                    adCallback?.onAdDismissedFullScreenContent(adModel, adUnitId)
                    StorageLogAdUtil.putLog(
                        adModel,
                        adUnitId,
                        "onAdDismissedFullScreenContent"
                    )
                    // The ad is dropped only when isShowed() is true; otherwise it stays on the
                    // loader.
                    if (this@showOpenSplash.isShowed()) {
                        this@showOpenSplash.ad = null
                    }
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    this@showOpenSplash._errorShowAd = p0
                    // On failure the registered model is cleared as on dismissal, but the ad is
                    // kept on the loader.
                    AdsSDK.instance.clearAdModel()
                    val errorType = AdSDKError.FailedToShow(p0)
                    AdsSDK.adCallback
                        .onAdFailedToShowFullScreenContent(adModel, adUnitId, errorType)
                    adCallback?.onAdFailedToShowFullScreenContent(adModel, adUnitId, errorType)
                    StorageLogAdUtil.putLog(
                        adModel,
                        adUnitId,
                        "onAdFailedToShowFullScreenContent",
                        "$errorType"
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    this@showOpenSplash.state = AdStatus.SHOWED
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
            when {
                AdsSDK.instance.isTopActivityExcluded() || AdsSDK.instance.isConfigReady() -> {
                    val error = AdSDKError.HaveAdFullScreenShowing
                    AdsSDK.adCallback.onAdOff(adModel, adUnitId, error)
                    adCallback?.onAdOff(adModel, adUnitId, error)
                    StorageLogAdUtil.putLog(
                        adModel,
                        adUnitId,
                        "onAdOff",
                        error.toString()
                    )
                }

                else -> {
                    // setAdModel runs before show, so the model is in place when full-screen
                    // events start.
                    AdsSDK.instance.setAdModel(adModel)
                    this.ad?.show(it)
                }
            }
        } ?: runCatching {
            // không tìm thấy activity để show ads
            val error = AdSDKError.CouldNotFindActivityShowAd
            // Runs when no activity outside the exclusion list is found. runCatching discards any
            // exception thrown by these calls.
            AdsSDK.adCallback.onAdOff(adModel, adUnitId, error)
            adCallback?.onAdOff(adModel, adUnitId, error)
            StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", error.toString())
        }
    } else {
        // Reached whenever the loader holds no ad: never loaded, all variants failed, or cleared
        // after a dismissal.
        val error = AdSDKError.AdHasBeenShowed
        AdsSDK.adCallback.onAdOff(adModel, adUnitId, error)
        adCallback?.onAdOff(adModel, adUnitId, error)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", error.toString())
    }
}

/**
 * Builds the paid-value bundle under the fixed name OpenApp with the loader's current
 * responseInfo, then sends it to both callbacks and the log. It is used by the listener that
 * showOpenSplash installs.
 */
private fun reportPaidValue(
    adIdRequest: String,
    loader: AdLoader<AppOpenAd>,
    adCallback: AdCallback?,
    adModel: AdModel,
    adValue: AdValue
) {
    val nameAdunit = "OpenApp"
    val valBundle = PaidValueBundles.createBundle(
        adValue,
        adIdRequest,
        nameAdunit,
        loader.ad?.responseInfo
    )
    AdsSDK.adCallback.onAdPaidValueListener(adModel, adIdRequest, valBundle)
    adCallback?.onAdPaidValueListener(adModel, adIdRequest, valBundle)
    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdPaidValueListener")
}
