/*
 * Loads and shows AdMob rewarded ads through an AdLoader<RewardedAd>. Each step is reported to the
 * SDK-wide AdsSDK.adCallback, to the caller's optional AdCallback and to StorageLogAdUtil.
 * loadReward works through the model's auto variant ids starting at index 0, calling
 * loadRewardById for each id and moving to the next one when a request fails, all under a single
 * timeout. The outcome is kept in the loader's state, ad, idRequest and error fields. showReward
 * needs a successful load first: it reads the stored ad, replaces the listeners loadRewardById
 * installed, and shows the ad on the last activity that is not excluded. Rejected cases are
 * answered with onAdOff and an AdSDKError.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import android.app.Activity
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
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import staq.AdCallback
import staq.AdLogger
import staq.PaidValueBundles

/**
 * Log tag for the AdLogger messages about a failed variant id, the next id requested, and all ids
 * failing.
 */
private const val TAG = "AdmobRewardExtension"

/**
 * Loads a rewarded ad, trying each auto variant id of the model in turn until one loads.
 *
 * @param[adModel] an [AdModel] object containing information about the ad to be preloaded
 * @param[timeoutMillisecond] timeout duration in milliseconds
 * @param[adCallback] an [AdCallback] callback that handles events while loading and displaying ads.
 */
internal fun AdLoader<RewardedAd>.loadReward(
    adModel: AdModel,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // index of the auto variant id currently requested
    var indexRequestAd = 0
    // Variant 0 decides whether any loading starts at all; an empty id means the model has nothing
    // to request.
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    if (idFirstRequest.isNotEmpty()) {
        // LOADING is set once, before the first request, so the state reads as loading for the
        // whole chain of variant retries rather than being reset for each id.
        state = AdStatus.LOADING
        AdsSDK.adCallback.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(
            adsModel = adModel,
            adId = idFirstRequest,
            adStatus = "onAdStartLoading"
        )
        // One timer covers the whole chain, not each id, and it is never restarted for a retry.
        // When it fires, isTimeoutLoadAds silences the later onAdLoaded and final onAdFailedToLoad
        // reports, so the caller hears of the failure only once. The requests themselves keep
        // running: if variant B loads after the timer fired, ad is stored and state becomes
        // LOADED, but no loaded event is sent.
        startTimeOut(timeoutMillisecond) {
            isTimeoutLoadAds = true
            // The id reported is the variant being requested when the timer fired; it falls back
            // to the first id when the index has already moved past the last variant.
            AdsSDK.adCallback.onAdFailedToLoad(
                adModel, adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest },
                AdSDKError.TimeoutLoad
            )
            adCallback?.onAdFailedToLoad(
                adModel,
                adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest },
                AdSDKError.TimeoutLoad
            )
            StorageLogAdUtil.putLog(
                adsModel = adModel,
                adId = adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest },
                adStatus = "onAdFailedToLoad",
                error = "${AdSDKError.TimeoutLoad}"
            )
        }
        // This one handler object is reused for every variant request, so indexRequestAd, captured
        // from the enclosing function, carries over between attempts. Events from
        // AdmobRewardFullScreenCallback and from the paid listener set in loadRewardById arrive
        // here and are fanned out to the global callback, the caller and the log.
        loadRewardById(
            adModel,
            idFirstRequest,
            timeoutMillisecond,
            object : AdCallback {
                override fun onAdOpened(adsModel: AdModel, id: String) {
                    super.onAdOpened(adsModel, id)
                    AdsSDK.adCallback.onAdOpened(adsModel, id)
                    adCallback?.onAdOpened(adsModel, id)
                    StorageLogAdUtil.putLog(
                        adsModel = adsModel,
                        adId = id,
                        adStatus = "onAdOpened"
                    )
                }

                // Not forwarded: the start of loading is reported once above, before the timer
                // starts, and is not repeated for later variants.
                override fun onAdStartLoading(model: AdModel, id: String) {
                    super.onAdStartLoading(model, id)
                }

                override fun onAdFailedToLoad(
                    adsModel: AdModel,
                    id: String,
                    error: AdSDKError?
                ) {
                    super.onAdFailedToLoad(adsModel, id, error)
                    AdLogger.debug(
                        TAG,
                        "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error"
                    )
                    // Example: with variants A and B and an empty id at index 2, A failing moves
                    // the index to 1 and requests B. B failing moves it to 2, finds an empty id,
                    // and ends the chain in the else branch, reporting the error with id B.
                    ++indexRequestAd
                    val nextIdAd = adModel.getIdAutoVariant(indexRequestAd)
                    if (nextIdAd.isNotEmpty()) {
                        AdLogger.debug(
                            TAG,
                            "Begin load next ad ${adModel.adsType} high floor id $nextIdAd in index = $indexRequestAd"
                        )
                        // Passing this keeps the same handler and the same index for the next
                        // attempt; the running timer is left as it is.
                        loadRewardById(adModel, nextIdAd, timeoutMillisecond, this)
                    } else {
                        AdLogger.debug(
                            TAG,
                            "Failed to all id ${adModel.adsType} of ${adModel.toString()}"
                        )
                        // The timer is stopped and ERROR set only after the last variant fails;
                        // failures along the way are logged through AdLogger but not reported to
                        // either callback.
                        stopTimeOut()
                        state = AdStatus.ERROR
                        if (!isTimeoutLoadAds) {
                            AdsSDK.adCallback.onAdFailedToLoad(adModel, id, error)
                            adCallback?.onAdFailedToLoad(adModel, id, error)
                            StorageLogAdUtil.putLog(
                                adsModel = adModel,
                                adId = id,
                                adStatus = "onAdFailedToLoad",
                                error = "$error"
                            )
                        }

                        // Clears any ad left from an earlier load, so a later showReward finds
                        // nothing and reports AdHasBeenShowed.
                        ad = null
                    }
                }

                override fun onAdLoaded(adsModel: AdModel, id: String) {
                    super.onAdLoaded(adsModel, id)
                    // A load of any variant ends the chain: loadRewardById has already stored the
                    // ad before calling here, and the timer is cancelled so it cannot report a
                    // timeout afterwards.
                    stopTimeOut()
                    state = AdStatus.LOADED
                    // Suppressed after a timeout, because both callbacks were already told the
                    // load failed with TimeoutLoad.
                    if (!isTimeoutLoadAds) {
                        AdsSDK.adCallback.onAdLoaded(adModel, id)
                        adCallback?.onAdLoaded(adModel, id)
                        StorageLogAdUtil.putLog(
                            adsModel = adModel,
                            adId = id,
                            adStatus = "onAdLoaded"
                        )
                    }
                }

                override fun onAdClicked(adsModel: AdModel, id: String) {
                    super.onAdClicked(adsModel, id)
                    AdsSDK.adCallback.onAdClicked(adModel, id)
                    adCallback?.onAdClicked(adModel, id)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        adId = id,
                        adStatus = "onAdClicked"
                    )
                }

                override fun onAdImpression(adsModel: AdModel, id: String) {
                    super.onAdImpression(adsModel, id)
                    // SHOWED is set on the impression event rather than when the full-screen
                    // content appears.
                    state = AdStatus.SHOWED
                    AdsSDK.adCallback.onAdImpression(adModel, id)
                    adCallback?.onAdImpression(adModel, id)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        adId = id,
                        adStatus = "onAdImpression"
                    )
                }

                override fun onAdPaidValueListener(
                    adsModel: AdModel,
                    id: String,
                    bundle: Bundle
                ) {
                    super.onAdPaidValueListener(adsModel, id, bundle)
                    AdsSDK.adCallback.onAdPaidValueListener(adModel, id, bundle)
                    adCallback?.onAdPaidValueListener(adModel, id, bundle)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        adId = id,
                        adStatus = "onAdPaidValueListener"
                    )
                }

                // Not forwarded; only the base implementation runs.
                override fun onAdDismiss(adsModel: AdModel, id: String, isSuccess: Boolean) {
                    super.onAdDismiss(adsModel, id, isSuccess)
                }

                override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                    super.onAdOff(adsModel, id, error)
                    AdsSDK.adCallback.onAdOff(adsModel, id, error)
                    adCallback?.onAdOff(adsModel, id, error)
                    StorageLogAdUtil.putLog(
                        adsModel = adsModel,
                        adId = id,
                        adStatus = "onAdOff",
                        error = "$error"
                    )
                }

                override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                    super.onAdSwipeGestureClicked(adsModel, id)
                    AdsSDK.adCallback.onAdSwipeGestureClicked(adsModel, id)
                    adCallback?.onAdSwipeGestureClicked(adsModel, id)
                    StorageLogAdUtil.putLog(
                        adsModel = adsModel,
                        adId = id,
                        adStatus = "onAdSwipeGestureClicked"
                    )
                }

                override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                    super.onAdShowedFullScreenContent(adsModel, id)
                    AdsSDK.adCallback.onAdShowedFullScreenContent(adModel, id)
                    adCallback?.onAdShowedFullScreenContent(adModel, id)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        adId = id,
                        adStatus = "onAdShowedFullScreenContent"
                    )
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
                    adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        adId = id,
                        adStatus = "onAdFailedToShowFullScreenContent",
                        error = "$error"
                    )
                }

                override fun onAdClosed(adsModel: AdModel, id: String) {
                    super.onAdClosed(adsModel, id)
                    AdsSDK.adCallback.onAdClosed(adModel, id)
                    adCallback?.onAdClosed(adModel, id)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        adId = id,
                        adStatus = "onAdClosed"
                    )
                }

                override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                    super.onAdDismissedFullScreenContent(adsModel, id)
                    AdsSDK.adCallback.onAdDismissedFullScreenContent(adModel, id)
                    adCallback?.onAdDismissedFullScreenContent(adModel, id)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        adId = id,
                        adStatus = "onAdDismissedFullScreenContent"
                    )
                    // Dropping the ad after dismissal means a rewarded ad can be shown only once;
                    // a new loadReward call is needed before the next showReward.
                    ad = null
                }
            })
    } else {
        // With an empty first id, the state is left unchanged and the off event goes to
        // adCallback.
        AdsSDK.instance.let {
            // IdAdsNotValidate is reported with the empty id itself, since there is no other id to
            // name; nothing is requested and no timer is started.
            val error = AdSDKError.IdAdsNotValidate
            it.adCallback.onAdOff(
                adModel,
                idFirstRequest,
                error
            )
            adCallback?.onAdOff(
                adModel,
                idFirstRequest,
                error
            )
            StorageLogAdUtil.putLog(
                adsModel = adModel,
                adId = idFirstRequest,
                adStatus = "onAdOff",
                error = "$error"
            )
        }
    }
}

/**
 * Tries to load a rewarded ad with a single ad unit id.
 *
 * @param[adModel] an [AdModel] object containing information about the ad to be preloaded
 * @param[idRequest] ad unit id.
 * @param[timeoutMillisecond] timeout duration in milliseconds
 * @param[adCallback] an [AdCallback] callback that handles events while loading and displaying ads.
 */
internal fun AdLoader<RewardedAd>.loadRewardById(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // Stored on the loader before the request so it names the id in flight; each retry from
    // loadReward overwrites it.
    this.idRequest = idRequest
    // The HTTP timeout takes the same value as the chain timer, converted with toInt(), so a
    // single slow request can use up the whole time allowed for the chain.
    RewardedAd.load(
        AdsSDK.app,
        idRequest,
        AdRequest.Builder()
            .setHttpTimeoutMillis(timeoutMillisecond.toInt())
            .build(),
        object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The raw LoadAdError is kept on the loader, while the callback receives it
                // wrapped in AdSDKError.FailedToLoad.
                _errorLoadAd = loadAdError
                adCallback?.onAdFailedToLoad(
                    adModel,
                    idRequest,
                    AdSDKError.FailedToLoad(loadAdError)
                )
            }

            override fun onAdLoaded(reward: RewardedAd) {
                // The ad is stored before onAdLoaded fires, so a handler that shows right away
                // finds it.
                ad = reward
                // Each paid event becomes a bundle tagged "Rewarded", with the ad's response info,
                // and is forwarded with the id that loaded. showReward replaces this listener only
                // when it is given a callback.
                ad?.setOnPaidEventListener {
                    val bundle = PaidValueBundles.createBundle(it, 
                        idRequest,
                        "Rewarded",
                        ad?.responseInfo
                    )
                    adCallback?.onAdPaidValueListener(
                        adModel,
                        idRequest,
                        bundle
                    )
                }
                // This callback forwards only to adCallback. showReward installs its own callback
                // before showing, so this one only handles events while it is still in place.
                ad?.fullScreenContentCallback =
                    AdmobRewardFullScreenCallback(adCallback, adModel, idRequest, this@loadRewardById)
                adCallback?.onAdLoaded(adModel, idRequest)
            }
        }
    )
}

/**
 * Shows the loaded rewarded ad on the last activity that is not excluded.
 *
 * @param[adModel] an [AdModel] object containing information about the ad to show
 * @param[adCallback] an [AdCallback] callback that handles events while show ads
 * @param[onUserEarnedReward] a lambda function that handles the event of a user earning a reward by watching an ad.
 */
internal fun AdLoader<RewardedAd>.showReward(
    adModel: AdModel,
    adCallback: AdCallback?,
    onUserEarnedReward: (Int, String) -> Unit
) {
    // Uses the loaded ad's unit id when there is an ad; otherwise variant 0 only serves to label
    // the AdHasBeenShowed report.
    val idRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (ad != null) {
        AdsSDK.instance.apply {
            // A null activity skips the show block and falls through to the
            // CouldNotFindActivityShowAd report below.
            val activity: Activity? = findLastActivityNotExcluded()
            if (activity != null) {
                // Local helpers used by the listeners below; they capture adModel, adCallback and
                // the loader's ad at the time of the call.
                fun onImpression(adIdRequest: String) {
                    AdsSDK.instance.apply {
                        AdsSDK.adCallback.onAdImpression(adModel, adIdRequest)
                        adCallback?.onAdImpression(adModel, adIdRequest)
                        StorageLogAdUtil.putLog(
                            adsModel = adModel,
                            adId = adIdRequest,
                            adStatus = "onAdImpression"
                        )
                    }
                }

                fun onPaidValue(adIdRequest: String, adValue: AdValue) {
                    val bundle: Bundle = PaidValueBundles.createBundle(adValue, 
                        adIdRequest,
                        "Rewarded",
                        ad?.responseInfo
                    )
                    AdsSDK.adCallback.onAdPaidValueListener(
                        adModel,
                        adIdRequest,
                        bundle
                    )
                    adCallback?.onAdPaidValueListener(adModel, adIdRequest, bundle)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        adId = adIdRequest,
                        adStatus = "onAdPaidValueListener"
                    )
                }
                // Without a caller callback, the paid listener from loadRewardById stays in place.
                // With one, paid events go to this call's callback instead of the one given to
                // loadReward.
                if (adCallback != null) {
                    ad?.setOnPaidEventListener {
                        onPaidValue(idRequest, it)
                    }
                }
                // Replaces the AdmobRewardFullScreenCallback set at load time, so show events go
                // to this call's callbacks and are logged here.
                ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        AdsSDK.instance.apply {
                            AdsSDK.adCallback.onAdClicked(adModel, idRequest)
                            adCallback?.onAdClicked(adModel, idRequest)
                            StorageLogAdUtil.putLog(
                                adsModel = adModel,
                                adId = idRequest,
                                adStatus = "onAdClicked"
                            )
                        }
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // lastTimeShow is stamped before clearAdModel and the callbacks run, so
                        // listeners already see the new show time.
                        lastTimeShow = System.currentTimeMillis()
                        AdsSDK.instance.apply {
                            clearAdModel()
                            AdsSDK.adCallback.onAdDismissedFullScreenContent(adModel, idRequest)
                            adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
                            StorageLogAdUtil.putLog(
                                adsModel = adModel,
                                adId = idRequest,
                                adStatus = "onAdDismissedFullScreenContent"
                            )
                            if (isShowed()) {
                                ad = null
                            }
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        // The raw AdError is kept on the loader. clearAdModel undoes the
                        // setAdModel done before show, so the model is cleared on a failed show as
                        // well as on dismissal.
                        _errorShowAd = adError
                        AdsSDK.instance.apply {
                            clearAdModel()
                            val error = AdSDKError.FailedToShow(adError)
                            AdsSDK.adCallback.onAdFailedToShowFullScreenContent(
                                adModel,
                                idRequest,
                                error
                            )
                            adCallback?.onAdFailedToShowFullScreenContent(
                                adModel,
                                idRequest,
                                error
                            )
                            StorageLogAdUtil.putLog(
                                adsModel = adModel,
                                adId = idRequest,
                                adStatus = "onAdFailedToShowFullScreenContent",
                                error = "$error"
                            )
                        }
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        // Marks the loader SHOWED on impression; the dismissal handler above tests
                        // isShowed() before dropping the ad.
                        state = AdStatus.SHOWED
                        onImpression(idRequest)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        AdsSDK.instance.apply {
                            AdsSDK.adCallback.onAdShowedFullScreenContent(adModel, idRequest)
                            adCallback?.onAdShowedFullScreenContent(adModel, idRequest)
                            StorageLogAdUtil.putLog(
                                adsModel = adModel,
                                adId = idRequest,
                                adStatus = "onAdShowedFullScreenContent"
                            )
                        }
                    }
                }
                // The ad is shown only when isTopActivityExcluded() and isConfigReady() both
                // return false. Otherwise the call is reported as HaveAdFullScreenShowing and the
                // ad is left untouched for a later attempt.
                val isExcluded = isTopActivityExcluded()
                val isCheckConfig = isConfigReady()
                val handled = if (isExcluded.not() && isCheckConfig.not()) {
                    // setAdModel runs just before show; the dismissal and failure handlers above
                    // undo it with clearAdModel.
                    setAdModel(adModel)
                    ad?.show(activity) {
                        // The reward's amount and type are passed straight to onUserEarnedReward,
                        // separately from the callback events.
                        onUserEarnedReward.invoke(it.amount, it.type)
                    }
                } else {
                    val error = AdSDKError.HaveAdFullScreenShowing
                    AdsSDK.adCallback.onAdOff(
                        adModel,
                        idRequest,
                        error
                    )
                    adCallback?.onAdOff(adModel, idRequest, error)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        adId = idRequest,
                        adStatus = "onAdOff",
                        error = "$error"
                    )
                }
                // Only falls through when the ad was gone at show time
                if (handled != null) {
                    return
                }
            }
        }
        // Reached when no activity was found or handled is null. runCatching keeps an exception
        // thrown by a callback or the logger from leaving showReward.
        kotlin.runCatching {
            val error = AdSDKError.CouldNotFindActivityShowAd
            AdsSDK.adCallback.onAdOff(
                adModel,
                idRequest,
                error
            )
            adCallback?.onAdOff(adModel, idRequest, error)
            StorageLogAdUtil.putLog(
                adsModel = adModel,
                adId = idRequest,
                adStatus = "onAdOff",
                error = "$error"
            )
        }
    } else {
        // A null ad covers both an ad that never loaded and one already dismissed, since the
        // dismissal handlers set ad to null.
        val error = AdSDKError.AdHasBeenShowed
        AdsSDK.adCallback.onAdOff(
            adModel,
            idRequest,
            error
        )
        adCallback?.onAdOff(adModel, idRequest, error)
        StorageLogAdUtil.putLog(
            adsModel = adModel,
            adId = idRequest,
            adStatus = "onAdOff",
            error = "$error"
        )
    }
}
