package com.ralretia.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.banner_ad.AdmobBanner
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.native_ad.AdmobNative
import com.android.fullhd.adssdk.admob.native_ad.populateUnifiedNativeAdView
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.model.isBanner
import com.android.fullhd.adssdk.utils.extension.ads_extension.loadConfigFromJson
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralretia.ads.utils.StateLoadAd

/**
 * The app's entry to ads, over the ads SDK (AdsSDK): the config, the premium and test switches,
 * and loading and showing a space whatever its format. Events reach the app's [AdCallback]:
 * a refused ad (premium, disabled, unknown space) as onAdFailed("ERROR_AD_OFF"), a paid event as
 * onAdRewarded(bundle), a full-screen ad coming on screen as onAdRequested then onAdShown (the
 * app moves to its next screen behind it), its dismissal as onAdClosed.
 */
class AdsController private constructor() {

    /** Starts the SDK on the app; the config comes later through [setAdsConfig]. */
    fun init(application: Application, isTestMode: Boolean = false) {
        AdsSDK.init(application, debug = isTestMode)
    }

    /** The ads config (JSON, V3 or V4); a config that does not load leaves the one in use. */
    fun setAdsConfig(config: String) {
        AdsSDK.loadConfigFromJson(config)
    }

    fun isPremium(): Boolean = AdsSDK.isPremium()

    fun isAdsDisabled(): Boolean = !AdsSDK.isAdsEnabled()

    fun isAdsRemoved(): Boolean = isPremium() || isAdsDisabled()

    fun isTestMode(): Boolean = AdsSDK.isDebugMode() || !AdsSDK.isUseRealId()

    fun getLoadState(space: String): StateLoadAd =
        when (AdsSDK.getSpaceStatus(space)) {
            AdStatus.LOADING -> StateLoadAd.LOADING
            AdStatus.LOADED -> StateLoadAd.SUCCESS
            AdStatus.ERROR -> StateLoadAd.FAILED
            else -> StateLoadAd.NONE
        }

    /** Loads the ad of [space] for a later [showAd]; banners and natives load when shown. */
    fun loadAd(space: String, callback: AdCallback? = null) {
        val sdkCallback = callback?.let { SdkCallback(it) }
        when (AdsSDK.findAdModel(space)?.takeIf { it.checkAdsTypeValid() }?.type) {
            AdType.Inter -> AdmobInter.loadAd(space, sdkCallback)
            AdType.InterSplash -> AdmobInterSplash.loadAd(space, sdkCallback)
            AdType.OpenAppResume -> AdmobOpenResume.loadAd(space, sdkCallback)
            AdType.Native -> AdmobNative.requestAd(space, adCallback = sdkCallback)
            null -> callback?.onAdFailed(ERROR_AD_OFF)
            else -> if (AdsSDK.findAdModel(space)!!.type.isBanner()) AdmobBanner.requestAd(space, adCallback = sdkCallback)
        }
    }

    /**
     * Shows the ad of [space]: a full-screen one over the top activity once [lifecycle] is
     * resumed; a banner in [context]; a native one in [adView] (the app's inflated layout with
     * the ad_* ids), put in [context].
     */
    fun showAd(
        space: String,
        context: ViewGroup? = null,
        adView: View? = null,
        activity: Activity? = null,
        lifecycle: Lifecycle? = null,
        requestedAdTimeoutGoogle: Int = 0,
        callback: AdCallback? = null
    ) {
        val sdkCallback = callback?.let { SdkCallback(it) }
        val model = AdsSDK.findAdModel(space)?.takeIf { it.checkAdsTypeValid() }
        when {
            model == null -> callback?.onAdFailed(ERROR_AD_OFF)
            model.type == AdType.Inter -> AdmobInter.show(space, lifecycle, sdkCallback)
            model.type == AdType.InterSplash -> AdmobInterSplash.show(space, lifecycle, sdkCallback)
            model.type == AdType.OpenAppResume -> AdmobOpenResume.show(space, lifecycle, sdkCallback)
            model.type.isBanner() && context != null -> AdmobBanner.showAd(space, context, lifecycle = lifecycle, adCallback = sdkCallback)
            model.type == AdType.Native && context != null && adView != null -> showNative(space, context, adView, sdkCallback)
            else -> callback?.onAdFailed(ERROR_AD_OFF)
        }
    }

    /** Loads first when needed, then shows as [showAd] does. */
    fun loadAndShowAd(
        space: String,
        context: ViewGroup? = null,
        adView: View? = null,
        lifecycle: Lifecycle? = null,
        callback: AdCallback? = null
    ) {
        val model = AdsSDK.findAdModel(space)?.takeIf { it.checkAdsTypeValid() }
        if (model?.type == AdType.Inter) {
            AdmobInter.loadAndShow(space, lifecycle, callback?.let { SdkCallback(it) })
        } else {
            showAd(space, context, adView, lifecycle = lifecycle, callback = callback)
        }
    }

    private fun showNative(space: String, container: ViewGroup, adView: View, sdkCallback: SdkCallback?) {
        AdmobNative.requestAd(space, adCallback = sdkCallback)
        val loader = AdmobNative.getLoaders()[AdmobNative.getCacheKey(space)] ?: return
        loader.waitAdsLoad({
            val nativeAd = loader.ad ?: return@waitAdsLoad
            (adView.parent as? ViewGroup)?.removeView(adView)
            val nativeAdView = NativeAdView(container.context).apply { addView(adView) }
            populateUnifiedNativeAdView(nativeAd, nativeAdView, false)
            container.removeAllViews()
            container.addView(nativeAdView)
        })
    }

    /** Passes the SDK's events of one request to the app's callback. */
    private class SdkCallback(private val callback: AdCallback) : staq.AdCallback {
        override fun onAdStartLoading(adsModel: AdModel, id: String) = callback.onAdRequested(NETWORK, adsModel.adsType)
        override fun onAdLoaded(adsModel: AdModel, id: String) = callback.onAdLoaded()
        override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) = callback.onAdLoadFailed(error.toString())
        override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) = callback.onAdFailed(ERROR_AD_OFF)
        override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) = callback.onAdFailed(error.toString())
        override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
            callback.onAdRequested(NETWORK, adsModel.adsType)
            callback.onAdShown(adsModel.adsType)
        }
        override fun onAdImpression(adsModel: AdModel, id: String) = callback.onAdImpression(adsModel.adsType)
        override fun onAdClicked(adsModel: AdModel, id: String) = callback.onAdClicked(NETWORK, adsModel.adsType)
        override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) = callback.onAdClosed()
        override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) = callback.onAdRewarded(bundle)
    }

    companion object {
        const val ERROR_AD_OFF = "ERROR_AD_OFF"
        private const val NETWORK = "admob"

        private val instance = AdsController()

        @JvmStatic
        fun getInstance(): AdsController = instance
    }
}
