/*
 * Loads, caches and shows rewarded ads for named spaces, keeping at most one AdLoader per cache
 * key in a single shared map. loadAd creates, reuses or replaces the loader for a space, and show
 * checks acceptance, expiry and the gap since the last show before handing the ad to the loader
 * once the lifecycle is resumed. loadAndShow chains the two, with an optional loading dialog that
 * stays up for at least minTimeShow. Each rejection goes to both AdsSDK.adCallback and the
 * caller's callback and is also logged through StorageLogAdUtil. show finds nothing unless a
 * loader was first registered under the same cache key, and that key depends on the
 * useCachedSpaceId setting.
 */
package com.android.fullhd.adssdk.admob.reward_ad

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
import com.google.android.gms.ads.rewarded.RewardedAd
import staq.AdCallback
import staq.AdLogger
import staq.AdManager
import staq.runDelayed

object AdmobReward : AdManager {


    /**
     * Loaders keyed by getCacheKey(space), not by the raw space, so that when useCachedSpaceId is
     * false, spaces sharing an idCachedSpace share one loader.
     */
    private val adLoaders = mutableMapOf<String, AdLoader<RewardedAd>>()

    private val rewardedType: AdType = AdType.Rewarded
    /**
     * Minimum milliseconds between two shows from the same loader; the check uses a strict
     * greater-than, so a gap exactly equal to this value is rejected.
     */
    private var timeBetweenAd: Long = 1000L

    /**
     * Default load timeout in milliseconds, used by loadAd and loadAndShow.
     */
    private val defaultTimeout = 20000L

    /**
     * A loader whose last load is older than this many hours counts as expired: loadAd replaces it
     * and show refuses it.
     */
    private val maxLoadHours = 1

    private var useCachedSpaceId: Boolean = false

    /**
     * Minimum milliseconds the loading dialog stays visible in loadAndShow before it is dismissed.
     */
    private var minTimeShow: Long = 2000L

    private var loadingConfigurator: DialogLoadingConfigurator? = null

    @LayoutRes
    private var loadingLayoutRes: Int = R.layout.layout_dialog_loading_reward_default


    /**
     * Changing useCachedSpaceId changes every key, so loaders stored under the old keys can no
     * longer be found by space.
     */
    override fun getCacheKey(space: String): String {
        val adModel = AdsSDK.findAdModel(space)
        return if (useCachedSpaceId) space else adModel?.idCachedSpace ?: ""
    }

    override fun getAdStatus(space: String): AdStatus? {
        return adLoaders[getCacheKey(space)]?.state
    }

    /**
     * The loader is cleared and marked DESTROYED before removal, so any code still holding a
     * reference to it sees it as unusable.
     */
    override fun destroyAd(space: String) {
        if (adLoaders.contains(getCacheKey(space))) {
            adLoaders[getCacheKey(space)]?.let {
                it.ad = null
                it.state = AdStatus.DESTROYED
            }
            adLoaders.remove(getCacheKey(space))
        }
    }


    /**
     * Errors from checkAccept take priority; the type check is reported only when the model is
     * otherwise accepted.
     */
    private fun validateRewarded(adModel: AdModel): Pair<Boolean, AdSDKError?> {
        val (canAccept, errorAdSDK) = adModel.checkAccept()
        val checkType = adModel.type != rewardedType
        return if (!canAccept) {
            Pair(false, errorAdSDK)
        } else when {
            checkType -> Pair(false, AdSDKError.WrongAdType)
            else -> Pair(true, null)
        }
    }

    /**
     * Checks run in order: wrong type, then a full-screen ad already showing, then the time gap.
     * With a null loader the elapsed time is the current epoch time, so the gap check passes.
     * Example: with timeBetweenAd 1000 and the last show 600 ms ago, 600 is not greater than 1000,
     * so it fails unless ignoreTimeBetweenAd is true.
     */
    private fun checkShowCondition(
        adModel: AdModel,
        adsLoader: AdLoader<RewardedAd>?,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val displayAd = AdsSDK.isTopActivityExcluded()
        val lastShow = System.currentTimeMillis() - (adsLoader?.lastTimeShow ?: 0L)
        val canUse = lastShow > timeBetweenAd
        return when {
            adModel.type != rewardedType -> Pair(false, AdSDKError.WrongAdType)
            displayAd -> Pair(false, AdSDKError.HaveAdFullScreenShowing)
            !canUse && !ignoreTimeBetweenAd -> Pair(
                false,
                AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $lastShow," +
                            "timeBetweenAd =  $timeBetweenAd," +
                            "ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                )
            )

            else -> Pair(true, null)
        }
    }

    /**
     * Same checks as checkShowCondition for a loader known to be non-null, as used by show after
     * the loader has been looked up.
     */
    private fun checkShowConditionWithLoader(
        adModel: AdModel,
        adsLoader: AdLoader<RewardedAd>,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val displayAd = AdsSDK.isTopActivityExcluded()
        val lastShow = System.currentTimeMillis() - adsLoader.lastTimeShow
        val canUse = lastShow > timeBetweenAd
        return when {
            adModel.type != rewardedType -> Pair(false, AdSDKError.WrongAdType)
            displayAd -> Pair(false, AdSDKError.HaveAdFullScreenShowing)
            !canUse && !ignoreTimeBetweenAd -> Pair(
                false,
                AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $lastShow," +
                            "timeBetweenAd =  $timeBetweenAd," +
                            "ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                )
            )

            else -> Pair(true, null)
        }
    }

    // Runs the action once at least minTime has passed since timeStartShow when the loading dialog is shown
    private fun delayAction(

        isAutoShowLoading: Boolean,
        timeStartShow: Long,
        minTime: Long,
        action: () -> Unit,
    ) {

        // Remaining wait is minTime minus the elapsed time, floored at zero. Example: minTime 2000
        // with 500 ms elapsed gives 1500; with 2500 ms elapsed the result is -500, coerced to 0.
        val timeDelay = (minTime - (System.currentTimeMillis() - timeStartShow)).coerceAtLeast(0L)
        AdLogger.info("AdmobReward", "delay action with time $timeDelay")
        // Without the auto loading dialog there is nothing to keep visible, so the action runs at
        // once whatever the elapsed time.
        if (isAutoShowLoading) {
            runDelayed(this, timeDelay) { action() }
        } else {
            action()
        }

    }


    /**
     * Both lookups go through the current config, so a space with no model returns a null model
     * even if a loader happens to exist under its key.
     */
    private fun getModelAndLoader(space: String): Pair<AdModel?, AdLoader<RewardedAd>?> {
        val adModel = AdsSDK.findAdModel(space)
        val adsLoader = adLoaders[getCacheKey(space)]
        return Pair(adModel, adsLoader)
    }

    /**
     * A missing model is reported with a placeholder model from provideAdModelNotDefined. A valid
     * model leads to one of three paths: replace an expired loader, return silently when the
     * existing loader says no new load is needed, or reload through the existing loader.
     */
    fun loadAd(space: String, adCallback: AdCallback? = null, timeoutMillisecond: Long = defaultTimeout) {
        val (adModel, adsLoader) = getModelAndLoader(space)
        if (adModel == null) {
            var dataError =
                AdModel.provideAdModelNotDefined(space)
            val errorAdSDK = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(dataError, "", errorAdSDK)
            adCallback?.onAdOff(dataError, "", errorAdSDK)
            StorageLogAdUtil.putLog(
                dataError,
                "", "onAdOff", errorAdSDK.toString()
            )
            return
        }
        // The id reported in errors is the loaded ad's unit id when there is one, otherwise the
        // model's first id variant.
        val idRequest =
            adsLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        val validateReward: Pair<Boolean, AdSDKError?> = validateRewarded(adModel)
        val (isValidReward, errorAdSDK) = validateReward
        if (isValidReward) {
            if (adsLoader != null) {
                if (!adsLoader.wasLoadTimeLessThanNHoursAgo(maxLoadHours)) {
                    AdLogger.info("AdmobReward", "Ad is expired, load new ads $space")
                    loadNewAd(adModel, timeoutMillisecond, adCallback, space)
                    return
                }
                // This early return sends no callback, so a caller waiting on adCallback hears
                // nothing for this call.
                if (!adsLoader.shouldOnLoadNewAds()) {
                    AdLogger.info("AdmobReward", "Ads is loading or loaded not call load new")
                    return
                }
                adsLoader.loadReward(adModel, timeoutMillisecond, adCallback)
                return
            }
            loadNewAd(adModel, timeoutMillisecond, adCallback, space)
        } else {

            AdsSDK.adCallback.onAdOff(adModel, idRequest, errorAdSDK)
            adCallback?.onAdOff(adModel, idRequest, errorAdSDK)
            StorageLogAdUtil.putLog(
                adModel,
                idRequest, "onAdOff", errorAdSDK.toString()
            )
        }
    }

    /**
     * destroyAd runs first so the old loader is marked DESTROYED and removed. The new loader is
     * put into the map before loadReward starts, so lookups made during the load find it.
     */
    private fun loadNewAd(
        adModel: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
        space: String,
    ) {
        destroyAd(space)
        AdLoader<RewardedAd>().also {
            adLoaders[getCacheKey(space)] = it
            it.loadReward(adModel, timeoutMillisecond, adCallback)
        }
    }

    /**
     * Uses only checkAccept up front; the ad type, a full-screen ad already showing, and the time
     * gap are checked by checkShowCondition before anything is loaded.
     */
    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = true,
        timeoutMillisecond: Long = defaultTimeout,
        ignoreTimeBetweenAd: Boolean = false,
        onUserEarnedReward: (Int, String) -> Unit = { _, _ -> }
    ) {

        val (adModel, adsLoader) = getModelAndLoader(space)
        if (adModel == null) {
            var dataError =
                AdModel.provideAdModelNotDefined(space)
            val errorAdSDK = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(dataError, "", errorAdSDK)
            adCallback?.onAdOff(dataError, "", errorAdSDK)
            StorageLogAdUtil.putLog(
                dataError,
                "", "onAdOff", errorAdSDK.toString()
            )
            return
        }
        // A fresh dialog is built on each call, so layout and configurator changes apply only to
        // later calls.
        val dialogLoading = if (autoShowLoading) {
            DialogLoadingReward.getNewInstance(
                lifecycle,
                loadingLayoutRes,
                loadingConfigurator
            )
        } else null

        val validateReward: Pair<Boolean, AdSDKError?> = adModel.checkAccept()
        val errorAdSDK =
            validateReward.second
        val idRequest = adsLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (validateReward.first) {
            // This destructuring shadows the outer errorAdSDK, so the else branch below reports
            // the show-condition error, not the acceptance error.
            val (isValidReward, errorAdSDK) = checkShowCondition(
                adModel, adsLoader, ignoreTimeBetweenAd
            )
            if (isValidReward) {
                // The model is set before loading and cleared in every completion path below,
                // after the dialog is dismissed.
                AdsSDK.setAdModel(adModel)
                val startTime = System.currentTimeMillis()
                dialogLoading?.show()
                loadAd(space, adCallback, timeoutMillisecond)
                // The loader is read again from the map because loadAd may have replaced the one
                // captured at the start of this method.
                val loader = adLoaders[getCacheKey(space)]
                if (loader != null) {
                    loader.waitAdsLoad(
                        onSuccess = {
                            delayAction(
                                autoShowLoading,
                                startTime,
                                minTimeShow,
                            ) {
                                dialogLoading?.dismiss()
                                AdsSDK.clearAdModel()
                                // show repeats the acceptance, expiry and time-gap checks on the
                                // freshly loaded ad before displaying it.
                                show(space, lifecycle, adCallback, ignoreTimeBetweenAd, onUserEarnedReward)
                            }
                        }, onFailed = {
                            delayAction(
                                autoShowLoading,
                                startTime,
                                minTimeShow,
                            ) {
                                dialogLoading?.dismiss()
                                AdsSDK.clearAdModel()
                            }
                        }
                    )
                } else {
                    // The dialog is still kept up for the minimum time before the NotInHasMapCache
                    // error is reported.
                    delayAction(
                        autoShowLoading,
                        startTime,
                        minTimeShow,
                    ) {
                        dialogLoading?.dismiss()
                        AdsSDK.clearAdModel()
                    }
                    AdsSDK.adCallback.onAdOff(
                        adModel,
                        idRequest,
                        AdSDKError.NotInHasMapCache
                    )
                    adCallback?.onAdOff(adModel, idRequest, AdSDKError.NotInHasMapCache)
                    StorageLogAdUtil.putLog(
                        adModel, idRequest,
                        "onAdOff", AdSDKError.NotInHasMapCache.toString()
                    )
                }
            } else {
                AdsSDK.adCallback.onAdOff(adModel, idRequest, errorAdSDK)
                adCallback?.onAdOff(adModel, idRequest, errorAdSDK)
                StorageLogAdUtil.putLog(
                    adModel,
                    idRequest, "onAdOff", errorAdSDK.toString()
                )
            }

        } else {
            AdsSDK.adCallback.onAdOff(adModel, idRequest, errorAdSDK)
            adCallback?.onAdOff(adModel, idRequest, errorAdSDK)
            StorageLogAdUtil.putLog(
                adModel, idRequest,
                "onAdOff", errorAdSDK.toString()
            )
        }
    }

    /**
     * Returns this so setters can be chained; switching the value orphans loaders stored under the
     * old keys.
     */
    fun setUseCachedSpaceId(value: Boolean): AdmobReward {
        useCachedSpaceId = value
        return this
    }


    fun getLoadingConfigurator(): DialogLoadingConfigurator? = loadingConfigurator

    /**
     * Returns a copy made by toMap, so callers cannot change the live loader map through it.
     */
    fun getAdLoaderMap(): Map<String, AdLoader<RewardedAd>> = adLoaders.toMap()

    fun getTimeBetweenAd(): Long = timeBetweenAd

    /**
     * Passing a null layout resets the layout to the default reward loading layout; a null
     * configurator clears any custom one.
     */
    fun setLoadingConfigurator(
        @LayoutRes resLayout: Int?, configurator: DialogLoadingConfigurator?
    ) {
        loadingConfigurator = configurator
        loadingLayoutRes = resLayout ?: R.layout.layout_dialog_loading_reward_default
    }

    /**
     * Negative values are ignored and the previous minimum stays.
     */
    fun setMinTimeShow(value: Long): AdmobReward {
        if (value >= 0) {
            minTimeShow = value
        }
        return this
    }

    /**
     * A negative argument is ignored, but the low-value warning below still fires for it because
     * it tests the argument, not the stored value, and it prints the value still stored.
     */
    fun setTimeBetweenAd(timeBetweenMillisecond: Long): AdmobReward {
        if (timeBetweenMillisecond >= 0) {
            timeBetweenAd = timeBetweenMillisecond
            AdLogger.info(
                "AdmobReward",
                "Time between of this ad  = $timeBetweenAd"
            )
        }
        if (timeBetweenMillisecond <= 5000) {
            AdLogger.warn(
                "AdmobReward",
                "Time between is too low $timeBetweenAd. Be careful with this value"
            )
        }
        return this
    }

    /**
     * Assumes a loader was registered by loadAd or loadAndShow under the same cache key; otherwise
     * it reports NotInHasMapCache.
     */
    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        ignoreTimeBetweenAd: Boolean = false,
        onUserEarnedReward: (Int, String) -> Unit = { _, _ -> }
    ) {

        val (adModel, adsLoader) = getModelAndLoader(space)
        if (adModel == null) {
            var dataError =
                AdModel.provideAdModelNotDefined(space)
            val errorAdSDK = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(dataError, "", errorAdSDK)
            adCallback?.onAdOff(dataError, "", errorAdSDK)
            StorageLogAdUtil.putLog(
                dataError,
                "", "onAdOff", errorAdSDK.toString()
            )
            return
        }
        val (isValidReward, errorAdSDK) = adModel.checkAccept()
        val idRequest = adsLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (!isValidReward) {
            AdsSDK.adCallback.onAdOff(adModel, idRequest, errorAdSDK)
            adCallback?.onAdOff(adModel, idRequest, errorAdSDK)
            StorageLogAdUtil.putLog(
                adModel, idRequest,
                "onAdOff", errorAdSDK.toString()
            )
        } else {
            if (adsLoader == null) {
                AdsSDK.adCallback.onAdOff(
                    adModel,
                    idRequest,
                    AdSDKError.NotInHasMapCache
                )
                adCallback?.onAdOff(adModel, idRequest, AdSDKError.NotInHasMapCache)
                StorageLogAdUtil.putLog(
                    adModel, idRequest,
                    "onAdOff", AdSDKError.NotInHasMapCache.toString()
                )
                return
            }
            // An expired loader is marked ERROR and left in the map; the next loadAd sees it as
            // expired and replaces it through loadNewAd.
            val isNotExpired = adsLoader.wasLoadTimeLessThanNHoursAgo(maxLoadHours)
            if (!isNotExpired) {
                adsLoader.state = AdStatus.ERROR
                // The expiry error carries the time since the last load as reported by
                // getDateDifferenceLastTimeLoad.
                val errorAdSDK = AdSDKError.AdExpired(adsLoader.getDateDifferenceLastTimeLoad().toString())
                AdsSDK.adCallback.onAdOff(adModel, idRequest, errorAdSDK)
                adCallback?.onAdOff(adModel, idRequest, errorAdSDK)
                StorageLogAdUtil.putLog(
                    adModel, idRequest,
                    "onAdOff", errorAdSDK.toString()
                )
                return
            }
            val (isValidReward, errorAdSDK) = checkShowConditionWithLoader(
                adModel, adsLoader, ignoreTimeBetweenAd
            )
            if (isValidReward) {
                if (adsLoader.isLoaded()) {
                    // The show is deferred until the lifecycle is resumed, so the ad is not shown
                    // while the screen is in the background.
                    lifecycle.runWhenResumed {
                        adsLoader.showReward(adModel, adCallback, onUserEarnedReward)
                    }
                } else {
                    // The loader's state decides the error: SHOWED means this ad was already used,
                    // LOADING means it has not arrived yet, and any other state is reported as
                    // AdIsError.
                    val errorAdSDK = when (adsLoader.state) {
                        AdStatus.SHOWED -> AdSDKError.AdHasBeenShowed
                        AdStatus.LOADING -> AdSDKError.AdIsLoading
                        else -> AdSDKError.AdIsError
                    }
                    AdsSDK.adCallback.onAdOff(adModel, idRequest, errorAdSDK)
                    adCallback?.onAdOff(adModel, idRequest, errorAdSDK)
                    StorageLogAdUtil.putLog(
                        adModel, idRequest,
                        "onAdOff", errorAdSDK.toString()
                    )
                }
            } else {
                AdsSDK.adCallback.onAdOff(adModel, idRequest, errorAdSDK)
                adCallback?.onAdOff(adModel, idRequest, errorAdSDK)
                StorageLogAdUtil.putLog(
                    adModel, idRequest,
                    "onAdOff", errorAdSDK.toString()
                )
            }

        }
    }

}
