/*
 * Loads, caches and shows Google Mobile Ads interstitials for the InterSplash ad type, keeping one
 * AdLoader per cache key in a map shared by every entry point. loadAd and loadNewAd create or
 * refresh loaders. show gates a cached ad on config acceptance, type, any full-screen activity on
 * top, spacing since the last show and a one-hour freshness limit. loadAndShow chains the two: it
 * optionally shows a loading dialog, starts a load, waits on the loader, then calls show once the
 * dialog has been up for at least minTimeShow. Every refusal is reported to both the global AdsSDK
 * callback and the per-call callback, and logged.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import androidx.lifecycle.Lifecycle

import com.android.fullhd.adssdk.AdsSDK
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdSDKError.AdExpired
import com.android.fullhd.adssdk.model.AdSDKError.AdHasBeenShowed
import com.android.fullhd.adssdk.model.AdSDKError.AdIsError
import com.android.fullhd.adssdk.model.AdSDKError.AdIsLoading
import com.android.fullhd.adssdk.model.AdSDKError.HaveAdFullScreenShowing
import com.android.fullhd.adssdk.model.AdSDKError.NotDefineConfig
import com.android.fullhd.adssdk.model.AdSDKError.NotInHasMapCache
import com.android.fullhd.adssdk.model.AdSDKError.TimeBetweenShowAd
import com.android.fullhd.adssdk.model.AdSDKError.WrongAdType
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.extension.isTopActivityExcluded
import com.android.fullhd.adssdk.utils.extension.runInResumeDelayWhenChangeState
import com.android.fullhd.adssdk.utils.extension.ads_extension.clearAdModel
import com.android.fullhd.adssdk.utils.extension.ads_extension.setAdModel
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingConfigurator
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import com.google.android.gms.ads.interstitial.InterstitialAd

import staq.AdCallback
import staq.AdManager
import staq.AdLogger
import staq.TimeUtils
import staq.runDelayed
import androidx.annotation.LayoutRes

object AdmobInterSplash : AdManager {
    /**
     * Keyed by getCacheKey, so every space that resolves to the same key shares one loader and one
     * loaded ad.
     */
    private val adLoaders = mutableMapOf<String, AdLoader<InterstitialAd>>()
    /**
     * Loaders loaded longer ago than this many hours are replaced by loadAd and rejected by show
     * as expired.
     */
    private const val maxLoadHours = 1
    private val adType = AdType.InterSplash
    /**
     * Minimum milliseconds between two shows from the same loader; changed only through
     * setTimeBetweenAd, which ignores negative values.
     */
    private var timeBetweenAd = 5000L
    /**
     * Load timeout in milliseconds, used when loadAd or loadAndShow is called without an explicit
     * timeout.
     */
    private const val defaultTimeout = 20000L
    /**
     * Minimum time the auto-shown loading dialog stays visible before loadAndShow acts on the load
     * result.
     */
    private var minTimeShow = 2000L
    @LayoutRes
    private var loadingLayoutRes = R.layout.layout_dialog_loading_inter_default
    var loadingConfigurator: DialogLoadingConfigurator? = null
        private set
    private var useIdCachedSpace = false

    override fun getAdStatus(space: String): AdStatus? {
        return adLoaders[this.getCacheKey(space)]?.state
    }

    /**
     * Sets the loader to DESTROYED and drops its ad before removing it, so any code still holding
     * that loader instance sees it as dead.
     */
    override fun destroyAd(space: String) {
        if (adLoaders.containsKey(getCacheKey(space))) {
            adLoaders[this.getCacheKey(space)]?.apply {
                ad = null
                state = AdStatus.DESTROYED
            }
            adLoaders.remove(this.getCacheKey(space))
        }
    }

    /**
     * When useIdCachedSpace is false, the key is the model's idCachedSpace, or an empty string if
     * no model is found; when it is true, the space name itself is the key.
     */
    override fun getCacheKey(space: String): String {
        val adModel = AdsSDK.findAdModel(space)
        return if (!useIdCachedSpace) adModel?.idCachedSpace
            ?: "" else space
    }

    /**
     * Runs the model's own acceptance check first, so its error takes precedence over WrongAdType.
     */
    private fun checkCanLoad(adModel: AdModel): Pair<Boolean, AdSDKError?> {
        val check = adModel.checkAccept()
        val isAccId = check.first
        val errorString = check.second
        if (!isAccId) {
            return Pair(false, errorString)
        }
        if (adModel.type != adType) {
            return Pair(false, WrongAdType)
        }
        return Pair(true, null)
    }

    /**
     * Checks run in a fixed order (type, full-screen activity on top, then spacing), and the first
     * failure is returned. With no loader, lastTimeShow counts as 0, so the elapsed time is the
     * current epoch millis and the spacing check passes.
     */
    private fun checkCanShow(
        adModel: AdModel,
        adLoader: AdLoader<InterstitialAd>?,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val isHaveAdFullScreenShowing = AdsSDK.isTopActivityExcluded()
        val timeBetweenThisAds =
            (System.currentTimeMillis() - (adLoader?.lastTimeShow ?: 0))

        if (adModel.type != adType) {
            return Pair(false, WrongAdType)
        }
        if (isHaveAdFullScreenShowing) {
            return Pair(false, HaveAdFullScreenShowing)
        }
        // The comparison is inclusive. With timeBetweenAd 5000, a show 3000 ms or exactly 5000 ms
        // after the last one is refused unless ignoreTimeBetweenAd is set.
        if (timeBetweenThisAds <= timeBetweenAd && !ignoreTimeBetweenAd) {
            return Pair(
                false,
                TimeBetweenShowAd("timeBetweenThisAds =  $timeBetweenThisAds,timeBetweenAd =  $timeBetweenAd,ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,")
            )
        }
        return Pair(true, null)
    }

    /**
     * Same gate as checkCanShow, but for a loader known to exist, so its real lastTimeShow is
     * always used.
     */
    private fun checkCanShowLoaded(
        adModel: AdModel,
        adLoader: AdLoader<InterstitialAd>,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val isHaveAdFullScreenShowing = AdsSDK.isTopActivityExcluded()
        val timeBetweenThisAds = System.currentTimeMillis() - (adLoader.lastTimeShow)

        if (adModel.type != adType) {
            return Pair(false, WrongAdType)
        }
        if (isHaveAdFullScreenShowing) {
            return Pair(false, HaveAdFullScreenShowing)
        }
        if (timeBetweenThisAds <= timeBetweenAd && !ignoreTimeBetweenAd) {
            return Pair(
                false,
                TimeBetweenShowAd("timeBetweenThisAds =  $timeBetweenThisAds,timeBetweenAd =  $timeBetweenAd,ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,")
            )
        }
        return Pair(true, null)
    }


    // Runs the action once the loading dialog has been visible for at least minTimeShow
    private fun delayAction(
        isAutoShowLoading: Boolean,
        timeStartShow: Long,
        minTimeShow: Long,
        action: () -> Unit
    ) {
        // The remaining wait is clamped at zero. With minTimeShow 2000, a dialog shown 500 ms ago
        // waits 1500 ms, and one shown 3000 ms ago waits 0 ms.
        val time = (minTimeShow - (System.currentTimeMillis() - timeStartShow)).coerceAtLeast(0)
        AdLogger.debug("AdmobInterSplash", "delay action with time ${time}")
        // Without the auto loading dialog there is nothing to keep on screen, so the action runs
        // immediately on the caller's thread.
        if (isAutoShowLoading) {
            runDelayed(this, time) {
                action()
            }
        } else {
            action()
        }
    }

    /**
     * The model comes from the space, but the loader comes from the cache key, so two spaces can
     * share a loader while keeping different models.
     */
    private fun getModelAndLoader(space: String): Pair<AdModel?, AdLoader<InterstitialAd>?> {
        val model = AdsSDK.findAdModel(space)
        val loader = adLoaders[this.getCacheKey(space)]
        return Pair(model, loader)
    }

    /**
     * A missing model or a failed acceptance check is reported through onAdOff and stops the load.
     * Otherwise this either reuses the cached loader or replaces it.
     */
    fun loadAd(
        space: String,
        adCallback: AdCallback? = null,
        timeoutMillisecond: Long = defaultTimeout
    ) {
        val (model, loader) = getModelAndLoader(space)
        if (model == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val error = NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(notDefinedModel, "", error)
            adCallback?.onAdOff(notDefinedModel, "", error)
            StorageLogAdUtil.putLog(notDefinedModel, "", "onAdOff", "$error")
            return
        }
        // Prefers the unit id of an already loaded ad, falling back to variant 0 of the model, so
        // onAdOff reports the id actually in use.
        val adUnitIdDefault = loader?.ad?.adUnitId ?: model.getIdAutoVariant(0)
        val check = checkCanLoad(model)
        val isCanLoad = check.first
        val errorString = check.second
        if (!isCanLoad) {
            AdsSDK.adCallback.onAdOff(model, adUnitIdDefault, errorString)
            adCallback?.onAdOff(model, adUnitIdDefault, errorString)
            StorageLogAdUtil.putLog(model, adUnitIdDefault, "onAdOff", "$errorString")
            return
        }
        if (loader == null) {
            loadNewAd(model, timeoutMillisecond, adCallback, space)
        } else {
            // An expired loader is replaced rather than reloaded. A fresh loader that reports it
            // should not reload, such as one already loading or loaded, is left alone and no
            // callback fires.
            if (!loader.wasLoadTimeLessThanNHoursAgo(maxLoadHours)) {
                AdLogger.debug("AdmobInterSplash", "Ad is expired, load new ads $space")
                loadNewAd(model, timeoutMillisecond, adCallback, space)
            } else if (!loader.shouldOnLoadNewAds()) {
                AdLogger.debug("AdmobInterSplash", "Ads is loading or loaded not call load new")
            } else {
                loader.loadInterSplash(model, timeoutMillisecond, adCallback)
            }
        }
    }

    /**
     * The old loader is destroyed first, and the new one is put into the map before loading
     * starts, so loadAndShow can find it and wait on it right after loadAd returns.
     */
    private fun loadNewAd(
        model: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
        space: String
    ) {
        destroyAd(space)
        val adLoader = AdLoader<InterstitialAd>()
        adLoaders[this.getCacheKey(space)] = adLoader
        adLoader.loadInterSplash(model, timeoutMillisecond, adCallback)
    }

    /**
     * The loading dialog is built only when autoShowLoading is true, and it is shown only after
     * both the acceptance check and checkCanShow pass.
     */
    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = false,
        timeoutMillisecond: Long = defaultTimeout,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        val (model, loader) = getModelAndLoader(space)
        if (model == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val error = NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(notDefinedModel, "", error)
            adCallback?.onAdOff(notDefinedModel, "", error)
            StorageLogAdUtil.putLog(notDefinedModel, "", "onAdOff", "$error")
            return
        }
        val dialogLoadingInter = if (autoShowLoading) DialogLoadingInter.getNewInstance(
            lifecycle,
            loadingLayoutRes,
            loadingConfigurator
        ) else null
        val check = model.checkAccept()
        val isCanLoadAndShow = check.first
        val errorString = check.second
        val adUnitIdDefault = loader?.ad?.adUnitId ?: model.getIdAutoVariant(0)

        if (isCanLoadAndShow) {
            val check2 = checkCanShow(model, loader, ignoreTimeBetweenAd)
            val isCanShowLoaded = check2.first
            val errorString2 = check2.second
            if (isCanShowLoaded) {
                // The ad model is published to AdsSDK for the duration of the load and cleared in
                // every completion path below before the dialog goes away.
                AdsSDK.setAdModel(model)
                // Captured before the dialog is shown, so delayAction measures the dialog's real
                // visible time.
                val timeStartShow = System.currentTimeMillis()
                dialogLoadingInter?.show()
                loadAd(space, adCallback, timeoutMillisecond)
                // Looked up again after loadAd, because loadAd may have replaced the loader held
                // in the local variable.
                val adLoader = adLoaders[this.getCacheKey(space)]
                if (adLoader != null) {
                    adLoader.waitAdsLoad(
                        {
                        delayAction(autoShowLoading, timeStartShow, minTimeShow) {
                            dialogLoadingInter?.dismiss()
                            AdsSDK.clearAdModel()
                            // show repeats its own checks, including spacing with the same
                            // ignoreTimeBetweenAd flag, so a loaded ad can still be refused here.
                            show(space, lifecycle, adCallback, ignoreTimeBetweenAd)
                        }
                    }, {
                        // On load failure the dialog is closed and the model cleared. No onAdOff
                        // is sent from here; any failure reporting is left to the loader.
                        delayAction(autoShowLoading, timeStartShow, minTimeShow) {
                            dialogLoadingInter?.dismiss()
                            AdsSDK.clearAdModel()
                        }
                    })
                } else {
                    // Reached when loadAd did not register a loader, for example after its model
                    // check failed and it returned early.
                    delayAction(autoShowLoading, timeStartShow, minTimeShow) {
                        dialogLoadingInter?.dismiss()
                        AdsSDK.clearAdModel()
                    }
                    val error = NotInHasMapCache
                    AdsSDK.adCallback.onAdOff(model, adUnitIdDefault, error)
                    adCallback?.onAdOff(model, adUnitIdDefault, error)
                    StorageLogAdUtil.putLog(model, adUnitIdDefault, "onAdOff", "$error")
                }
            } else {
                AdsSDK.adCallback.onAdOff(model, adUnitIdDefault, errorString2)
                adCallback?.onAdOff(model, adUnitIdDefault, errorString2)
                StorageLogAdUtil.putLog(
                    model,
                    adUnitIdDefault,
                    "onAdOff",
                    "$errorString2"
                )
            }
        } else {
            AdsSDK.adCallback.onAdOff(model, adUnitIdDefault, errorString)
            adCallback?.onAdOff(model, adUnitIdDefault, errorString)
            StorageLogAdUtil.putLog(model, adUnitIdDefault, "onAdOff", "$errorString")
        }
    }


    /**
     * Passing null for the layout restores the default loading layout, and the configurator is
     * replaced even when it is null.
     */
    fun setLoadingDialog(
        @LayoutRes resLayout: Int?,
        configurator: DialogLoadingConfigurator?
    ) {
        loadingLayoutRes =
            resLayout ?: R.layout.layout_dialog_loading_inter_default
        loadingConfigurator = configurator
    }

    /**
     * Negative values are ignored. Any value up to 10000 ms, including a rejected negative one,
     * triggers the warning, and the warning prints the value currently stored.
     */
    fun setTimeBetweenAd(timeBetweenMillisecond: Long): AdmobInterSplash {
        if (timeBetweenMillisecond >= 0) {
            timeBetweenAd = timeBetweenMillisecond
            AdLogger.debug("AdmobInterSplash", "Time between of this ad  = $timeBetweenAd")
        }
        if (timeBetweenMillisecond <= 10000) {
            AdLogger.error(
                "AdmobInterSplash",
                "Time between is too low ${timeBetweenAd}. Be careful with this value"
            )
        }
        return this
    }

    /**
     * Shows only an ad that is already loaded. It never triggers a load; use loadAndShow for that.
     */
    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        val (model, loader) = getModelAndLoader(space)
        if (model == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val error = NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(notDefinedModel, "", error)
            adCallback?.onAdOff(notDefinedModel, "", error)
            StorageLogAdUtil.putLog(notDefinedModel, "", "onAdOff", "$error")
            return
        }
        val check = model.checkAccept()
        val isCanShow = check.first
        val errorString = check.second
        val adUnitIdDefault = loader?.ad?.adUnitId ?: model.getIdAutoVariant(0)
        if (isCanShow) {
            if (loader == null) {
                val error = NotInHasMapCache
                AdsSDK.adCallback.onAdOff(model, adUnitIdDefault, error)
                adCallback?.onAdOff(model, adUnitIdDefault, error)
                StorageLogAdUtil.putLog(model, adUnitIdDefault, "onAdOff", "$error")
            } else if (loader.wasLoadTimeLessThanNHoursAgo(maxLoadHours)) {
                val check2 = checkCanShowLoaded(model, loader, ignoreTimeBetweenAd)
                val isCanShowLoaded = check2.first
                val errorString2 = check2.second
                if (isCanShowLoaded) {
                    if (loader.isLoaded()) {
                        // Defers the actual show through the lifecycle extension, which ties it to
                        // the resumed state instead of showing at once.
                        lifecycle.runInResumeDelayWhenChangeState() {
                            loader.showInterSplash(model, adCallback)
                        }
                    } else {
                        // A loader that is not loaded is mapped by state: LOADING and SHOWED get
                        // specific errors, and every other state, including ERROR and DESTROYED,
                        // becomes AdIsError.
                        val error = when (loader.state) {
                            AdStatus.LOADING -> {
                                AdIsLoading
                            }

                            AdStatus.SHOWED -> {
                                AdHasBeenShowed
                            }

                            else -> {
                                AdIsError
                            }
                        }
                        AdsSDK.adCallback.onAdOff(model, adUnitIdDefault, error)
                        adCallback?.onAdOff(model, adUnitIdDefault, error)
                        StorageLogAdUtil.putLog(model, adUnitIdDefault, "onAdOff", "$error")
                    }
                } else {
                    AdsSDK.adCallback.onAdOff(model, adUnitIdDefault, errorString2)
                    adCallback?.onAdOff(model, adUnitIdDefault, errorString2)
                    StorageLogAdUtil.putLog(
                        model,
                        adUnitIdDefault,
                        "onAdOff",
                        "$errorString2"
                    )
                }
            } else {
                // Marks the stale loader as ERROR so its state no longer reads as usable. The
                // error text carries the formatted time since its last load.
                loader.state = AdStatus.ERROR
                val error =
                    AdExpired(TimeUtils.convertLongToTimeString(loader.getDateDifferenceLastTimeLoad()).toString())
                AdsSDK.adCallback.onAdOff(model, adUnitIdDefault, error)
                adCallback?.onAdOff(model, adUnitIdDefault, error)
                StorageLogAdUtil.putLog(model, adUnitIdDefault, "onAdOff", "$error")
            }
        } else {
            AdsSDK.adCallback.onAdOff(model, adUnitIdDefault, errorString)
            adCallback?.onAdOff(model, adUnitIdDefault, errorString)
            StorageLogAdUtil.putLog(model, adUnitIdDefault, "onAdOff", "$errorString")
        }
    }
    /**
     * Returns a copy of the map, so callers cannot add or remove entries. The loaders inside are
     * the same live instances.
     */
    fun getAdLoaders(): Map<String, AdLoader<InterstitialAd>> {
        return adLoaders.toMap()
    }
    fun getTimeBetweenAd(): Long {
        return this.timeBetweenAd
    }
    /**
     * Changing this after ads are loaded changes how keys are computed, so loaders stored under
     * the old keys are no longer found by space.
     */
    fun setUseIdCachedSpace(value: Boolean): AdmobInterSplash {
        useIdCachedSpace = value
        return this
    }
    /**
     * Negative values are ignored. Zero removes the minimum dialog time, so the load result is
     * acted on as soon as it arrives.
     */
    fun setMinTimeShow(value: Long): AdmobInterSplash {
        if (value >= 0) {
            minTimeShow = value
        }
        return this
    }
}
