/*
 * Keeps one banner loader per ad space in a map and moves it through request, show and destroy.
 * Both requestAd and showAd first resolve the space's AdModel and run checkAdRequirements. A
 * refusal is reported to the SDK-wide callback, the caller's optional callback and the stored log,
 * and nothing else happens. Otherwise the loader's state decides whether to wait for it, show it
 * at once, or replace it through loadAndShow. Every map lookup, insert and removal goes through
 * getCacheKey.
 */
package com.android.fullhd.adssdk.admob.banner_ad

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.isBanner
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import com.google.android.gms.ads.AdView
import staq.AdContainerUtil
import staq.AdRequestHelper
import staq.AdCallback
import staq.AdLogger
import staq.AdManager

internal object AdmobBanner : AdManager {

    /**
     * One loader per cache key. An entry is replaced on each new load and removed on destroy, so a
     * key holds at most one AdView.
     */
    private val adLoaders: MutableMap<String, AdLoader<AdView>> = mutableMapOf()
    /**
     * Picks what getCacheKey returns: the space itself when true, otherwise the model's
     * idCachedSpace.
     */
    private var useCachedSpaceId = true

    /**
     * Destroys the AdView of the previous loader under this key before storing the new one. The
     * new loader is in the map before loadBanner starts, so callers can find it right away and
     * wait on it.
     */
    private fun loadAd(
        space: String,
        model: AdModel,
        adCallback: AdCallback?
    ) {
        adLoaders[getCacheKey(space)]?.ad?.destroy()
        val banner = AdLoader<AdView>()
        adLoaders[getCacheKey(space)] = banner
        banner.loadBanner(model, adCallback)
    }

    /**
     * Adds the loading layout, forces a new request, then waits on whatever loader the map holds
     * for the space. If requestAd returned early, no new loader was stored, so the lookup finds
     * the previous entry, if any, or only logs a debug line.
     */
    private fun loadAndShow(
        adContainer: ViewGroup,
        layoutLoadingRes: Int?,
        space: String,
        adCallback: AdCallback?,
        lifecycle: Lifecycle?,
        model: AdModel
    ) {
        adContainer.addLoadingView(layoutLoadingRes)
        requestAd(
            space = space,
            forceLoadNew = true,
            adCallback = adCallback
        )

        adLoaders[getCacheKey(space)]?.let { adLoader ->
            adLoader.waitAdsLoad({
                adLoader.showBanner(
                    lifecycle,
                    adContainer,
                    adCallback,
                    model
                )
            })
        } ?: run {
            AdLogger.debug("AdmobBanner", "fail to map space with ad loader when loading ad - Space : $space}")
        }
    }

    /**
     * Null when the space has no loader, including after destroyAd has removed it.
     */
    override fun getAdStatus(space: String) = adLoaders[getCacheKey(space)]?.state

    override fun destroyAd(space: String) {
        adLoaders[getCacheKey(space)]?.apply {
            ad?.let {
                it.destroy()
            }
            // Set before removal so any code still holding this loader object sees it as
            // destroyed.
            state = AdStatus.DESTROYED
        }
        adLoaders.remove(getCacheKey(space))
    }

    // Key under which the loader of a space is kept.
    override fun getCacheKey(space: String): String {
        val adModel = AdsSDK.findAdModel(space)
        return if (useCachedSpaceId) {
            space
        } else {
            // With this branch, every space without a model maps to the same empty key.
            adModel?.idCachedSpace.orEmpty()
        }
    }

    /**
     * Returns (true, null) when a banner may load, otherwise false with the first failing reason
     * in the order of the when. For example, with ads disabled by config and no internet, the
     * error is DisableByConfig. A model whose own status is off reports that same DisableByConfig
     * error.
     */
    fun checkAdRequirements(adsModel: AdModel): Pair<Boolean, AdSDKError?> {
        val adTypeDisable = !adsModel.status
        val isPremium = AdsSDK.isPremium()
        val noInternet = !AdsSDK.isInternetAvailable()
        val wrongAdType = !adsModel.type.isBanner()
        val disableByConfig = !AdsSDK.isAdsEnabled()

        return when {
            disableByConfig -> false to AdSDKError.DisableByConfig
            adTypeDisable -> false to AdSDKError.DisableByConfig
            isPremium -> false to AdSDKError.Premium
            noInternet -> false to AdSDKError.NoInternet
            wrongAdType -> false to AdSDKError.WrongAdType
            else -> true to null
        }
    }

    /**
     * Without forceLoadNew, an existing loader is replaced only when it is in ERROR or expired.
     * This keeps repeated calls from starting a new load over a live loader.
     */
    fun requestAd(
        space: String,
        forceLoadNew: Boolean = false,
        adCallback: AdCallback? = null
    ) {
        val adModel = AdsSDK.findAdModel(space) ?: run {
            val placeholderModel = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(placeholderModel, "", error)
            adCallback?.onAdOff(placeholderModel, "", error)
            StorageLogAdUtil.putLog(placeholderModel, "", "onAdOff", error.toString())
            return
        }

        val (canShow, error) = checkAdRequirements(adModel)
        // Variant index 0 is the id that callbacks and the log receive.
        val idAutoVariant = adModel.getIdAutoVariant(0)
        if (!canShow) {
            AdsSDK.adCallback.onAdOff(adModel, idAutoVariant, error)
            adCallback?.onAdOff(adModel, idAutoVariant, error)
            StorageLogAdUtil.putLog(adModel, idAutoVariant, "onAdOff", error.toString())
            return
        }

        if (!adModel.type.isBanner()) {
            AdsSDK.adCallback.onAdOff(adModel, idAutoVariant, error)
            adCallback?.onAdOff(adModel, idAutoVariant, error)
            StorageLogAdUtil.putLog(adModel, idAutoVariant, "onAdOff", error.toString())
            return
        }

        val adLoader = adLoaders[getCacheKey(space)]

        // Replaces the loader whatever its state, destroying the AdView it held.
        if (forceLoadNew) {
            loadAd(space, adModel, adCallback)
        } else {
            if (adLoader == null || adLoader.state == AdStatus.ERROR) {
                loadAd(space, adModel, adCallback)
            } else {
                val isExpired = isAdExpired(adLoader)
                if (isExpired) {
                    loadAd(space, adModel, adCallback)
                }
            }
        }
    }

    /**
     * Unlike requestAd, this needs a container and chooses a display path from the loader's
     * current state.
     */
    fun showAd(
        space: String,
        adContainer: ViewGroup,
        layoutLoadingRes: Int? = null,
        forceLoadNewAdIfShowed: Boolean = false,
        lifecycle: Lifecycle? = null,
        adCallback: AdCallback? = null
    ) {
        val adModel = AdsSDK.findAdModel(space) ?: run {
            val placeholderModel = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(placeholderModel, "", error)
            adCallback?.onAdOff(placeholderModel, "", error)
            StorageLogAdUtil.putLog(placeholderModel, "", "onAdOff", error.toString())
            return
        }

        val (canShow, error) = checkAdRequirements(adModel)
        val idAutoVariant = adModel.getIdAutoVariant(0)
        if (!canShow) {
            AdsSDK.adCallback.onAdOff(adModel, idAutoVariant, error)
            adCallback?.onAdOff(adModel, idAutoVariant, error)
            StorageLogAdUtil.putLog(adModel, idAutoVariant, "onAdOff", error.toString())
            return
        }

        val adLoader = adLoaders[getCacheKey(space)]
        // Runs before every branch, the reloading ones included, so each path starts from a
        // container prepared with the size AdRequestHelper gives for this ad type.
        AdContainerUtil.prepare(adContainer, AdRequestHelper.adSize(adModel.type))
        if (adLoader != null) {
            when (adLoader.state) {
                AdStatus.LOADING -> {
                    // The loading view is added only here and in loadAndShow; LOADED and SHOWED
                    // loaders are shown without it.
                    adContainer.addLoadingView(layoutLoadingRes)
                    adLoader.waitAdsLoad({
                        adLoader.showBanner(lifecycle, adContainer, adCallback, adModel)
                    })
                }

                AdStatus.LOADED -> {
                    adLoader.showBanner(lifecycle, adContainer, adCallback, adModel)
                }

                AdStatus.SHOWED -> {
                    // Example: with forceLoadNewAdIfShowed false and a cache time of 30000 ms, a
                    // banner last shown 45000 ms ago is reloaded. One shown 10000 ms ago is shown
                    // again from the same loader.
                    if (forceLoadNewAdIfShowed || isAdExpired(adLoader)) {
                        loadAndShow(
                            adContainer,
                            layoutLoadingRes,
                            space,
                            adCallback,
                            lifecycle,
                            adModel
                        )
                    } else {
                        adLoader.showBanner(lifecycle, adContainer, adCallback, adModel)
                    }
                }

                AdStatus.DESTROYED, AdStatus.ERROR -> {
                    loadAndShow(
                        adContainer,
                        layoutLoadingRes,
                        space,
                        adCallback,
                        lifecycle,
                        adModel
                    )
                }

                else -> {}
            }
        } else {
            // No loader exists for this key yet, as on first use or after destroyAd.
            loadAndShow(adContainer, layoutLoadingRes, space, adCallback, lifecycle, adModel)
        }
    }

    /**
     * Returns a copy, so callers can iterate it while loads add or replace entries in the live
     * map.
     */
    fun getAllAdLoaders(): Map<String, AdLoader<AdView>> = adLoaders.toMap()

    // True once the ad was last shown longer ago than the SDK's cache time.
    fun isAdExpired(adLoader: AdLoader<AdView>) =
        (System.currentTimeMillis() - adLoader.lastTimeShow) > AdsSDK.getCacheTime()

}
