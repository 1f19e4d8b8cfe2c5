/*
 * Loads AdMob native ads by trying a list of fallback ad unit ids in turn, keeps the delivered ad
 * on the AdLoader, and later shows it by wrapping a caller layout in a NativeAdView and binding
 * the ad's assets into it. loadNative starts the chain and wraps loadNativeById with a callback.
 * On each failure that callback moves an index through getIdAutoVariant, and it forwards every
 * event to the global AdsSDK.adCallback, to bannerNativeCallback and to StorageLogAdUtil. When an
 * ad arrives, bindLoadedAd writes it into ad, which fillNative needs before it can run. fillNative
 * wires paid events to reportPaidValue and calls populateUnifiedNativeAdView to fill the views it
 * finds by fixed ids. Across these calls the loader's ad, idRequest, state, lastTimeShow and
 * bannerNativeCallback are read and written.
 */
package com.android.fullhd.adssdk.admob.native_ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.graphics.drawable.toBitmap
import com.android.fullhd.adssdk.AdsSDK
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.extension.findLastActivityNotExcluded
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.AdCallback
import staq.AdLogger
import staq.PaidValueBundles
import staq.blurred

/**
 * Public log tag used by the AdLogger debug lines in loadNative.
 */
const val TAG = "AdmobNativeExt"

/**
 * Fills the loaded native ad into [viewGroup].
 * @param viewGroup where NativeAdView is added to
 * @param nativeContentLayoutId layout of the NativeAd
 */
fun AdLoader<NativeAd>.fillNative(
    adModel: AdModel,
    viewGroup: ViewGroup,
    @LayoutRes nativeContentLayoutId: Int,
    blurMediaImage: Boolean = false,
    adCallback: AdCallback?
) {
    // When checkAccept reports the model as not valid, onAdOff is sent and the function returns
    // before reading ad, so viewGroup is left untouched.
    val(isValid, error) = adModel.checkAccept()
    if (!isValid) {
        // If no request has been made yet, idRequest is empty, so the first variant id stands in
        // as the id for the report.
        val idA = if (idRequest.isEmpty()) adModel.getIdAutoVariant(0) else idRequest
        AdsSDK.adCallback.onAdOff(adModel, idA, error)
        adCallback?.onAdOff(adModel, idA, error)
        StorageLogAdUtil.putLog(adModel, idA, "onAdOff", "$error")
        return
    }
    // This overwrites the callback set by loadNative. reportPaidValue reads this field when a paid
    // event fires, so the latest caller receives those events.
    bannerNativeCallback = adCallback
    // Precondition: bindLoadedAd must already have delivered an ad. This dereference sits outside
    // the try, so calling with ad null throws to the caller.
    val nativeAd = ad!!
    try {
        // The listener captures this loader, so the paid report uses whatever idRequest and
        // callback the loader holds when the event fires.
        nativeAd.setOnPaidEventListener { adValue ->
            reportPaidValue(this, nativeAd, adModel, adValue)
        }
        // The layout is inflated with no root, so the layout params of its XML root are not
        // applied. adView2 gets its own match-parent params below.
        val adView = LayoutInflater.from(viewGroup.context)
            .inflate(nativeContentLayoutId, null, false)
        val adView2 =
            NativeAdView(AdsSDK.findLastActivityNotExcluded() ?: AdsSDK.app)
        // -1 is MATCH_PARENT for both width and height.
        adView2.layoutParams = ViewGroup.LayoutParams(-1, -1)
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        try {
            // Scans the adapter responses for the Facebook mediation adapter class name. The loop
            // stops at the first match.
            var adapterResponse: AdapterResponseInfo? = null
            val response = nativeAd.responseInfo
            if (response != null) {
                val responsesMutableList = response.adapterResponses
                if (!responsesMutableList.isNullOrEmpty()) {
                    loop@ for (adapterResponseInfo in responsesMutableList) {
                        if (adapterResponseInfo.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter") {
                            adapterResponse = adapterResponseInfo
                            break@loop
                        }
                    }
                }
            }
            // When that adapter served the ad, view state saving is turned off for the content
            // view, the NativeAdView and the host, so none of them save or restore state through
            // the framework.
            if (adapterResponse != null) {
                adView.isSaveEnabled = false
                adView.isSaveFromParentEnabled = false
                adView2.isSaveEnabled = false
                adView2.isSaveFromParentEnabled = false
                viewGroup.isSaveEnabled = false
                viewGroup.isSaveFromParentEnabled = false
            }
        } catch (e: Exception) {
            // A failure in this check is only printed, and the ad is still displayed.
            e.printStackTrace()
        }
        // Order: the content goes inside the NativeAdView first, so populateUnifiedNativeAdView
        // can find its child ids through adView2. The host is cleared before the finished view is
        // added.
        adView2.addView(adView)
        viewGroup.removeAllViews()
        populateUnifiedNativeAdView(nativeAd, adView2, blurMediaImage)
        viewGroup.addView(adView2)
    } catch (e: Exception) {
        // Any failure while building or binding is printed and swallowed. If it happens after
        // removeAllViews, viewGroup is left empty.
        e.printStackTrace()
    }
}

/**
 * Builds one bundle tagged "Native" from the value, the current idRequest and the response info.
 * It sends the same bundle to the global callback and to the current bannerNativeCallback, then
 * logs the event.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun reportPaidValue(
    adLoader: AdLoader<NativeAd>,
    nativeAd: NativeAd,
    adModel: AdModel,
    adValue: AdValue
) {
    val paidValueBundle = PaidValueBundles.createBundle(
        adValue, adLoader.idRequest, "Native", nativeAd.responseInfo
    )
    AdsSDK.adCallback.onAdPaidValueListener(adModel, adLoader.idRequest, paidValueBundle)
    adLoader.bannerNativeCallback?.onAdPaidValueListener(
        adModel,
        adLoader.idRequest,
        paidValueBundle
    )
    StorageLogAdUtil.putLog(
        adModel, adLoader.idRequest, "onAdPaidValueListener"
    )
}

/**
 * index is captured and incremented by the callback below, so it counts attempts across every
 * retry of this one load.
 */
fun AdLoader<NativeAd>.loadNative(adModel: AdModel, adCallback: AdCallback?) {
    bannerNativeCallback = adCallback
    var index = 0
    // Index 0 is the first configured id. An empty result means no id is configured, which leads
    // to onAdOff with IdAdsNotValidate instead of a request.
    val idAutoVariant = adModel.getIdAutoVariant(index)
    if (idAutoVariant.isNotEmpty()) {
        idRequest = idAutoVariant
        // State becomes LOADING before the first request and changes only when a terminal or
        // display event arrives.
        state = AdStatus.LOADING
        AdsSDK.adCallback.onAdStartLoading(adModel, idAutoVariant)
        bannerNativeCallback?.onAdStartLoading(adModel, idAutoVariant)
        StorageLogAdUtil.putLog(
            adModel, idRequest, "onAdStartLoading"
        )
        // Example: with ids A and B, A fails, so index becomes 1 and B is requested. If B fails
        // too, index 2 yields an empty id, so state becomes ERROR and the failure is reported for
        // B. Only this final failure reaches the callbacks; earlier ones are only written to
        // AdLogger.
        loadNativeById(adModel, idAutoVariant, object : AdCallback {
            override fun onAdFailedToLoad(adsModel: AdModel, id: String, adError: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, adError)
                AdLogger.debug(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(index)} in index = $index" + " | $adError"
                )
                // Try to load next id. If fail all, return fail callback
                val idHighFloor = adModel.getIdAutoVariant(++index)
                if (idHighFloor.isNotEmpty()) {
                    AdLogger.debug(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id $idHighFloor in index = $index"
                    )
                    // The same callback object is passed on, which keeps index and the forwarding
                    // behaviour for the next attempt.
                    this@loadNative.loadNativeById(adModel, idHighFloor, this)
                } else {
                    state = AdStatus.ERROR
                    AdLogger.debug(TAG, "Failed to all id ${adModel.adsType} of $adModel")
                    // id is the last id tried, not the first one configured.
                    AdsSDK.adCallback.onAdFailedToLoad(adModel, id, adError)
                    bannerNativeCallback?.onAdFailedToLoad(adModel, id, adError)
                    StorageLogAdUtil.putLog(
                        adModel, id, "onAdFailedToLoad", "$adError"
                    )
                }
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                // Events are forwarded with the adModel given to loadNative, not the adsModel
                // argument.
                AdsSDK.adCallback.onAdClicked(adModel, id)
                bannerNativeCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(
                    adModel, id, "onAdClicked"
                )
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adCallback.onAdClosed(adModel, id)
                bannerNativeCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(
                    adModel, id, "onAdClosed"
                )
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // An impression marks the ad SHOWED, and lastTimeShow records the impression time.
                state = AdStatus.SHOWED
                AdsSDK.adCallback.onAdImpression(adModel, id)
                bannerNativeCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(
                    adModel, id, "onAdImpression"
                )
                lastTimeShow = System.currentTimeMillis()
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // LOADED is set here on the SDK's load event. The ad object itself is stored
                // separately by bindLoadedAd.
                state = AdStatus.LOADED
                AdsSDK.adCallback.onAdLoaded(adModel, id)
                bannerNativeCallback?.onAdLoaded(adModel, id)
                StorageLogAdUtil.putLog(
                    adModel, id, "onAdLoaded"
                )
            }

            override fun onAdPaidValueListener(
                adsModel: AdModel,
                id: String,
                bundle: Bundle
            ) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adCallback.onAdPaidValueListener(adModel, id, bundle)
                bannerNativeCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(
                    adModel, id, "onAdPaidValueListener"
                )
            }
        })
    } else {
        val error = AdSDKError.IdAdsNotValidate
        AdsSDK.adCallback.onAdOff(adModel, idAutoVariant, error)
        adCallback?.onAdOff(adModel, idAutoVariant, error)
        StorageLogAdUtil.putLog(
            adModel, idAutoVariant, "onAdOff", "$error"
        )
    }
}

/**
 * Builds a Google AdLoader on the application context for one ad unit id. A delivered ad goes to
 * bindLoadedAd, and each listener event is mapped onto adCallback with this id. Video assets start
 * muted.
 */
fun AdLoader<NativeAd>.loadNativeById(
    adModel: AdModel,
    idRequest: String,
    adCallback: AdCallback?
) {
    val adLoader = com.google.android.gms.ads.AdLoader.Builder(AdsSDK.app, idRequest)
        .forNativeAd { unifiedNativeAd ->
            bindLoadedAd(unifiedNativeAd)
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Keeps the most recent LoadAdError on the loader before the failure is passed on.
                _errorLoadAd = adError
                adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(adError))
                AdLogger.error("Native", "load fail ${adError.message}")
            }

            override fun onAdImpression() {
                // The state change happens even when adCallback is null.
                state = AdStatus.SHOWED
                adCallback?.onAdImpression(adModel, idRequest)
            }

            override fun onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked()
                adCallback?.onAdSwipeGestureClicked(adModel, idRequest)
            }

            override fun onAdClicked() {
                adCallback?.onAdClicked(adModel, idRequest)
            }

            override fun onAdClosed() {
                adCallback?.onAdClosed(adModel, idRequest)
            }

            override fun onAdLoaded() {
                adCallback?.onAdLoaded(adModel, idRequest)
            }

            override fun onAdOpened() {
                adCallback?.onAdOpened(adModel, idRequest)
            }

        })
        .withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(true)
                        .build()
                )
                .build()
        )
        .build()
    // The parameter shadows the property, so the loader's idRequest is set explicitly. This
    // happens before the request, so paid reports and fillNative see the id in flight.
    this.idRequest = idRequest
    // The request is a default AdRequest with no extra targeting.
    adLoader.loadAd(AdRequest.Builder().build())
}

/**
 * Stores the delivered ad and stamps lastTimeShow with the delivery time, so that field holds the
 * later of delivery or impression.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AdLoader<NativeAd>.bindLoadedAd(
    unifiedNativeAd: NativeAd
) {
    ad = unifiedNativeAd
    lastTimeShow = System.currentTimeMillis()
}

/**
 * Populate an [NativeAdView] object with data from a given [NativeAd].
 *
 * @param nativeAd the object containing the ad's assets
 * @param adView the view to be populated
 */
fun populateUnifiedNativeAdView(
    nativeAd: NativeAd,
    adView: NativeAdView,
    isBlurMediaImage: Boolean = true
) {
    // Load background of iv_blur with a blurred copy of the first media image
    if (isBlurMediaImage) {
        // Blurring runs only when the ad has at least one image and the layout has iv_blur. The
        // work runs on IO with an empty exception handler, so a failure leaves the image unset.
        // The scope is new on each call and nothing here cancels it.
        nativeAd.images.firstOrNull()?.let { image ->
            adView.findViewById<ImageView?>(R.id.iv_blur)?.let { ivBlur ->
                CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
                    // A null drawable gives a null bitmap, which is passed on to blurred as it is.
                    val bitmap = image.drawable?.toBitmap()
                    val blurBmp = bitmap.blurred(adView.context)
                    withContext(Dispatchers.Main) {
                        ivBlur.setImageBitmap(blurBmp)
                    }
                }
            }
        }
    }

    // Add mediaView to container ad_media.
    adView.findViewById<ViewGroup?>(R.id.ad_media)?.let {
        // A new MediaView is added on every call, so ad_media must be a ViewGroup and should start
        // empty.
        val mediaView = MediaView(adView.context)
        it.addView(
            mediaView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Set the media view.
        adView.mediaView = mediaView
    }

    try {
        // If ad_app_icon is a container, an ImageView is created inside it. Otherwise the view is
        // used directly and must itself be an ImageView for the icon cast further down.
        adView.findViewById<View?>(R.id.ad_app_icon)?.let { adAppIcon ->
            if (adAppIcon is ViewGroup) {
                val adAppIconImageView = ImageView(adView.context)
                adAppIcon.addView(
                    adAppIconImageView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                adView.iconView = adAppIconImageView
            } else {
                adView.iconView = adAppIcon
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Ids missing from the layout give null. The blocks below null-check each view except headline
    // and body, where the !! throws inside a try and only that block is skipped.
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.priceView = adView.findViewById(R.id.ad_price)
    adView.starRatingView = adView.findViewById(R.id.ad_stars)
    adView.storeView = adView.findViewById(R.id.ad_store)
    adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

    // Headline and media share one try, so a missing headline view also leaves the media content
    // unset.
    try {
        (adView.headlineView!! as TextView).text = nativeAd.headline
        if (adView.mediaView != null && nativeAd.mediaContent != null) {
            adView.mediaView!!.mediaContent = nativeAd.mediaContent!!
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        // A missing body hides the view with INVISIBLE, which keeps its space in the layout.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView?)!!.text = nativeAd.body
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.callToActionView != null) {
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                // Button is a TextView subclass, so both branches set the same text.
                if (adView.callToActionView is Button) {
                    (adView.callToActionView as Button?)!!.text = nativeAd.callToAction
                } else {
                    (adView.callToActionView as TextView?)!!.text = nativeAd.callToAction
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.iconView != null) {
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon!!.drawable)
                adView.iconView!!.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.priceView != null) {
            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.INVISIBLE
            } else {
                adView.priceView!!.visibility = View.VISIBLE
                (adView.priceView as TextView?)!!.text = nativeAd.price
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.storeView != null) {
            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.INVISIBLE
            } else {
                adView.storeView!!.visibility = View.VISIBLE
                (adView.storeView as TextView?)!!.text = nativeAd.store
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.starRatingView != null) {
            if (nativeAd.starRating == null) {
                // Unlike the other assets, a missing rating uses GONE, so the rating bar collapses
                // instead of keeping its space.
                adView.starRatingView!!.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.advertiserView != null) {
            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
                adView.advertiserView!!.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The ad is attached last, after every asset view has been assigned to the NativeAdView.
    adView.setNativeAd(nativeAd)
}
