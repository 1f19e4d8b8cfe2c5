/*
 * Loads and shows rewarded interstitial ads for named spaces. It keeps one AdLoader per cache key
 * in a shared map, so `getCacheKey` decides which spaces share a loader. `loadAndShow` checks the
 * space's config, can show a loading dialog, and calls `loadAd`. It then waits on the loader and
 * calls `show`, which repeats its own checks before handing off to the loader. Most refusals are
 * reported three ways: to the global `AdsSDK.adCallback`, to the caller's optional callback, and
 * to `StorageLogAdUtil`. The one silent case is `loadAd`'s early return when a load is already
 * under way or finished. Changing `useCachedSpace` between a load and a later lookup changes the
 * key, so the earlier loader is no longer found.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.extension.isTopActivityExcluded
import com.android.fullhd.adssdk.utils.extension.runWhenResumed
import com.android.fullhd.adssdk.utils.extension.ads_extension.clearAdModel
import com.android.fullhd.adssdk.utils.extension.ads_extension.setAdModel
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingConfigurator
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import staq.AdCallback
import staq.AdManager

object AdmobRewardInter : AdManager {

    /**
     * Keyed by getCacheKey(space), so one entry may serve several spaces.
     */
    private val loaders: MutableMap<String, AdLoader<RewardedInterstitialAd>> = mutableMapOf()
    /**
     * `loadAd` replaces loaders older than this many hours, and `show` rejects them as expired.
     */
    private const val loadExpiryHours = 1

    private val adType: AdType = AdType.RewardInter
    /**
     * A space can show again only when the time since its loader's `lastTimeShow` is strictly
     * greater than this value, so a gap of exactly 1000 ms is still blocked.
     */
    private var timeBetweenAd: Long = 1000 //1000 ms
    /**
     * This is the least time the loading dialog stays up in `loadAndShow`, enforced through
     * `delayAction`.
     */
    private var minTimeShow: Long = 2000 //2000 ms
    /**
     * Default load timeout of 20 seconds, passed through to `AdLoader.load`.
     */
    private const val defaultTimeout = 20000L
    @LayoutRes
    private var loadingLayoutRes: Int = R.layout.layout_dialog_loading_reward_default
    private var loadingConfigurator: DialogLoadingConfigurator? = null
    /**
     * When true, each space is its own cache key. When false, spaces are keyed by their model's
     * `idCachedSpace`, so spaces with the same `idCachedSpace` share one loader.
     */
    private var useCachedSpace: Boolean = false

    /**
     * A null `resLayout` resets the layout to the default, while the configurator is replaced even
     * when null. Only dialogs created by later `loadAndShow` calls pick up the change.
     */
    fun setLoadingConfig(
        @LayoutRes resLayout: Int? = null,
        configurator: DialogLoadingConfigurator? = null,
    ) {
        loadingConfigurator = configurator
        loadingLayoutRes = resLayout ?: R.layout.layout_dialog_loading_reward_default
    }

    /**
     * Returns the object itself so setters can be chained.
     */
    fun setUseCachedSpace(value: Boolean): AdmobRewardInter {
        useCachedSpace = value
        return this
    }

    /**
     * Negative values are ignored and the previous value is kept.
     */
    fun setMinTimeShow(value: Long): AdmobRewardInter {
        if (value >= 0) {
            minTimeShow = value
        }
        return this
    }

    /**
     * Negative values are ignored, but they still trigger the low-value warning, which then prints
     * the old value. For example, 1000 logs both the info and the warning, while 6000 logs only
     * the info.
     */
    fun setTimeBetweenAd(timeBetweenMillisecond: Long): AdmobRewardInter {
        if (timeBetweenMillisecond >= 0) {
            timeBetweenAd = timeBetweenMillisecond
            staq.AdLogger.info("AdmobRewardInter", "Time between of this ad  = $timeBetweenAd")
        }
        if (timeBetweenMillisecond <= 5000) {
            staq.AdLogger.error(
                "AdmobRewardInter", "Time between is too low $timeBetweenAd. " + "Be careful with this value"
            )
        }
        return this
    }

    fun getLoadingConfigurator(): DialogLoadingConfigurator? = loadingConfigurator

    /**
     * With `useCachedSpace` false and a model whose `idCachedSpace` is "x", the key is "x". Any
     * space whose model is not found falls back to the same empty key.
     */
    override fun getCacheKey(space: String): String {
        val model = AdsSDK.findAdModel(space)
        return if (useCachedSpace) {
            space
        } else {
            model?.idCachedSpace ?: ""
        }
    }

    /**
     * The previous loader under the same key is destroyed first, which clears its ad and marks it
     * DESTROYED. The new loader goes into the map before `load` starts, so status lookups and
     * `loadAndShow` find it while it is still loading.
     */
    private fun loadNewAd(
        model: AdModel, timeoutMillisecond: Long, adCallback: AdCallback? = null, space: String
    ) {
        destroyAd(space)
        val loader = AdLoader<RewardedInterstitialAd>()
        loaders[getCacheKey(space)] = loader
        loader.load(model, timeoutMillisecond, adCallback)
    }

    /**
     * Returns null when no loader exists for the space's key.
     */
    override fun getAdStatus(space: String): AdStatus? {
        return loaders[getCacheKey(space)]?.state
    }

    /**
     * The loader is marked DESTROYED and its ad cleared before removal, so any code still holding
     * it sees that state. Because keys can be shared, destroying one space also drops the loader
     * of every space with the same key.
     */
    override fun destroyAd(space: String) {
        loaders.let {
            if (it.containsKey(getCacheKey(space))) {
                it[getCacheKey(space)]?.apply {
                    this.ad = null
                    this.state = AdStatus.DESTROYED
                }
                it.remove(getCacheKey(space))
            }
        }
    }

    /**
     * Returns a snapshot copy, so callers cannot change the internal map.
     */
    fun getLoaders(): Map<String, AdLoader<RewardedInterstitialAd>> {
        return loaders.toMap()
    }

    fun getTimeBetweenAd(): Long {
        return timeBetweenAd
    }

    /**
     * With `minTimeShow` 2000 and 500 ms since `timeStartShow`, the delay is 1500 ms; after 2500
     * ms it is coerced to 0. When the loading dialog is off, the action runs at once and the
     * minimum time is ignored.
     */
    fun delayAction(
        isAutoShowLoading: Boolean, timeStartShow: Long, minTimeShow: Long, action: () -> Unit
    ) {
        var delay = (minTimeShow - (System.currentTimeMillis() - timeStartShow)).coerceAtLeast(0)
        staq.AdLogger.info("AdmobRewardInter", "delay action with time $delay")
        if (isAutoShowLoading) {
            staq.runDelayed(this, delay) {
                action()
            }
        } else {
            action()
        }
    }

    /**
     * The checks run in order: wrong ad type, then a full-screen ad already on top, then the time
     * gap. A null loader counts `lastTimeShow` as 0, so the gap equals the current epoch time and
     * passes. `ignoreTimeBetweenAd` bypasses only the gap check, not the first two.
     */
    fun checkShowConditions(
        adModel: AdModel, adLoader: AdLoader<RewardedInterstitialAd>?, ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val haveAdFullScreenShowing = AdsSDK.isTopActivityExcluded()
        val timeBetweenThisAds = System.currentTimeMillis() - (adLoader?.lastTimeShow ?: 0L)
        val isSpaceShovedTimeBetween = timeBetweenThisAds > timeBetweenAd
        val isWrongAdType = adModel.type != adType

        return when {
            isWrongAdType -> Pair(false, AdSDKError.WrongAdType)
            haveAdFullScreenShowing -> Pair(false, AdSDKError.HaveAdFullScreenShowing)
            isSpaceShovedTimeBetween || ignoreTimeBetweenAd -> Pair(true, null)
            else -> Pair(
                false,
                AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $timeBetweenThisAds," + "timeBetweenAd =  $timeBetweenAd," + "ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                )
            )
        }
    }

    /**
     * Same checks as `checkShowConditions`, but for a loader known to be non-null, so its real
     * `lastTimeShow` is always used.
     */
    fun checkShowConditionsLoaded(
        adModel: AdModel, adLoader: AdLoader<RewardedInterstitialAd>, ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val haveAdFullScreenShowing = AdsSDK.isTopActivityExcluded()
        val timeBetweenThisAds = System.currentTimeMillis() - adLoader.lastTimeShow
        val isSpaceShovedTimeBetween = timeBetweenThisAds > timeBetweenAd
        val isWrongAdType = adModel.type != adType

        return when {
            isWrongAdType -> Pair(false, AdSDKError.WrongAdType)
            haveAdFullScreenShowing -> Pair(false, AdSDKError.HaveAdFullScreenShowing)
            isSpaceShovedTimeBetween || ignoreTimeBetweenAd -> Pair(true, null)
            else -> Pair(
                false,
                AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $timeBetweenThisAds," + "timeBetweenAd =  $timeBetweenAd," + "ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                )
            )
        }
    }

    /**
     * The model's own acceptance check wins over the type check, and its message is passed through
     * unchanged.
     */
    fun checkAcceptAndType(adModel: AdModel): Pair<Boolean, AdSDKError?> {
        val (accept, msg) = adModel.checkAccept()
        val isWrongAdType = adModel.type != adType
        return when {
            !accept -> Pair(false, msg)
            isWrongAdType -> Pair(false, AdSDKError.WrongAdType)
            else -> Pair(true, null)
        }
    }

    //null sẽ mặc định đi kiếm trong hashmap -> không tồn tại sẽ khởi tạo
    //null nhưng call lúc quá thời gian kéo dài sẽ load adNew coi như đấy là hoàn thhành
    fun loadAd(
        space: String,
        adCallback: AdCallback? = null,
        timeoutMillisecond: Long = defaultTimeout
    ) {
        // The model comes from `AdsSDK`, and the loader comes from this object's map under the
        // space's cache key.
        val (model, loader) = getModelAndLoader(space)

        //model
        if (model == null) {
            val adModel = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(adModel, "", error)
            adCallback?.onAdOff(adModel, "", error)
            StorageLogAdUtil.putLog(adModel, "", "onAdOff", error.toString())
            return
        }
        // The ad unit id is used only for reporting. It is the loaded ad's id when there is one,
        // otherwise variant 0 of the model.
        val adUnitId = loader?.ad?.adUnitId ?: model.getIdAutoVariant(0)

        val (hasAccept, msg) = checkAcceptAndType(model)
        if (!hasAccept) {
            AdsSDK.adCallback.onAdOff(model, adUnitId, msg)
            adCallback?.onAdOff(model, adUnitId, msg)
            StorageLogAdUtil.putLog(model, adUnitId, "onAdOff", msg.toString())
            return
        }
        // An expired loader is replaced by a new one. A loader that `shouldOnLoadNewAds` declines
        // is left alone with no callback. Otherwise the same loader object reloads in place, and a
        // missing loader gets a new one.
        loader?.let {
            if (!it.wasLoadTimeLessThanNHoursAgo(loadExpiryHours)) {
                staq.AdLogger.info("AdmobRewardInter", "Ad is expired, load new ads $space")
                loadNewAd(model, timeoutMillisecond, adCallback, space)
                return
            }
            if (!it.shouldOnLoadNewAds()) {
                staq.AdLogger.info("AdmobRewardInter", "Ads is loading or loaded not call load new")
                return
            }
            loader.load(model, timeoutMillisecond, adCallback)
        } ?: run {
            loadNewAd(model, timeoutMillisecond, adCallback, space)
        }
    }

    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = true,
        timeoutMillisecond: Long = defaultTimeout,
        ignoreTimeBetweenAd: Boolean = false,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit = { _, _ -> }
    ) {
        val (model, loader) = getModelAndLoader(space)

        //model
        if (model == null) {
            val adModel = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(adModel, "", error)
            adCallback?.onAdOff(adModel, "", error)
            StorageLogAdUtil.putLog(adModel, "", "onAdOff", error.toString())
            return
        }

        // The dialog is created before the acceptance checks, but it is shown only on the valid
        // path below.
        val dialogLoading: DialogLoadingReward? = if (autoShowLoading) {
            DialogLoadingReward.getNewInstance(
                lifecycle, loadingLayoutRes, getLoadingConfigurator()
            )
        } else null

        // Unlike `loadAd`, this uses `checkAccept` alone; the ad type is checked next inside
        // `checkShowConditions`.
        val (hasAccept, msg) = model.checkAccept()
        val adUnitId = loader?.ad?.adUnitId ?: model.getIdAutoVariant(0)
        if (!hasAccept) {
            AdsSDK.adCallback.onAdOff(model, adUnitId, msg)
            adCallback?.onAdOff(model, adUnitId, msg)
            StorageLogAdUtil.putLog(model, adUnitId, "onAdOff", msg.toString())
            return
        }

        // The loader may still be null here, in which case the time-gap check passes.
        val (valid, error) = checkShowConditions(model, loader, ignoreTimeBetweenAd)
        if (!valid) {
            AdsSDK.adCallback.onAdOff(model, adUnitId, error)
            adCallback?.onAdOff(model, adUnitId, error)
            StorageLogAdUtil.putLog(model, adUnitId, "onAdOff", error.toString())
        } else {
            // The model stays set on `AdsSDK` until `clearAdModel` runs in whichever `delayAction`
            // branch finishes.
            AdsSDK.setAdModel(model)
            val timeStartShow = System.currentTimeMillis()
            if (autoShowLoading) {
                dialogLoading?.show()
            }

            // `loadAd` may swap in a new loader, so the map is read again afterwards instead of
            // reusing the loader fetched at the start.
            loadAd(space, adCallback, timeoutMillisecond)
            val adLoader = loaders[getCacheKey(space)]
            if (adLoader != null) {
                // On success, `show` runs with the same `ignoreTimeBetweenAd` and repeats its own
                // checks. On failure, only the dialog and model are cleared, and no `onAdOff` is
                // sent from here.
                adLoader.waitAdsLoad(onSuccess = {
                    delayAction(autoShowLoading, timeStartShow, minTimeShow) {
                        dialogLoading?.dismiss()
                        AdsSDK.clearAdModel()
                        show(space, lifecycle, adCallback, ignoreTimeBetweenAd, onUserEarnedReward)
                    }
                }, onFailed = {
                    delayAction(autoShowLoading, timeStartShow, minTimeShow) {
                        dialogLoading?.dismiss()
                        AdsSDK.clearAdModel()
                    }
                })
            } else {
                // Without a loader, the dialog is still dismissed after the minimum show time, and
                // `NotInHasMapCache` is reported right away.
                delayAction(autoShowLoading, timeStartShow, minTimeShow) {
                    dialogLoading?.dismiss()
                    AdsSDK.clearAdModel()
                }
                val adSDKError = AdSDKError.NotInHasMapCache
                AdsSDK.adCallback.onAdOff(model, adUnitId, adSDKError)
                adCallback?.onAdOff(model, adUnitId, adSDKError)
                StorageLogAdUtil.putLog(model, adUnitId, "onAdOff", adSDKError.toString())
            }
        }
    }

    /**
     * Checks run in order: model defined, model accepted, loader present, load not expired, show
     * conditions met, and finally the ad actually loaded. The first failure is reported and ends
     * the call.
     */
    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        ignoreTimeBetweenAd: Boolean = false,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit = { _, _ -> }
    ) {
        val (model, loader) = getModelAndLoader(space)

        //model
        if (model == null) {
            val adModel = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(adModel, "", error)
            adCallback?.onAdOff(adModel, "", error)
            StorageLogAdUtil.putLog(adModel, "", "onAdOff", error.toString())
            return
        }
        val (hasAccept, msg) = model.checkAccept()
        val adUnitId = loader?.ad?.adUnitId ?: model.getIdAutoVariant(0)
        if (!hasAccept) {
            AdsSDK.adCallback.onAdOff(model, adUnitId, msg)
            adCallback?.onAdOff(model, adUnitId, msg)
            StorageLogAdUtil.putLog(model, adUnitId, "onAdOff", msg.toString())
            return
        }
        if (loader == null) {
            val adSDKError = AdSDKError.NotInHasMapCache
            AdsSDK.adCallback.onAdOff(model, adUnitId, adSDKError)
            adCallback?.onAdOff(model, adUnitId, adSDKError)
            StorageLogAdUtil.putLog(model, adUnitId, "onAdOff", adSDKError.toString())
            return
        }
        // An expired loader is marked ERROR, and the error reports how long ago it loaded.
        if (!loader.wasLoadTimeLessThanNHoursAgo(loadExpiryHours)) {
            loader.state = AdStatus.ERROR
            val adSDKError = AdSDKError.AdExpired(loader.getDateDifferenceLastTimeLoad().toString())
            AdsSDK.adCallback.onAdOff(model, adUnitId, adSDKError)
            adCallback?.onAdOff(model, adUnitId, adSDKError)
            StorageLogAdUtil.putLog(model, adUnitId, "onAdOff", adSDKError.toString())
            return
        }
        val (valid, error) = checkShowConditionsLoaded(model, loader, ignoreTimeBetweenAd)

        if (!valid) {
            AdsSDK.adCallback.onAdOff(model, adUnitId, error)
            adCallback?.onAdOff(model, adUnitId, error)
            StorageLogAdUtil.putLog(model, adUnitId, "onAdOff", error.toString())
        } else {
            if (loader.isLoaded()) {
                // The display is handed to `runWhenResumed` on a lifecycle that may be null, and
                // the loader receives the reward callback.
                lifecycle.runWhenResumed() {
                    loader.show(model, adCallback, onUserEarnedReward)
                }
            } else {
                // Maps the loader state to an error: SHOWED gives `AdHasBeenShowed`, LOADING gives
                // `AdIsLoading`, and any other state gives `AdIsError`.
                val adSDKError = when (loader.state) {
                    AdStatus.SHOWED -> AdSDKError.AdHasBeenShowed
                    AdStatus.LOADING -> AdSDKError.AdIsLoading
                    else -> AdSDKError.AdIsError
                }
                AdsSDK.adCallback.onAdOff(model, adUnitId, adSDKError)
                adCallback?.onAdOff(model, adUnitId, adSDKError)
                StorageLogAdUtil.putLog(model, adUnitId, "onAdOff", adSDKError.toString())
            }
        }
    }

    /**
     * A model can exist without a loader, and the other way round. Callers handle each null
     * separately.
     */
    fun getModelAndLoader(space: String): Pair<AdModel?, AdLoader<RewardedInterstitialAd>?> {
        val adModel = AdsSDK.findAdModel(space)
        val adLoader = loaders[getCacheKey(space)]
        return Pair(adModel, adLoader)
    }
}
