/*
 * Loads an AdMob interstitial by trying a model's unit-id variants in order and shows it on the
 * last non-excluded activity. loadInter sets LOADING, starts a timeout and hands a wrapper
 * AdCallback to loadInterById. That wrapper fans each event out to the SDK-wide callback, the
 * caller's callback and the log store, and it retries the next id after each failure.
 * loadInterById stores the loaded ad on the AdLoader and attaches a paid-value listener and a
 * full-screen callback. show() then replaces that full-screen callback with its own and registers
 * the model with AdsSDK while the ad is on screen.
 */
package com.android.fullhd.adssdk.admob.inter_ad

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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import staq.AdCallback
import staq.AdLogger
import staq.PaidValueBundles

/**
 * Tag for the AdLogger debug messages written while falling back between ids.
 */
const val TAG = "AdmobInterExtension"

fun AdLoader<InterstitialAd>.loadInter(
    adModel: AdModel,
    timeoutMillisSecond: Long,
    adCallback: AdCallback?,
){
    // Index into the model's id variants. The wrapper callback changes it, so each failure moves
    // to the next id and the timeout reports the id being tried at that moment.
    var indexRequestAd = 0
    val idAdsRequest : String = adModel.getIdAutoVariant(indexRequestAd)
    // An empty first id means nothing can be requested, so the else branch reports onAdOff with
    // IdAdsNotValidate and leaves the state unchanged.
    if (idAdsRequest.isNotEmpty()){
        state = AdStatus.LOADING
        AdsSDK.adCallback.onAdStartLoading(adModel, idAdsRequest)
        adCallback?.onAdStartLoading(adModel, idAdsRequest)
        StorageLogAdUtil.putLog(adModel, idAdsRequest, "onAdStartLoading")
        // The timeout runs alongside the load. It only sets isTimeoutLoadAds and reports
        // TimeoutLoad, and the load and fail handlers below check that flag so listeners are not
        // told a second time.
        startTimeOut(timeoutMillisSecond){
            isTimeoutLoadAds = true
            // When the variant at the current index is empty, the first id is reported instead.
            val idAdsTimeoutLoad =  adModel.getIdAutoVariant(indexRequestAd).ifEmpty {
                idAdsRequest
            }
            AdsSDK.adCallback.onAdFailedToLoad(adModel, idAdsTimeoutLoad, AdSDKError.TimeoutLoad)
            adCallback?.onAdFailedToLoad(adModel, idAdsTimeoutLoad, AdSDKError.TimeoutLoad)
            StorageLogAdUtil.putLog(adModel, idAdsTimeoutLoad, "onAdFailedToLoad", AdSDKError.TimeoutLoad.toString())
        }
        // Most events are forwarded with the outer adModel. onAdOff, onAdOpened and
        // onAdSwipeGestureClicked forward the adsModel argument instead.
        loadInterById(adModel, idAdsRequest, timeoutMillisSecond, object :AdCallback{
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
                // Releases the loaded ad once this wrapper sees it dismissed.
                this@loadInter.ad = null
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                AdLogger.debug(TAG, "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = ${indexRequestAd} | $error")
                // Fall back to the next ad unit id
                indexRequestAd += 1
                // Example with two ids: a failure at index 0 retries index 1 with this same
                // callback. A second failure moves the index to 2, whose variant is empty, so the
                // else branch ends the chain.
                val idAutoVariantNext = adModel.getIdAutoVariant(indexRequestAd)
                if (idAutoVariantNext.isNotEmpty()){
                    AdLogger.debug(TAG, "Begin load next ad ${adModel.adsType} high floor id ${idAutoVariantNext} in index = ${indexRequestAd}")
                    // Passing this reuses the same wrapper, so indexRequestAd keeps counting
                    // across retries and the single timeout keeps covering the whole chain.
                    this@loadInter.loadInterById(adModel, idAutoVariantNext, timeoutMillisSecond, this)
                }else{
                    AdLogger.debug(TAG, "Failed to all id ${adModel.adsType} of $adModel")
                    // Every id has failed. The timer is stopped, the state becomes ERROR, and the
                    // failure is reported only if the timeout has not already reported one.
                    this@loadInter.stopTimeOut()
                    this@loadInter.state = AdStatus.ERROR
                    if (!this@loadInter.isTimeoutLoadAds){
                        AdsSDK.adCallback.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", error.toString())
                    }
                    this@loadInter.ad = null
                }
            }

            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adCallback.onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(adModel, id, "onAdFailedToShowFullScreenContent", error.toString())
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // An impression on any id marks the loader as SHOWED.
                this@loadInter.state = AdStatus.SHOWED
                AdsSDK.adCallback.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // A load on any id stops the timer and sets LOADED, even after a timeout. In that
                // case only the listener calls and the log are skipped.
                this@loadInter.stopTimeOut()
                this@loadInter.state = AdStatus.LOADED
                if (!this@loadInter.isTimeoutLoadAds){
                    AdsSDK.adCallback.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adCallback.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOff", error.toString())
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adCallback.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
            }

            override fun onAdPaidValueListener(
                adsModel: AdModel,
                id: String,
                bundle: Bundle
            ) {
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
        AdsSDK.adCallback.onAdOff(adModel, idAdsRequest, AdSDKError.IdAdsNotValidate)
        adCallback?.onAdOff(adModel, idAdsRequest, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(adModel, idAdsRequest, "onAdOff", AdSDKError.IdAdsNotValidate.toString())
    }
}


/**
 * Requests a single unit id and reports the result to adCallback. It has no fallback of its own,
 * so loadInter drives retries by calling it again from onAdFailedToLoad.
 */
fun AdLoader<InterstitialAd>.loadInterById(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // Records which id is in flight on the shared loader.
    this.idRequest = idRequest
    InterstitialAd.load(
        AdsSDK.app,
        idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Keeps the raw AdMob error on the loader before passing it on wrapped as
                // FailedToLoad.
                this@loadInterById._errorLoadAd = loadAdError
                adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(loadAdError))
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@loadInterById.ad = interstitialAd
                // The listener reads the ad's response info when a paid event fires and tags the
                // bundle as Inter.
                this@loadInterById.ad?.setOnPaidEventListener { adValue ->
                    val bundle = PaidValueBundles.createBundle(
                        adValue,
                        idRequest,
                        "Inter",
                        this@loadInterById.ad?.responseInfo
                    )
                    adCallback?.onAdPaidValueListener(adModel, idRequest, bundle)
                }
                // The full-screen callback is attached before onAdLoaded is reported, so it is
                // already in place if a listener shows the ad at once. show() later replaces it
                // with its own callback.
                interstitialAd.fullScreenContentCallback = InterstitialFullScreenCallback(
                    adCallback = adCallback,
                    adModel = adModel,
                    idRequest = idRequest,
                    adLoader = this@loadInterById
                )
                adCallback?.onAdLoaded(adModel, idRequest)
            }
        })
}

/**
 * Shows the loaded ad on the last non-excluded activity. It installs a full-screen callback that
 * reports each event to the SDK-wide callback and the caller's callback and logs it.
 */
fun AdLoader<InterstitialAd>.show(
    adModel: AdModel,
    adCallback: AdCallback?
) {
    // Prefers the loaded ad's unit id so events name the id that actually filled. With no ad, the
    // first variant is used only for the error report.
    val adIdRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (ad != null) {
        AdsSDK.findLastActivityNotExcluded()?.let { currentActivity ->
            val FullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adCallback.onAdClicked(adModel, adIdRequest)
                    adCallback?.onAdClicked(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Dismissal time is stored as lastTimeShow on the loader.
                    this@show.lastTimeShow = System.currentTimeMillis()
                    // Undoes the setAdModel made before show, and the show-failure handler does
                    // the same.
                    AdsSDK.clearAdModel()
                    AdsSDK.adCallback.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    adCallback?.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdDismissedFullScreenContent")
                    //Chỉ khi quảng cáo đã show mới clear dữ liệu
                    if (this@show.isShowed()) this@show.ad = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Keeps the raw AdMob show error on the loader before passing it on wrapped as
                    // FailedToShow.
                    this@show._errorShowAd = adError
                    AdsSDK.clearAdModel()
                    val error = AdSDKError.FailedToShow(adError)
                    AdsSDK.adCallback.onAdFailedToShowFullScreenContent(adModel, adIdRequest, error)
                    adCallback?.onAdFailedToShowFullScreenContent(adModel, adIdRequest, error)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdFailedToShowFullScreenContent", error.toString())
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    this@show.state = AdStatus.SHOWED
                    AdsSDK.adCallback.onAdImpression(adModel, adIdRequest)
                    adCallback?.onAdImpression(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adCallback.onAdShowedFullScreenContent(adModel, adIdRequest)
                    adCallback?.onAdShowedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdShowedFullScreenContent")
                }
            }
            // The paid listener is replaced only when a caller callback exists. Otherwise the
            // listener set during loading stays and reports through the load-time wrapper.
            if (adCallback != null) {
                ad?.setOnPaidEventListener { adValue ->
                    handlePaidEvent(
                        adIdRequest,
                        this@show,
                        adCallback,
                        adModel,
                        adValue
                    )
                }
            }
            // This replaces the InterstitialFullScreenCallback attached in loadInterById, so the
            // loader wrapper no longer receives full-screen events for this ad.
            ad?.fullScreenContentCallback = FullScreenContentCallback

            //Ghi đè AdModel
            if (AdsSDK.isTopActivityExcluded().not() && AdsSDK.isConfigReady().not()) {
                // Reached only when the top activity is not excluded and isConfigReady returns
                // false. The model is registered before the show so the dismiss and failure
                // handlers can clear it.
                AdsSDK.setAdModel(adModel)
                //Show Inter
                ad?.show(currentActivity)
            } else {
                //Thông báo không thể show display With Exclude name
                AdsSDK.adCallback.onAdOff(adModel, adIdRequest, AdSDKError.HaveAdFullScreenShowing)
                // The caller hears about a blocked show through onAdOff with
                // HaveAdFullScreenShowing, not through a show failure.
                adCallback?.onAdOff(adModel, adIdRequest, AdSDKError.HaveAdFullScreenShowing)
                StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", AdSDKError.HaveAdFullScreenShowing.toString())
            }
        } ?: runCatching {
            // Reached when no activity is found or the ad is gone before showing
            AdsSDK.adCallback.onAdOff(adModel, adIdRequest, AdSDKError.CouldNotFindActivityShowAd)
            adCallback?.onAdOff(adModel, adIdRequest, AdSDKError.CouldNotFindActivityShowAd)
            StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", AdSDKError.CouldNotFindActivityShowAd.toString())
        }
    } else {
        // A null ad, whether it never loaded, failed to load or was cleared after dismissal, is
        // reported as AdHasBeenShowed.
        AdsSDK.adCallback.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        adCallback?.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", AdSDKError.AdHasBeenShowed.toString())
    }
}


/**
 * Builds the Inter paid-value bundle using the loader's ad response info read when the event
 * fires. It then sends the bundle to the SDK-wide callback and the caller's callback and logs it.
 */
fun handlePaidEvent(
    adIdRequest: String,
    adLoader: AdLoader<InterstitialAd>,
    adCallback: AdCallback?,
    adModel: AdModel,
    adValue: AdValue
) {
    val bundle = PaidValueBundles.createBundle(
        adValue,
        adIdRequest,
        "Inter",
        adLoader.ad?.responseInfo
    )
    AdsSDK.adCallback.onAdPaidValueListener(adModel, adIdRequest, bundle)
    adCallback?.onAdPaidValueListener(adModel, adIdRequest, bundle)
    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdPaidValueListener")
}
