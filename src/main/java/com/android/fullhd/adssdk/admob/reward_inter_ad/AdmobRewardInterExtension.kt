/*
 * Loads and shows AdMob rewarded interstitial ads for an AdLoader. Every event goes to three
 * places: the SDK-wide AdsSDK.adCallback, the caller's callback, and a StorageLogAdUtil log entry.
 * load tries the model's ids in index order from 0, calling loadRewardInterById for each one until
 * an ad loads or no id remains, under a single timeout started for the whole chain.
 * loadRewardInterById stores the loaded ad on the loader and wires its paid and full-screen
 * listeners to the callback it is given. show replaces those listeners with ones that report
 * directly, checks the foreground activity and configuration, then shows the ad and passes the
 * reward amount and type to the caller.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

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
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

import staq.AdCallback
import staq.AdLogger
import staq.PaidValueBundles

/**
 * A top-level public constant, so any other top-level TAG in this package would clash with it.
 */
const val TAG = "AdmobRewardInterExtension"

/**
 * Moves state to LOADING and walks the ids returned by getIdAutoVariant. It ends in LOADED on the
 * first success, or in ERROR once an empty id is returned for the next index. An empty id at index
 * 0 starts nothing and reports IdAdsNotValidate through onAdOff.
 */
fun AdLoader<RewardedInterstitialAd>.load(
    adModel: AdModel,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // Captured and changed by both the timeout lambda and loadCallback. Example with ids a and b:
    // a fails, so the index becomes 1 and b is requested. b fails, so the index becomes 2 and an
    // empty id comes back. The final failure is then reported under id b.
    var indexRequestAd = 0
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    if (idFirstRequest.isNotEmpty()) {
        state = AdStatus.LOADING
        AdsSDK.adCallback.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")
        // Started once for the whole fallback chain, not once per id. If the next index has
        // already run past the last id, the timeout reports under the first id instead.
        startTimeOut(timeoutMillisecond) {
            isTimeoutLoadAds = true
            val idRequest = adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest }
            val error = AdSDKError.TimeoutLoad
            AdsSDK.adCallback.onAdFailedToLoad(adModel, idRequest, error)
            adCallback?.onAdFailedToLoad(adModel, idRequest, error)
            StorageLogAdUtil.putLog(
                adModel, idRequest, "onAdFailedToLoad", error.toString()
            )
        }
        // One object is reused for every attempt, so indexRequestAd keeps advancing across
        // failures instead of restarting at 0.
        val loadCallback = object : AdCallback {
            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                AdLogger.error(
                    TAG, "Failed to load ad ${adModel.adsType}" + " high floor id "
                            + "${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error"
                )
                // Try the next floor id; report the failure only once every id has failed.
                indexRequestAd++
                val nextIdRequest = adModel.getIdAutoVariant(indexRequestAd)
                if (nextIdRequest.isNotEmpty()) {
                    AdLogger.error(
                        TAG, "Begin load next ad ${adModel.adsType} " +
                                "high floor id $nextIdRequest in index = $indexRequestAd"
                    )
                    // Here this is loadCallback itself, so the next attempt reports its result
                    // back into this same fallback logic.
                    loadRewardInterById(adModel, nextIdRequest, timeoutMillisecond, this)
                } else {
                    AdLogger.error(
                        TAG, "Failed to all id ${adModel.adsType} of $adModel"
                    )
                    stopTimeOut()
                    state = AdStatus.ERROR
                    // When the timeout has already fired, the failure was reported by the timeout
                    // lambda. Only state and ad change here, so listeners do not get a second
                    // failure.
                    if (!isTimeoutLoadAds) {
                        AdsSDK.adCallback.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(
                            adModel, id, "onAdFailedToLoad", error.toString()
                        )
                    }
                    ad = null
                }
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // The state still becomes LOADED after a timeout has fired. Only the notifications
                // below are suppressed, so the loader can hold a usable ad that was never
                // announced.
                stopTimeOut()
                state = AdStatus.LOADED
                if (!isTimeoutLoadAds) {
                    AdsSDK.adCallback.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // SHOWED is set on impression, not on open or showed-full-screen.
                state = AdStatus.SHOWED
                AdsSDK.adCallback.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adCallback.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adCallback.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adCallback.onAdPaidValueListener(adModel, id, bundle)
                adCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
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

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                AdsSDK.adCallback.onAdDismissedFullScreenContent(adModel, id)
                adCallback?.onAdDismissedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdDismissedFullScreenContent")
                // Dropping the ad means a later show call takes the AdHasBeenShowed branch. show
                // normally installs its own full-screen callback, so this runs only if that
                // replacement did not happen.
                ad = null
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel, id: String, error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adCallback.onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(
                    adModel,
                    id,
                    "onAdFailedToShowFullScreenContent",
                    error.toString()
                )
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
        // Starts the chain with the first id; later ids are requested from inside loadCallback.
        loadCallback.let {
            loadRewardInterById(
                adModel,
                idFirstRequest,
                timeoutMillisecond,
                it
            )
        }
    } else {
        // An empty first id means nothing is requested. The state is left unchanged, and the
        // result goes to the SDK-wide callback and the caller's adCallback.
        val error = AdSDKError.IdAdsNotValidate
        // Inside apply, the unqualified onAdOff resolves to AdsSDK.adCallback. The caller's
        // callback is invoked explicitly on the next line.
        AdsSDK.adCallback.apply {
            val id = idFirstRequest
            onAdOff(adModel, id, error)
            adCallback?.onAdOff(adModel, id, error)
            StorageLogAdUtil.putLog(adModel, id, "onAdOff", error.toString())
        }
    }
}

/**
 * Makes one load request for a single id. On success it stores the ad and attaches listeners that
 * forward to callback with this id. On failure it stores the error and forwards it wrapped in
 * AdSDKError.FailedToLoad.
 */
fun AdLoader<RewardedInterstitialAd>.loadRewardInterById(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    callback: AdCallback?
) {
    // Recorded before the request, so the loader names the id currently in flight even while the
    // load is still pending.
    this.idRequest = idRequest

    RewardedInterstitialAd.load(
        AdsSDK.app, idRequest, AdRequest.Builder().apply {
            // toInt keeps only the low 32 bits. Timeouts up to Int.MAX_VALUE milliseconds pass
            // unchanged.
            setHttpTimeoutMillis(timeoutMillisecond.toInt())
        }.build(), object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(reward: RewardedInterstitialAd) {
                ad = reward
                // This load-time listener stays in place unless show is given a non-null callback,
                // which replaces it with onShowPaidValue.
                ad?.onPaidEventListener = OnPaidEventListener { value ->
                    onLoadPaidValue(
                        idRequest, this@loadRewardInterById, callback, adModel, value
                    )
                }
                // Forwards only, without state changes or global notification. show overwrites
                // this whole callback before presenting the ad.
                ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        callback?.onAdClicked(adModel, idRequest)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        callback?.onAdDismissedFullScreenContent(adModel, idRequest)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        _errorShowAd = adError
                        callback?.onAdFailedToShowFullScreenContent(
                            adModel, idRequest, AdSDKError.FailedToShow(adError)
                        )
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        callback?.onAdImpression(adModel, idRequest)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        callback?.onAdShowedFullScreenContent(adModel, idRequest)
                    }
                }

                // Called after ad and both listeners are set, so a receiver that shows at once
                // finds the ad fully wired.
                callback?.onAdLoaded(adModel, idRequest)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // The raw error is kept on the loader for inspection. Listeners receive it wrapped
                // in AdSDKError.FailedToLoad.
                _errorLoadAd = error
                callback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(error))
            }
        })
}

/**
 * Turns a paid event at load time into a bundle and passes it only to the given callback. The
 * global callback and the log are reached indirectly when that callback is loadCallback.
 */
private fun onLoadPaidValue(
    idRequest: String,
    loader: AdLoader<RewardedInterstitialAd>,
    callback: AdCallback?,
    adModel: AdModel,
    adValue: AdValue
) {
    // The response info is read from loader.ad at event time, so it is null if ad has been cleared
    // by then.
    PaidValueBundles.createBundle(
        adValue, idRequest, "Rewarded", loader.ad?.responseInfo
    ).let {
        callback?.onAdPaidValueListener(adModel, idRequest, it)
    }
}

/**
 * Shows the loaded ad on the last activity that is not excluded. It refuses through onAdOff when
 * no ad is held, no activity is found, an excluded activity is on top, or isConfigReady() returns
 * true.
 */
fun AdLoader<RewardedInterstitialAd>.show(
    adModel: AdModel,
    callback: AdCallback?,
    onUserEarnedReward: (Int, String) -> Unit,
) {
    // Prefers the unit id of the held ad. Without an ad it falls back to the model's first id,
    // which is what the AdHasBeenShowed report carries.
    val idRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (ad != null) {
        val activity = AdsSDK.instance.findLastActivityNotExcluded()
        // A missing activity, or an ad gone before show, ends in the activity error below.
        activity?.let { currentActivity ->
            if (callback != null) {
                // Without a callback, the load-time paid listener stays, and it reports to
                // whatever callback load was given.
                ad?.onPaidEventListener = OnPaidEventListener { value ->
                    onShowPaidValue(
                        idRequest, this@show, callback, adModel, value
                    )
                }
            }
            // Installed before the refusal checks below, so a refused show still leaves these
            // listeners on the ad for a later attempt.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adCallback.onAdClicked(adModel, idRequest)
                    callback?.onAdClicked(adModel, idRequest)
                    StorageLogAdUtil.putLog(adModel, idRequest, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The time is stamped at dismissal, not when the ad opens.
                    lastTimeShow = System.currentTimeMillis()
                    AdsSDK.instance.clearAdModel()
                    AdsSDK.adCallback.onAdDismissedFullScreenContent(adModel, idRequest)
                    callback?.onAdDismissedFullScreenContent(adModel, idRequest)
                    StorageLogAdUtil.putLog(
                        adModel, idRequest, "onAdDismissedFullScreenContent"
                    )
                    // The ad is dropped only when isShowed() holds. Otherwise it stays on the
                    // loader and show can be called again.
                    if (isShowed()) ad = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Both dismissal and failure clear the ad model set just before ad.show, so it
                    // is held only while the ad is on screen.
                    _errorShowAd = adError
                    AdsSDK.instance.clearAdModel()
                    val error = AdSDKError.FailedToShow(adError)
                    AdsSDK.adCallback.onAdFailedToShowFullScreenContent(
                        adModel, idRequest, error
                    )
                    callback?.onAdFailedToShowFullScreenContent(
                        adModel, idRequest, error
                    )
                    StorageLogAdUtil.putLog(
                        adModel,
                        idRequest,
                        "onAdFailedToShowFullScreenContent",
                        error.toString()
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // The same impression-based rule as in load: the state becomes SHOWED when the
                    // impression is recorded.
                    state = AdStatus.SHOWED
                    AdsSDK.adCallback.onAdImpression(adModel, idRequest)
                    callback?.onAdImpression(adModel, idRequest)
                    StorageLogAdUtil.putLog(adModel, idRequest, "onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adCallback.onAdShowedFullScreenContent(adModel, idRequest)
                    callback?.onAdShowedFullScreenContent(adModel, idRequest)
                    StorageLogAdUtil.putLog(
                        adModel, idRequest, "onAdShowedFullScreenContent"
                    )
                }
            }
            when {
                // Checked first. An excluded top activity takes priority over the configuration
                // check.
                AdsSDK.instance.isTopActivityExcluded() -> {
                    val error = AdSDKError.HaveAdFullScreenShowing
                    AdsSDK.adCallback.onAdOff(adModel, idRequest, error)
                    callback?.onAdOff(adModel, idRequest, error)
                    StorageLogAdUtil.putLog(
                        adModel, idRequest, "onAdOff", error.toString()
                    )
                }

                // When isConfigReady() returns true, the show is refused with the same
                // HaveAdFullScreenShowing error as the branch above.
                AdsSDK.instance.isConfigReady() -> {
                    val error = AdSDKError.HaveAdFullScreenShowing
                    AdsSDK.adCallback.onAdOff(adModel, idRequest, error)
                    callback?.onAdOff(adModel, idRequest, error)
                    StorageLogAdUtil.putLog(
                        adModel, idRequest, "onAdOff", error.toString()
                    )
                }

                else -> {
                    // The ad model is registered on the SDK before showing; the dismissal and
                    // failure callbacks clear it again.
                    AdsSDK.instance.setAdModel(adModel)
                    ad?.show(currentActivity) { rewardItem ->
                        handleRewardItem(onUserEarnedReward, rewardItem)
                    }
                }
            }
        } ?: runCatching {
            // runCatching discards any exception thrown by these listeners, so a failing callback
            // cannot escape show from this branch.
            val error = AdSDKError.CouldNotFindActivityShowAd
            AdsSDK.adCallback.onAdOff(adModel, idRequest, error)
            callback?.onAdOff(adModel, idRequest, error)
            StorageLogAdUtil.putLog(
                adModel, idRequest, "onAdOff", error.toString()
            )
        }
    } else {
        // Reached when no ad is held: it was never loaded, cleared after dismissal, or cleared
        // when every id failed.
        val error = AdSDKError.AdHasBeenShowed
        AdsSDK.adCallback.onAdOff(adModel, idRequest, error)
        callback?.onAdOff(adModel, idRequest, error)
        StorageLogAdUtil.putLog(adModel, idRequest, "onAdOff", error.toString())
    }
}

/**
 * Used at show time with a non-null callback. It builds the same bundle as onLoadPaidValue, but
 * also notifies the global callback and writes a log entry.
 */
private fun onShowPaidValue(
    adIdRequest: String,
    loader: AdLoader<RewardedInterstitialAd>,
    callback: AdCallback,
    adModel: AdModel,
    adValue: AdValue
) {
    PaidValueBundles.createBundle(
        adValue, adIdRequest, "Rewarded", loader.ad?.responseInfo
    ).let {
        AdsSDK.adCallback.onAdPaidValueListener(adModel, adIdRequest, it)
        callback.onAdPaidValueListener(adModel, adIdRequest, it)
        StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdPaidValueListener")
    }
}

/**
 * Unpacks the reward amount and type from the item and passes them to the caller's lambda, which
 * is invoked from ad.show's reward listener.
 */
private fun handleRewardItem(onUserEarnedReward: (Int, String) -> Unit, rewardItem: RewardItem) {
    val rewardAmount = rewardItem.amount
    val rewardType = rewardItem.type
    onUserEarnedReward.invoke(rewardAmount, rewardType)
}
