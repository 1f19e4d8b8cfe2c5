/*
 * Keeps one AdLoader<NativeAd> per cache key in a shared map, and uses it to request
 * native-collapsible ads and place them into a caller's container. show and requestAd both look up
 * the space's model and validate it first, reporting onAdOff to the global and the per-call
 * callback when either step fails. show then branches on the loader's state: it shows a loaded ad
 * at once, waits on a loading one, or calls loadAndShow, which forces a fresh request and waits on
 * the new loader. An optional loading popup at the bottom of the screen covers the wait. The popup
 * is stored on the loader only when showNativeAdView runs.
 */
package com.android.fullhd.adssdk.admob.native_collapsible

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.admob.native_ad.fillNative
import com.android.fullhd.adssdk.admob.native_ad.loadNative
import com.android.fullhd.adssdk.utils.extension.runWhenResumed
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import com.android.fullhd.adssdk.AdsSDK
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.google.android.gms.ads.nativead.NativeAd
import staq.AdCallback
import staq.AdLogger
import staq.AdManager

object AdmobNativeCollapsible : AdManager {

    /**
     * Every method here shares this map. loadAd replaces a key's loader wholesale rather than
     * reusing it, and only destroyAd removes an entry.
     */
    private val adLoaders = mutableMapOf<String, AdLoader<NativeAd>>()

    /**
     * Returns a copy, so callers cannot add or remove loaders through it, and later changes to the
     * map do not show in it.
     */
    internal fun getLoaders(): Map<String, AdLoader<NativeAd>> {
        return adLoaders.toMap()
    }

    /**
     * getCacheKey reads this on every lookup. When it is false, spaces whose models share an
     * idCachedSpace also share one loader.
     */
    var useCachedSpaceId: Boolean = true

    // Loaders are keyed by the space itself, or by the model's cached space id when the flag is off
    override fun getCacheKey(space: String): String {
        val adModel = AdsSDK.findAdModel(space)
        return if (useCachedSpaceId) space else adModel?.idCachedSpace ?: ""
    }

    /**
     * Null when the key has no loader, for example before the first request or after destroyAd.
     */
    override fun getAdStatus(space: String): AdStatus? {
        return adLoaders[getCacheKey(space)]?.state
    }

    /**
     * The popup is closed first, while the loader that holds it is still in the map. The loader is
     * then marked DESTROYED, so anyone still holding it sees that state, and dropped, so the next
     * show or requestAd starts a fresh load.
     */
    override fun destroyAd(space: String) {
        dismissLoadingPopup(space)
        adLoaders[getCacheKey(space)]?.apply {
            ad?.destroy()
            state = AdStatus.DESTROYED
        }
        adLoaders.remove(getCacheKey(space))
    }

    /**
     * Request a native-collapsible ad by [space]
     */
    fun requestAd(space: String,
                  forceLoadNew: Boolean = false,
                  adCallback: AdCallback? = null) {
        val adModel = AdsSDK.findAdModel(space)
        // A space with no config gets a placeholder model and NotDefineConfig. Both callbacks
        // receive onAdOff with a blank request id, and the event is logged.
        if (adModel == null) {
            val error = AdSDKError.NotDefineConfig(space)
            val nAdModel = AdModel.provideAdModelNotDefined(space)
            AdsSDK.adCallback.apply {
                onAdOff(nAdModel, "", error)
            }
            adCallback?.onAdOff(nAdModel, "", error)
            StorageLogAdUtil.putLog(nAdModel, "", "onAdOff", error.toString())
            return
        }
        val (status, error) = validateAdModel(adModel)
        // The id used in reports is the current loader's request id. It falls back to
        // adModel.getIdAutoVariant(0) when there is no loader or that id is blank.
        val idRequestAd = adLoaders[getCacheKey(space)]?.idRequest.orEmpty().ifEmpty { adModel.getIdAutoVariant(0) }
        if (status.not()) {
            AdsSDK.adCallback.apply {
                onAdOff(adModel, idRequestAd, error)
            }
            adCallback?.onAdOff(adModel, idRequestAd, error)
            StorageLogAdUtil.putLog(adModel, idRequestAd, "onAdOff", error.toString())
            return
        }
        val adLoader = adLoaders[getCacheKey(space)]
        // A new load starts when one is forced, when nothing is cached, or after an error. Any
        // other loader is kept unless isLoaderExpired says its last show is too old.
        if (forceLoadNew || (adLoader == null || adLoader.state == AdStatus.ERROR)) {
            loadAd(space, adModel, adCallback)
        } else if (isLoaderExpired(adLoader)) {
            loadAd(space, adModel, adCallback)
        }
    }

    /**
     * Load a native-collapsible ad and wait it load by [space]
     */
    fun loadAndShow(
        space: String,
        adCallback: AdCallback?,
        autoShowLoadingLarge: Boolean,
        lifecycle: Lifecycle?,
        adContainer: ViewGroup,
        layoutLoadingRes: Int?,
        layoutMedRes: Int,
        adModel: AdModel,
        layout: Int,
        blur: Boolean,
        isFakeClose : Boolean
    ) {
        // The popup is built before the request so it covers the whole wait. It is null unless
        // autoShowLoadingLarge is set.
        val popup = createLoadingPopup(autoShowLoadingLarge, lifecycle, adContainer, layoutLoadingRes, layoutMedRes)
        // With forceLoadNew set, a model that passes validation always goes through loadAd, so the
        // lookup below finds the loader that is now loading.
        requestAd(space, true, adCallback)
        val adLoader = adLoaders[getCacheKey(space)]
        // The second callback given to waitAdsLoad only dismisses the popup, so the container is
        // filled only on the onSuccess path.
        adLoader?.let { loader ->
            loader.waitAdsLoad(
                onSuccess = {
                    showNativeAdView(
                        to = loader,
                        adModel = adModel,
                        adContainer = adContainer,
                        lifecycle = lifecycle,
                        layoutRes = layout,
                        layoutMedRes, blur,isFakeClose, popup, adCallback
                    )
                },
                { popup?.dismiss() }
            )
        } ?: run {
            // Reached when no loader is mapped to the key, for instance when requestAd returned
            // before any load was made.
            AdLogger.debug(AdsSDK.app, "fail to map space with ad loader when loading ad - Space : $space}")
        }
    }

    /**
     * Show a native-collapsible ad if it available by [space]
     */
    fun show(
        space: String,
        adContainer: ViewGroup,
        lifecycle: Lifecycle?,
        @LayoutRes layoutRes: Int,
        @LayoutRes collapsibleLayoutRes: Int = R.layout.hd_ad_native_ads_large_collap_demo,
        @LayoutRes layoutLoadingRes: Int? = null,
        forceLoadNewAdIfShowed: Boolean = false,
        blurMediaImage: Boolean = false,
        isFakeClose : Boolean = false,
        autoShowLoadingLarge: Boolean = false,
        adCallback: AdCallback? = null
    ) {
        val adModel = AdsSDK.findAdModel(space)
        if (adModel == null) {
            val error = AdSDKError.NotDefineConfig(space)
            val nAdModel = AdModel.provideAdModelNotDefined(space)
            AdsSDK.adCallback.apply {
                onAdOff(nAdModel, "", error)
            }
            adCallback?.onAdOff(nAdModel, "", error)
            StorageLogAdUtil.putLog(nAdModel, "", "onAdOff", error.toString())
            return
        }
        val (status, error) = validateAdModel(adModel)
        val idRequestAd = adLoaders[getCacheKey(space)]?.idRequest.orEmpty().ifEmpty { adModel.getIdAutoVariant(0) }
        if (status.not()) {
            AdsSDK.adCallback.apply {
                onAdOff(adModel, idRequestAd, error)
            }
            adCallback?.onAdOff(adModel, idRequestAd, error)
            StorageLogAdUtil.putLog(adModel, idRequestAd, "onAdOff", error.toString())
            return
        }
        // Dispatches on the cached loader's state. A missing loader goes to the run block below
        // and is treated like ERROR.
        adLoaders[getCacheKey(space)]?.let { loader ->
            when (loader.state) {
                AdStatus.LOADED -> {
                    // A loaded ad is placed at once, with no popup.
                    showNativeAdView(
                        to = loader,
                        adModel = adModel,
                        adContainer = adContainer,
                        lifecycle = lifecycle,
                        layoutRes = layoutRes,
                        collapsibleLayoutRes, blurMediaImage,isFakeClose, null, adCallback
                    )
                }

                AdStatus.LOADING -> {
                    // Joins the load already running instead of starting a second one.
                    val popup = createLoadingPopup(autoShowLoadingLarge, lifecycle, adContainer, layoutLoadingRes, collapsibleLayoutRes)
                    loader.waitAdsLoad(
                        onSuccess = {
                            showNativeAdView(
                                to = loader,
                                adModel = adModel,
                                adContainer = adContainer,
                                lifecycle = lifecycle,
                                layoutRes = layoutRes,
                                collapsibleLayoutRes, blurMediaImage,isFakeClose, popup, adCallback
                            )
                        },
                        { popup?.dismiss() }
                    )
                }

                AdStatus.ERROR, AdStatus.DESTROYED -> {
                    // Starts a fresh load and shows the ad when it arrives.
                    loadAndShow(
                        space,
                        adCallback,
                        autoShowLoadingLarge,
                        lifecycle,
                        adContainer,
                        layoutLoadingRes,
                        collapsibleLayoutRes,
                        adModel,
                        layoutRes,
                        blurMediaImage, isFakeClose
                    )
                }

                AdStatus.SHOWED -> {
                    // A shown ad is placed again in this container unless a reload is forced or
                    // its last show is older than the cache time.
                    if (forceLoadNewAdIfShowed || isLoaderExpired(loader)) {
                        loadAndShow(
                            space,
                            adCallback,
                            autoShowLoadingLarge,
                            lifecycle,
                            adContainer,
                            layoutLoadingRes,
                            collapsibleLayoutRes,
                            adModel,
                            layoutRes,
                            blurMediaImage,
                            isFakeClose
                        )
                    } else {
                        showNativeAdView(
                            to = loader,
                            adModel = adModel,
                            adContainer = adContainer,
                            lifecycle = lifecycle,
                            layoutRes = layoutRes,
                            collapsibleLayoutRes, blurMediaImage,isFakeClose, null, adCallback
                        )
                    }
                }

                else -> {}
            }
        } ?: run {
            loadAndShow(
                space,
                adCallback,
                autoShowLoadingLarge,
                lifecycle,
                adContainer,
                layoutLoadingRes,
                collapsibleLayoutRes,
                adModel,
                layoutRes,
                blurMediaImage, isFakeClose
            )
        }
    }

    /**
     * Dismiss a native-collapsible loading popup if it's showing by [space]
     */
    fun dismissLoadingPopup(space: String): PopupWindow? {
        // Returns whatever popup showNativeAdView last stored on the loader, or null if there is
        // none. It is dismissed only if it is currently showing.
        val loader = adLoaders[getCacheKey(space)]
        val popup = loader?.nativesCollapsiblePopupWindow
        if (popup?.isShowing == true) popup.dismiss()
        return popup
    }

    private fun createLoadingPopup(
        show: Boolean,
        lifecycle: Lifecycle?,
        adContainer: ViewGroup,
        layoutLoadingRes: Int?,
        layoutMedRes: Int,
    ): PopupWindow? {
        return if (show) {
            showLoadingPopup(lifecycle, adContainer, layoutLoadingRes, layoutMedRes)
        } else {
            null
        }
    }

    /**
     * A popup along the bottom of the screen, shaped like the medium layout, with the loading view
     * over it; it goes away with [lifecycle].
     */
    private fun showLoadingPopup(
        lifecycle: Lifecycle?,
        adContainer: ViewGroup,
        layoutLoadingRes: Int?,
        layoutMedRes: Int
    ): PopupWindow {
        // The medium layout is inflated only to give the popup the ad's size. The loading view is
        // stacked on top of it in the same FrameLayout.
        val content = FrameLayout(adContainer.context)
        content.addView(LayoutInflater.from(adContainer.context).inflate(layoutMedRes, content, false))
        content.addView(FrameLayout(adContainer.context).apply { addLoadingView(layoutLoadingRes) })
        val popup = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // On ON_DESTROY the observer removes itself before dismissing, so the popup does not
        // outlive the screen and the lifecycle drops its reference to the observer.
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                    popup.dismiss()
                }
            }
        })
        // Showing is posted so it runs after the container's pending layout. If the container is
        // detached by then, the popup is never shown, though it is still returned.
        adContainer.post {
            if (adContainer.isAttachedToWindow) popup.showAtLocation(adContainer, Gravity.BOTTOM, 0, 0)
        }
        return popup
    }

    /**
     * Puts the loaded ad of [to] in [adContainer] with [layoutRes]; the loading popup, kept on the
     * loader until then so that dismissLoadingPopup reaches it, is closed once the ad is in.
     */
    private fun showNativeAdView(
        to: AdLoader<NativeAd>,
        adModel: AdModel,
        adContainer: ViewGroup,
        lifecycle: Lifecycle?,
        @LayoutRes layoutRes: Int,
        @LayoutRes collapsibleLayoutRes: Int,
        blurMediaImage: Boolean,
        isFakeClose: Boolean,
        popup: PopupWindow?,
        adCallback: AdCallback?
    ) {
        // The popup is stored before the deferred fill so that destroyAd or dismissLoadingPopup
        // can close it while the fill waits.
        if (popup != null) to.nativesCollapsiblePopupWindow = popup
        // Filling and dismissing run together inside runWhenResumed, so the popup stays up until
        // the ad is actually placed.
        lifecycle.runWhenResumed {
            to.fillNative(adModel, adContainer, layoutRes, blurMediaImage, adCallback)
            popup?.dismiss()
        }
    }

    private fun loadAd(space: String, adModel: AdModel, adCallback: AdCallback?) {
        val adLoader = AdLoader<NativeAd>()
        // The old loader's ad is destroyed and the loader marked DESTROYED before it is replaced,
        // so a waiter still holding it sees the final state.
        adLoaders[getCacheKey(space)]?.apply {
            ad?.destroy()
            state = AdStatus.DESTROYED
        }
        // The new loader goes into the map before loadNative starts, so a lookup right after this
        // call, as in loadAndShow, finds it.
        adLoaders[getCacheKey(space)] = adLoader
        adLoader.loadNative(adModel, adCallback)
    }

    private fun isLoaderExpired(adLoader: AdLoader<NativeAd>): Boolean {
        // Example: with a cache time of 3600000 ms and a last show 3700000 ms ago, 3700000 >
        // 3600000, so the loader is expired. At exactly the cache time it is not.
        return (System.currentTimeMillis() - adLoader.lastTimeShow) > AdsSDK.getCacheTime()
    }

    private fun validateAdModel(adModel: AdModel): Pair<Boolean, AdSDKError?> {
        val isDisable = adModel.status.not()
        val isPremium = AdsSDK.isPremium()
        val isNetworkUnAvailable = AdsSDK.isInternetAvailable().not()
        val isInvalidAdType = adModel.type != AdType.NativeCollapsible
        // The checks run in this order and the first failure wins: the global ads switch, model
        // status, premium, connectivity, then ad type. For example, an offline premium user gets
        // Premium, not NoInternet.
        return if (AdsSDK.isAdsEnabled().not()) {
            false to AdSDKError.DisableByConfig
        } else if (isDisable) {
            false to AdSDKError.DisableByConfig
        } else if (isPremium) {
            false to AdSDKError.Premium
        } else if (isNetworkUnAvailable) {
            false to AdSDKError.NoInternet
        } else if (isInvalidAdType) {
            false to AdSDKError.WrongAdType
        } else {
            true to null
        }
    }
}
