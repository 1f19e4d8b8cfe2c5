/*
 * Loads and shows AdMob banner ads for an AdLoader. loadBanner starts with the model's first ad
 * unit id and calls loadAdView, which builds a new AdView and maps its AdListener events onto an
 * AdCallback. Each failure moves loadBanner to the next id variant until one loads or none remain.
 * Each outcome goes to the SDK-wide AdsSDK.adCallback, the caller's bannerNativeCallback and
 * StorageLogAdUtil. showBanner later places whatever view the loader holds in ad into a container.
 * All three functions share the loader's ad, state, idRequest and bannerNativeCallback, so
 * showBanner shows only what an earlier load stored.
 */
package com.android.fullhd.adssdk.admob.banner_ad

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.extension.findLastActivityNotExcluded
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import staq.AdCallback
import staq.AdLogger
import staq.AdRequestHelper
import staq.PaidValueBundles

const val logTag = "AdmobBanerExt"
/**
 * When the model refuses to show, nothing is attached and onAdOff is reported with the refusal
 * reason. When it accepts, the stored banner is moved into adContainer, filling it in both
 * directions.
 */
fun AdLoader<AdView>.showBanner(
    lifecycle: Lifecycle?,
    adContainer: ViewGroup,
    adCallback: AdCallback?,
    adModel: AdModel,
) {
    // The first part of the pair decides whether to show; the second part is the reason passed to
    // onAdOff when showing is refused.
    val accept = adModel.checkAccept()
    if (accept.first) {
        // loadBanner's listener reads bannerNativeCallback each time an event fires, so replacing
        // it here sends later clicks, impressions and paid events from an already loaded view to
        // this caller.
        this.bannerNativeCallback = adCallback
        if (lifecycle == null) {
            adContainer.removeAllViews()
            // An Android view can have only one parent, and addView throws if the child is still
            // attached elsewhere, so the banner's previous container is emptied first.
            if (this.ad?.parent is ViewGroup && this.ad?.parent != null) {
                (this.ad?.parent as ViewGroup).removeAllViews()
            }
            adContainer.addView(
                this.ad, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            // With a destroyed lifecycle nothing is attached and no observer is added, so the view
            // stays in ad untouched.
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                adContainer.removeAllViews()
                if (this.ad?.parent is ViewGroup && this.ad?.parent != null) {
                    (this.ad?.parent as ViewGroup).removeAllViews()
                }
                adContainer.addView(
                    this.ad, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                // Only collapsible banners get an auto-teardown observer; other types keep their
                // view in ad after the screen goes away.
                if (adModel.type == AdType.BannerCollapsibleTop || adModel.type == AdType.BannerCollapsibleBottom) {
                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            super.onDestroy(owner)
                            // Exceptions from the activity comparison or from destroy are
                            // swallowed, so the cleanup steps below always run.
                            runCatching {
                                // Only destroy the ad when it belongs to the current foreground activity
                                if (((this@showBanner.ad as AdView?)?.context as? Activity).hashCode()
                                    == AdsSDK.findLastActivityNotExcluded().hashCode()
                                ) {
                                    AdLogger.debug(logTag, "Auto destroy ad")
                                    (this@showBanner.ad as AdView?)?.destroy()
                                }
                            }
                            // These steps run whether or not destroy was called: the observer
                            // detaches itself, the container is emptied, ad becomes null and state
                            // becomes DESTROYED. Showing again therefore needs a fresh load.
                            lifecycle.removeObserver(this)
                            adContainer.removeAllViews()
                            (this@showBanner.ad as AdView?)?.removeAllViews()
                            this@showBanner.ad = null
                            this@showBanner.state = AdStatus.DESTROYED
                        }

                        override fun onStop(owner: LifecycleOwner) {
                            super.onStop(owner)
                        }
                    })
                }
            }
        }
    } else {
        // If no load has recorded an id yet, the first variant id is reported instead.
        val idRequest = this.idRequest.ifEmpty {
            adModel.getIdAutoVariant(0)
        }
        AdsSDK.adCallback.onAdOff(adModel, idRequest, accept.second)
        adCallback?.onAdOff(adModel, idRequest, accept.second)
        StorageLogAdUtil.putLog(
            adModel, idRequest, "onAdOff", accept.second.toString()
        )
    }
}

/**
 * Records the caller's callback, marks the loader LOADING and requests the first id variant. On
 * failure it retries with the next variants in order.
 */
fun AdLoader<AdView>.loadBanner(adModel: AdModel, adCallback: AdCallback?) {
    bannerNativeCallback = adCallback
    // The listener below captures and increments this counter, so its value carries across every
    // retry of this load.
    var indexIdCurrent = 0
    val idRequest = adModel.getIdAutoVariant(indexIdCurrent)
    // An empty first id means no id is configured for the model; onAdOff with IdAdsNotValidate is
    // reported and state is left as it was.
    if (idRequest.isNotEmpty()) {
        this.state = AdStatus.LOADING
        AdsSDK.adCallback.onAdStartLoading(adModel, idRequest)
        bannerNativeCallback?.onAdStartLoading(adModel, idRequest)
        StorageLogAdUtil.putLog(adModel, idRequest, "onAdStartLoading")
        // This one listener object is reused for every retry, and it forwards only load, failure,
        // click, close, impression and paid events outward.
        loadAdView(adModel, idRequest, object : AdCallback {
            override fun onAdStartLoading(adsModel: AdModel, id: String) {
                super.onAdStartLoading(adsModel, id)
            }

            override fun onAdDismiss(adsModel: AdModel, id: String, success: Boolean) {
                super.onAdDismiss(adsModel, id, success)
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                state = AdStatus.LOADED
                AdsSDK.adCallback.onAdLoaded(adModel, id)
                bannerNativeCallback?.onAdLoaded(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
            }

            // Example: with ids at variants 0 and 1, a failure at 0 moves to index 1 and loads
            // again. A failure at 1 finds index 2 empty, sets ERROR and reports the failure with
            // the id of that last request.
            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                AdLogger.debug(logTag, "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexIdCurrent)} in index = $indexIdCurrent | $error")
                indexIdCurrent += 1
                val nextIdRequest = adModel.getIdAutoVariant(indexIdCurrent)
                if (nextIdRequest.isNotEmpty()) {
                    AdLogger.debug(logTag, "Begin load next ad ${adModel.adsType} high floor id $nextIdRequest in index = $indexIdCurrent")
                    // Passing this keeps the same counter and the same forwarding for the next
                    // attempt.
                    loadAdView(adModel, nextIdRequest, this)
                } else {
                    state = AdStatus.ERROR
                    AdLogger.debug(logTag, "Failed to all id ${adModel.adsType} of $adModel")
                    AdsSDK.adCallback.onAdFailedToLoad(adModel, id, error)
                    bannerNativeCallback?.onAdFailedToLoad(adModel, id, error)
                    StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", error.toString())
                }
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adCallback.onAdClicked(adModel, id)
                bannerNativeCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adCallback.onAdClosed(adModel, id)
                bannerNativeCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // An impression marks the banner SHOWED and stamps lastTimeShow with the current
                // time in milliseconds.
                state = AdStatus.SHOWED
                AdsSDK.adCallback.onAdImpression(adModel, id)
                bannerNativeCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
                lastTimeShow = System.currentTimeMillis()
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adCallback.onAdPaidValueListener(adModel, id, bundle)
                bannerNativeCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel, id: String, error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
            }
        })
    } else {
        AdsSDK.adCallback.onAdOff(adModel, idRequest, AdSDKError.IdAdsNotValidate)
        bannerNativeCallback?.onAdOff(adModel, idRequest, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(
            adModel, idRequest, "onAdOff", AdSDKError.IdAdsNotValidate.toString()
        )
    }
}

/**
 * Creates a new AdView for one id, with its size chosen by the ad type, and sends its events to
 * adCallback.
 */
fun AdLoader<AdView>.loadAdView(adModel: AdModel, idRequest: String, adCallback: AdCallback?) {
    // The AdView is built on the latest activity that is not excluded, or on the application
    // context when there is no such activity.
    val context = AdsSDK.findLastActivityNotExcluded() ?: AdsSDK.app
    val size = AdRequestHelper.adSize(adModel.type)
    val adView = AdView(context)
    adView.adUnitId = idRequest
    adView.setAdSize(size)
    adView.adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            // ad is set only after a successful load, so a failed attempt leaves any earlier ad
            // value in place.
            this@loadAdView.ad = adView
            // The paid-event listener is attached only once the view has loaded; paid values are
            // packed into a bundle labelled Banner together with the response info.
            adView.setOnPaidEventListener { adValue ->
                onPaidEvent(idRequest, adView, adCallback, adModel, adValue)
            }
            adCallback?.onAdLoaded(adModel, idRequest)
        }

        private fun onPaidEvent(
            idRequest: String, adView: AdView, adCallback: AdCallback?, adModel: AdModel, adValue: AdValue
        ) {
            val bundle =
                PaidValueBundles.createBundle(adValue, idRequest, "Banner", adView.responseInfo)
            adCallback?.onAdPaidValueListener(adModel, idRequest, bundle)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            // The raw LoadAdError is kept on the loader, while the callback receives it wrapped as
            // AdSDKError.FailedToLoad.
            _errorLoadAd = error
            adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(error))
        }

        override fun onAdOpened() {
            super.onAdOpened()
            adCallback?.onAdOpened(adModel, idRequest)
        }

        override fun onAdClicked() {
            super.onAdClicked()
            adCallback?.onAdClicked(adModel, idRequest)
        }

        override fun onAdImpression() {
            super.onAdImpression()
            adCallback?.onAdImpression(adModel, idRequest)
        }

        override fun onAdClosed() {
            super.onAdClosed()
            adCallback?.onAdClosed(adModel, idRequest)
        }

        override fun onAdSwipeGestureClicked() {
            super.onAdSwipeGestureClicked()
            adCallback?.onAdSwipeGestureClicked(adModel, idRequest)
        }
    }

    // idRequest is recorded before the request goes out, so it holds the latest id tried even if
    // that attempt fails; showBanner reports this id in onAdOff.
    this.idRequest = idRequest
    adView.loadAd(AdRequestHelper.buildRequest(adModel.type))
}
