/*
 * Manages app-open "resume" ads, with one AdLoader per cache key in adLoaders, and reports every
 * refusal the same way: to AdsSDK.adCallback, to the caller's callback, and to StorageLogAdUtil.
 * loadAd finds the AdModel and any cached loader, checks the model, and then either reuses the
 * loader or replaces it through loadNewAd. show checks the model, whether a loader exists, its
 * age, the interval since the last show and the load state before it displays. loadAndShow chains
 * these with an optional loading dialog, while loadAndSetAutoShow and showAutoInActivityStart
 * drive automatic showing from activity starts. Every lookup goes through getCacheKey, so
 * useSpaceCache must be set before any ads are cached.
 */
package com.android.fullhd.adssdk.admob.open_resume_ad

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.extension.getCurrentFragmentClass
import com.android.fullhd.adssdk.utils.extension.isTopActivityExcluded
import com.android.fullhd.adssdk.utils.extension.runWhenResumed
import com.android.fullhd.adssdk.utils.extension.ads_extension.clearAdModel
import com.android.fullhd.adssdk.utils.extension.ads_extension.isConfigReady
import com.android.fullhd.adssdk.utils.extension.ads_extension.setAdModel
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingConfigurator
import com.google.android.gms.ads.appopen.AppOpenAd
import staq.AdCallback
import staq.AdLogger
import staq.AdManager
import staq.runDelayed

/**
 * A single shared instance, so the cached loaders, timing settings and auto-show flags are global
 * to the process; getCacheKey, getAdStatus and destroyAd fulfil the AdManager contract.
 */
object AdmobOpenResume : AdManager {
    /**
     * Passed to DialogLoadingAppResume.getNewInstance in loadAndShow; it changes only through
     * setLoadingLayout.
     */
    var loadingConfigurator: DialogLoadingConfigurator? = null
        private set
    /**
     * Set by loadAndSetAutoShow; showAutoInActivityStart forwards every event of an auto-shown ad
     * to it, along with any auto-show refusal.
     */
    var autoShowCallback: AdCallback? = null
    private val openAppResumeType = AdType.OpenAppResume
    /**
     * The interval is passed only when the time since the loader's lastTimeShow is strictly
     * greater than this; with 5000, a show 5000 ms later is refused and one 5001 ms later is
     * allowed.
     */
    var timeBetweenAd = 5000L
        private set
    /**
     * Timeout used when callers don't pass one, and for every load that auto-show starts.
     */
    private val defaultTimeout = 20000L
    /**
     * The least time in milliseconds that the loading dialog stays up in loadAndShow before
     * delayAction runs; negative values are rejected in withMinTimeShow.
     */
    private var minTimeShow = 2000L
    /**
     * Passed to wasLoadTimeLessThanNHoursAgo in both loadAd and show, so both use the same age
     * limit to decide whether a cached loader can be reused.
     */
    private val maxHoursLoaded = 4

    /**
     * K là id được dùng để caching ads: space name hoặc idCachedSpace của AdModel.
     * nếu useSpaceCache == true thì k là space name
     * nếu useSpaceCache == false thì k là idCachedSpace của AdModel
     */
    private val adLoaders: MutableMap<String, AdLoader<AppOpenAd>> = LinkedHashMap()
    /**
     * toMap builds a new map on each read, so callers can't add or remove entries, but the
     * AdLoader objects in it are the live cached instances.
     */
    val adLoaderSnapshot get() = adLoaders.toMap()

    /**
     * Nếu true thì key cache là space name, nếu false thì là idCachedSpace của AdModel
     */
    private var useSpaceCache = true
    /**
     * With useSpaceCache true, space "splash" is cached under "splash". Otherwise the key is the
     * idCachedSpace of the model found for the space, or an empty string when no model is found,
     * so spaces that share an idCachedSpace share one loader.
     */
    override fun getCacheKey(space: String): String {
        val adModel = AdsSDK.findAdModel(space)
        fun defaultCache() = adModel?.idCachedSpace.orEmpty()
        return if (useSpaceCache) space else defaultCache()
    }

    /**
     * Returns null when no loader is cached under the space's key, which is different from any
     * AdStatus value.
     */
    override fun getAdStatus(space: String): AdStatus? {
        val adLoader = adLoaders[getCacheKey(space)]
        return adLoader?.state
    }

    /**
     * Clears the ad and marks the loader DESTROYED before removing it, so code that still holds
     * that loader object, such as a snapshot or a pending wait, sees the destroyed state; the call
     * does nothing when no loader is cached.
     */
    override fun destroyAd(space: String) {
        if (adLoaders.containsKey(getCacheKey(space))) {
            adLoaders[getCacheKey(space)]?.run {
                ad = null
                state = AdStatus.DESTROYED
            }
            adLoaders.remove(getCacheKey(space))
        }
    }

    /**
     * The checks are ordered and the first one that fails decides the error, so an empty
     * autoShowSpace is reported before the disabled flag, the ignored classes, the isConfigReady
     * state or the session flag.
     */
    fun checkAutoShowConditions(activity: Activity): Pair<Boolean, AdSDKError?> {
        val isSupportedActivity = activity is AppCompatActivity || activity is ComponentActivity
        val sdk = AdsSDK.instance
        val isLoadingShowingAds = sdk.isConfigReady()
        // The ignore list is matched against both the activity's own class and the class returned
        // by getCurrentFragmentClass, and either match blocks auto-show.
        val excludeOpenAds = sdk.getIgnoredOpenAdClasses().contains(activity.javaClass) ||
                sdk.getIgnoredOpenAdClasses().contains(sdk.getCurrentFragmentClass())

        return when {
            autoShowSpace.isEmpty() -> {
                false to AdSDKError.PreventAction(
                    "No space auto show, set space auto show by fun " +
                            "AdmobOpenResume.loadAndAutoShowIfAvailable(String)"
                )
            }

            !isAutoShowOpenResume -> {
                false to AdSDKError.PreventAction(
                    "You disable isAutoShowOpenResume, " +
                            "enable by  fun AdmobOpenResume.setAutoShowOpenResume(Boolean)"
                )
            }

            excludeOpenAds -> {
                false to AdSDKError.PreventAction(
                    "This Activity in class ignore open ads "
                            + sdk.getIgnoredOpenAdClasses().map { it.simpleName }.toString()
                )
            }

            // The action is refused whenever isConfigReady returns true, and the currently
            // selected model is added to the message.
            isLoadingShowingAds -> {
                false to AdSDKError.PreventAction(
                    "There are ads about to load and show, so skip this action " +
                            sdk.selectedAdModel.toString()
                )
            }

            // Works as a one-shot switch: the flag is cleared when it causes a refusal, so only
            // the next auto-show that passes all earlier checks is skipped. A refusal for an
            // earlier reason leaves the flag set.
            disableInSession -> {
                disableInSession = false
                false to AdSDKError.PreventAction(
                    "Disable show open ads resume in this session !"
                )
            }

            else -> {
                true to null
            }
        }
    }


    /**
     * The error from checkAccept takes precedence, so a model that is both refused and of the
     * wrong type reports the checkAccept error.
     */
    fun checkAdModel(adModel: AdModel): Pair<Boolean, AdSDKError?> {
        val (accept, error) = adModel.checkAccept()
        val wrongAdType = adModel.type != openAppResumeType
        return when {
            !accept -> false to error
            wrongAdType -> false to AdSDKError.WrongAdType
            else -> true to null
        }
    }

    /**
     * Accepts a missing loader: lastTimeShow is then taken as 0, so the elapsed time equals the
     * current epoch milliseconds and the interval check always passes for a space that hasn't
     * loaded yet.
     */
    fun checkShowTimeWithLoader(
        adModel: AdModel,
        adLoader: AdLoader<AppOpenAd>?,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {

        // When isTopActivityExcluded returns true, showing is refused with HaveAdFullScreenShowing
        // even if ignoreTimeBetweenAd is set.
        val haveAdFullScreenShowing: Boolean = AdsSDK.instance.isTopActivityExcluded()
        val timeBetweenThisAds: Long = System.currentTimeMillis() - (adLoader?.lastTimeShow ?: 0)
        val isIntervalInEnough: Boolean = timeBetweenThisAds > timeBetweenAd
        val wrongAdType: Boolean = adModel.type != openAppResumeType

        return when {
            wrongAdType -> false to AdSDKError.WrongAdType
            haveAdFullScreenShowing -> false to AdSDKError.HaveAdFullScreenShowing
            // ignoreTimeBetweenAd skips only the interval; a wrong ad type and the full-screen
            // check still refuse first.
            isIntervalInEnough || ignoreTimeBetweenAd -> true to null
            else -> {
                // The message includes the measured gap, the configured gap and the ignore flag,
                // for example timeBetweenThisAds = 1200 against timeBetweenAd = 5000.
                false to AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $timeBetweenThisAds" +
                            ",timeBetweenAd =  $timeBetweenAd" +
                            ",ignoreTimeBetweenAd =  $ignoreTimeBetweenAd" + ","
                )
            }
        }
    }

    /**
     * Same ordered checks as checkShowTimeWithLoader, but it requires an existing loader; show
     * calls it only after ruling out a missing loader.
     */
    fun checkShowTime(
        adModel: AdModel,
        adLoader: AdLoader<AppOpenAd>,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val haveAdFullScreenShowing: Boolean = AdsSDK.instance.isTopActivityExcluded()
        val timeBetweenThisAds: Long = System.currentTimeMillis() - adLoader.lastTimeShow
        val isIntervalInEnough: Boolean = timeBetweenThisAds > timeBetweenAd
        val wrongAdType: Boolean = adModel.type != openAppResumeType



        return when {
            wrongAdType -> false to AdSDKError.WrongAdType
            haveAdFullScreenShowing -> false to AdSDKError.HaveAdFullScreenShowing
            isIntervalInEnough || ignoreTimeBetweenAd -> true to null
            else -> {
                false to AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $timeBetweenThisAds" +
                            ",timeBetweenAd =  $timeBetweenAd" +
                            ",ignoreTimeBetweenAd =  $ignoreTimeBetweenAd" + ","
                )
            }
        }
    }

    /**
     * Each half is looked up on its own, so the model can exist without a cached loader; either
     * half can be null.
     */
    private fun getAdModelAndLoader(space: String): Pair<AdModel?, AdLoader<AppOpenAd>?> {
        return AdsSDK.findAdModel(space) to adLoaders[getCacheKey(space)]
    }


    /**
     * Waits only for what is left of minTimeShow. With 2000 ms and a dialog shown 500 ms ago the
     * action runs after 1500 ms; after 3000 ms the delay is clamped to 0. When no loading dialog
     * is used, the action runs at once.
     */
    private fun delayAction(
        isAutoShowLoading: Boolean,
        timeStartShow: Long,
        minTimeShow: Long,
        action: () -> Unit
    ) {
        val time =
            (minTimeShow - (System.currentTimeMillis() - timeStartShow)).coerceAtLeast(0)
        AdLogger.info("AdmobOpenResume", "delay action with time $time")
        if (isAutoShowLoading) {
            runDelayed(this, time) {
                action()
            }
        } else {
            action()
        }
    }

    /**
     * Layout for the loading dialog in loadAndShow; it falls back to the library default whenever
     * setLoadingLayout receives null.
     */
    @LayoutRes
    private var loadingLayoutRes: Int = R.layout.layout_dialog_loading_app_resume_default

    /**
     * Both values are replaced on every call, so passing a null configurator clears one that was
     * set before.
     */
    fun setLoadingLayout(
        @LayoutRes resLayout: Int?,
        configurator: DialogLoadingConfigurator?
    ) {
        loadingConfigurator = configurator
        loadingLayoutRes = resLayout ?: R.layout.layout_dialog_loading_app_resume_default
    }

    /**
     * Only non-negative values are stored. Any value of 1000 or less logs a warning, including
     * negative ones, which leave the previous interval in place and appear in the warning.
     */
    fun withTimeBetweenAd(timeBetweenMillisecond: Long): AdmobOpenResume {
        if (timeBetweenMillisecond >= 0) {
            timeBetweenAd = timeBetweenMillisecond
            AdLogger.info(
                "AdmobOpenResume",
                "Time between of this ad  = $timeBetweenAd"
            )
        }
        if (timeBetweenMillisecond <= 1000) {
            AdLogger.warn(
                "AdmobOpenResume",
                "Time between is too low " +
                        "$timeBetweenAd. Be careful with this value"
            )
        }
        return this
    }


    /**
     * Load ad for the space, reusing the cached loader while it is not expired.
     */
    fun loadAd(
        space: String,
        adCallback: AdCallback? = null,
        timeoutMillisecond: Long = defaultTimeout
    ) {
        // The loader is looked up before any load, so adId below comes from the ad that was
        // already cached, if there is one.
        val (adModel, adLoader) = getAdModelAndLoader(space)
        // An unknown space is reported with a placeholder model and an empty ad id, and nothing is
        // loaded.
        if (adModel == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val notDefineConfig = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(notDefinedModel, "", notDefineConfig)
            adCallback?.onAdOff(notDefinedModel, "", notDefineConfig)
            StorageLogAdUtil.putLog(notDefinedModel, "", "onAdOff", notDefineConfig.toString())
            return
        }
        val (accept, error) = checkAdModel(adModel)
        // Used only for reporting: the unit id of the cached ad if present, otherwise variant 0 of
        // the model's ids.
        val adId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)

        if (accept) {
            if (adLoader != null) {
                // A loader within the age limit is kept, and shouldOnLoadNewAds decides whether it
                // loads again. An older loader is thrown away and replaced with a fresh one.
                if (adLoader.wasLoadTimeLessThanNHoursAgo(maxHoursLoaded)) {
                    if (adLoader.shouldOnLoadNewAds()) {
                        adLoader.loadOpenAppResume(adModel, timeoutMillisecond, adCallback)
                    } else {
                        AdLogger.info(
                            "AdmobOpenResume",
                            "Ads is loading or loaded not call load new"
                        )
                    }
                } else {
                    AdLogger.info(
                        "AdmobOpenResume",
                        "Ad is expired, load new ads $space"
                    )
                    loadNewAd(adModel, timeoutMillisecond, adCallback, space)
                }
            } else {
                loadNewAd(adModel, timeoutMillisecond, adCallback, space)
            }
        } else {
            AdsSDK.adCallback.onAdOff(adModel, adId, error)
            adCallback?.onAdOff(adModel, adId, error)
            StorageLogAdUtil.putLog(adModel, adId, "onAdOff", "$error")
        }
    }

    /**
     * Destroys and removes the old loader first, then stores the new loader under the key before
     * loading starts, so lookups made while it loads, such as the one in loadAndShow, find the new
     * instance.
     */
    private fun loadNewAd(
        adModel: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
        space: String,
    ) {
        destroyAd(space)
        val newAdLoader = AdLoader<AppOpenAd>()
        adLoaders[getCacheKey(space)] = newAdLoader
        newAdLoader.loadOpenAppResume(adModel, timeoutMillisecond, adCallback)
    }


    /**
     * Load Ads and wait before show this ads
     * This fun suitable when showing ads in Open or Resume Activity.
     * To show loading ads for waiting showing ads.
     * If there is an ad within n hours,
     * the old ads will be used.
     *
     *
     * @param space space name
     * @param lifecycle is LifeCycle from activity or other. Pass this param
     * to check screen is resume or not
     * @param adCallback callback for ads show listen
     * @param autoShowLoading is boolean to check show or not show loading when delay
     * action for showing
     * @param timeoutMillisecond is time to break load new ads
     * @param ignoreTimeBetweenAd ignore the time between ads check. False for all check
     */
    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = true,
        timeoutMillisecond: Long = defaultTimeout,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        // The loader read here can be replaced by loadAd below, so it is used only to build adId
        // for reporting.
        val (adModel, adLoader) = getAdModelAndLoader(space)
        if (adModel == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val notDefineConfig = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(notDefinedModel, "", notDefineConfig)
            adCallback?.onAdOff(notDefinedModel, "", notDefineConfig)
            StorageLogAdUtil.putLog(notDefinedModel, "", "onAdOff", notDefineConfig.toString())
            return
        }
        // The dialog is created before any checks, but it is shown only on the accepted path, so
        // refused requests never show it.
        val adLoading = if (autoShowLoading) {
            DialogLoadingAppResume.getNewInstance(
                lifecycle,
                loadingLayoutRes,
                loadingConfigurator
            )
        } else {
            null
        }

        // Uses checkAccept directly instead of checkAdModel; the ad type check happens in
        // checkShowTimeWithLoader instead.
        val (accept, error) = adModel.checkAccept()
        val adId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)

        if (accept) {
            val (accepted, errorShowTime) = checkShowTimeWithLoader(
                adModel,
                adLoader,
                ignoreTimeBetweenAd
            )
            if (accepted) {
                // Marks this model as selected for the whole wait; each completion branch below
                // clears it again through clearAdModel.
                AdsSDK.setAdModel(adModel)
                val timeStartShow = System.currentTimeMillis()
                adLoading?.show()
                // loadAd may create or replace the loader, so the map is read again afterwards
                // rather than using the loader fetched at the start.
                loadAd(space, adCallback, timeoutMillisecond)

                // The elvis branch runs when no loader is cached under the key after loadAd, for
                // example because loadAd refused the model, or when waitAdsLoad itself returns
                // null.
                val getSpace = adLoaders[getCacheKey(space)]
                getSpace?.waitAdsLoad({
                    delayAction(
                        autoShowLoading,
                        timeStartShow,
                        minTimeShow
                    ) {
                        adLoading?.dismiss()
                        AdsSDK.clearAdModel()
                        // show runs every check again with the same ignoreTimeBetweenAd, so an ad
                        // that has loaded can still be refused there and reported through onAdOff.
                        show(space, lifecycle, adCallback, ignoreTimeBetweenAd)
                    }
                }, {
                    // Failure path: the dialog still stays up for the rest of minTimeShow, but no
                    // show is attempted and no onAdOff is sent from here.
                    delayAction(autoShowLoading, timeStartShow, minTimeShow) {
                        adLoading?.dismiss()
                        AdsSDK.clearAdModel()
                    }
                })
                    ?: kotlin.run {
                        // Dismisses the dialog and clears the selected model even though no wait
                        // was set up, then reports NotInHasMapCache.
                        delayAction(autoShowLoading, timeStartShow, minTimeShow) {
                            adLoading?.dismiss()
                            AdsSDK.clearAdModel()
                        }

                        AdsSDK.adCallback.onAdOff(adModel, adId, AdSDKError.NotInHasMapCache)
                        adCallback?.onAdOff(adModel, adId, AdSDKError.NotInHasMapCache)
                        StorageLogAdUtil.putLog(adModel, adId, "onAdOff", AdSDKError.NotInHasMapCache.toString())
                    }
            } else {
                AdsSDK.adCallback.onAdOff(adModel, adId, errorShowTime)
                adCallback?.onAdOff(adModel, adId, errorShowTime)
                StorageLogAdUtil.putLog(adModel, adId, "onAdOff", "$errorShowTime")
            }
        } else {
            AdsSDK.adCallback.onAdOff(adModel, adId, error)
            adCallback?.onAdOff(adModel, adId, error)
            StorageLogAdUtil.putLog(adModel, adId, "onAdOff", "$error")
        }
    }

    /**
     * Shows only an ad that is already cached and loaded; it never starts a load, so callers must
     * run loadAd or loadAndShow first.
     */
    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        val (adModel, adLoader) = getAdModelAndLoader(space)
        if (adModel == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val notDefineConfig = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(notDefinedModel, "", notDefineConfig)
            adCallback?.onAdOff(notDefinedModel, "", notDefineConfig)
            StorageLogAdUtil.putLog(notDefinedModel, "", "onAdOff", notDefineConfig.toString())
            return
        }
        val (accept, error) = adModel.checkAccept()
        val adId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)

        when {
            accept -> {
                when {
                    //not have ad in hasmap
                    adLoader == null -> {
                        AdsSDK.adCallback.onAdOff(adModel, adId, AdSDKError.NotInHasMapCache)
                        adCallback?.onAdOff(adModel, adId, AdSDKError.NotInHasMapCache)
                        StorageLogAdUtil.putLog(adModel, adId, "onAdOff", AdSDKError.NotInHasMapCache.toString())
                    }
                    //have ad can show
                    adLoader.wasLoadTimeLessThanNHoursAgo(maxHoursLoaded) -> {
                        val (acceptShow, condition) = checkShowTime(
                            adModel,
                            adLoader,
                            ignoreTimeBetweenAd
                        )
                        if (acceptShow) {
                            when {
                                // The ad is shown through runWhenResumed on the given lifecycle
                                // rather than at once.
                                adLoader.isLoaded() -> {
                                    lifecycle.runWhenResumed() {
                                        adLoader.showAppOpenAd(adModel, adCallback)
                                    }
                                }
                                else -> {
                                    //idle , destroy , showed, loading
                                    val typeError = when (adLoader.state) {
                                        AdStatus.SHOWED -> {
                                            AdSDKError.AdHasBeenShowed
                                        }
                                        AdStatus.LOADING -> {
                                            AdSDKError.AdIsLoading
                                        }
                                        else -> {
                                            AdSDKError.AdIsError
                                        }
                                    }
                                    AdsSDK.adCallback.onAdOff(adModel, adId, typeError)
                                    adCallback?.onAdOff(adModel, adId, typeError)
                                    StorageLogAdUtil.putLog(adModel, adId, "onAdOff", typeError.toString())
                                }
                            }

                        } else {
                            AdsSDK.adCallback.onAdOff(adModel, adId, condition)
                            adCallback?.onAdOff(adModel, adId, condition)
                            StorageLogAdUtil.putLog(adModel, adId, "onAdOff", "$condition")
                        }
                    }
                    else -> {
                        // The stale loader stays in the map with state ERROR until destroyAd or
                        // loadNewAd replaces it; the error message carries
                        // getDateDifferenceLastTimeLoad.
                        adLoader.state = AdStatus.ERROR
                        val expired = AdSDKError.AdExpired(adLoader.getDateDifferenceLastTimeLoad().toString())
                        AdsSDK.adCallback.onAdOff(adModel, adId, expired)
                        adCallback?.onAdOff(adModel, adId, expired)
                        StorageLogAdUtil.putLog(adModel, adId, "onAdOff", "$expired")
                    }
                }
            }
            else -> {
                AdsSDK.adCallback.onAdOff(adModel, adId, error)
                adCallback?.onAdOff(adModel, adId, error)
                StorageLogAdUtil.putLog(adModel, adId, "onAdOff", "$error")
            }
        }
    }


    /**
     * An empty value means no auto-show space; it is set only through loadAndSetAutoShow.
     */
    var autoShowSpace: String = ""
        private set
    /**
     * When false, checkAutoShowConditions refuses every auto-show with a PreventAction error.
     */
    var isAutoShowOpenResume: Boolean = true
    /**
     * When true, an auto-shown ad that is dismissed schedules a new load of autoShowSpace after
     * delayAfterDismiss milliseconds.
     */
    var autoShowAfterDismiss: Boolean = true
    var delayAfterDismiss: Long = 3000L

    /**
     * Read and cleared by checkAutoShowConditions; setting it skips just one later auto-show.
     */
    var disableInSession = false

    fun withDisableInSession(value: Boolean): AdmobOpenResume {
        disableInSession = value
        return this
    }

    fun withAutoShowAfterDismiss(value: Boolean): AdmobOpenResume {
        autoShowAfterDismiss = value
        return this
    }

    fun withAutoShowOpenResume(value: Boolean): AdmobOpenResume {
        isAutoShowOpenResume = value
        return this
    }

    /**
     * Changes how getCacheKey builds keys; loaders already stored under the old key form can't be
     * found afterwards unless both keys happen to match.
     */
    fun withUseSpaceCache(value: Boolean): AdmobOpenResume {
        useSpaceCache = value
        return this
    }

    /**
     * Negative values are ignored and the previous minimum stays.
     */
    fun withMinTimeShow(value: Long): AdmobOpenResume {
        if (value >= 0) {
            minTimeShow = value
        }
        return this
    }

    fun withDelayAfterDismiss(value: Long): AdmobOpenResume {
        if (value >= 0) {
            delayAfterDismiss = value
        }
        return this
    }

    /**
     * Records the space and callback for later automatic shows and starts loading; the same
     * callback is used for this load.
     */
    fun loadAndSetAutoShow(
        space: String,
        adCallback: AdCallback? = null,
        timeoutMillisecond: Long = defaultTimeout
    ) {
        autoShowSpace = space
        autoShowCallback = adCallback
        loadAd(space, adCallback, timeoutMillisecond)
    }

    /**
     * Returns without any callback when the activity is not an AppCompatActivity or
     * ComponentActivity, or when no auto-show space is set.
     */
    fun showAutoInActivityStart(activity: Activity) {
        if (activity is AppCompatActivity || activity is ComponentActivity) {
            if (autoShowSpace.isNotEmpty()) {
                val (accepted, error) = checkAutoShowConditions(activity)
                if (accepted) {
                    val lifecycle = when (activity) {
                        is AppCompatActivity -> activity.lifecycle
                        is ComponentActivity -> activity.lifecycle
                        else -> null
                    }
                    // When shouldLoadInsteadOfShow returns true, this start only loads the
                    // auto-show space and returns without showing.
                    if (AdsSDK.instance.shouldLoadInsteadOfShow(autoShowSpace)) {
                        loadAd(autoShowSpace, autoShowCallback, defaultTimeout)
                        return
                    }

                    lifecycle?.let {
                        show(
                            autoShowSpace,
                            lifecycle,
                            object : AdCallback {
                                override fun onAdClicked(adsModel: AdModel, id: String) {
                                    super.onAdClicked(adsModel, id)
                                    autoShowCallback?.onAdClicked(adsModel, id)
                                }

                                override fun onAdClosed(adsModel: AdModel, id: String) {
                                    super.onAdClosed(adsModel, id)
                                    autoShowCallback?.onAdClosed(adsModel, id)
                                }

                                override fun onAdDismiss(adsModel: AdModel, id: String, dismissByUserClick: Boolean) {
                                    super.onAdDismiss(adsModel, id, dismissByUserClick)
                                    autoShowCallback?.onAdDismiss(adsModel, id, dismissByUserClick)
                                }

                                override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                                    super.onAdDismissedFullScreenContent(adsModel, id)
                                    autoShowCallback?.onAdDismissedFullScreenContent(adsModel, id)
                                    // The delayed reload reads autoShowSpace and autoShowCallback
                                    // when it runs, so a change made during the delay affects
                                    // which space is reloaded.
                                    if (autoShowAfterDismiss) {
                                        runDelayed(this, delayAfterDismiss) {
                                            loadAd(autoShowSpace, autoShowCallback, defaultTimeout)
                                        }
                                    }
                                }

                                override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                                    super.onAdFailedToLoad(adsModel, id, error)
                                    autoShowCallback?.onAdFailedToLoad(adsModel, id, error)
                                }

                                override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {
                                    super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                                    autoShowCallback?.onAdFailedToShowFullScreenContent(adsModel, id, error)
                                }

                                override fun onAdImpression(adsModel: AdModel, id: String) {
                                    super.onAdImpression(adsModel, id)
                                    autoShowCallback?.onAdImpression(adsModel, id)
                                }

                                override fun onAdLoaded(adsModel: AdModel, id: String) {
                                    super.onAdLoaded(adsModel, id)
                                    autoShowCallback?.onAdLoaded(adsModel, id)
                                }

                                override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                                    super.onAdOff(adsModel, id, error)
                                    autoShowCallback?.onAdOff(adsModel, id, error)
                                }

                                override fun onAdOpened(adsModel: AdModel, id: String) {
                                    super.onAdOpened(adsModel, id)
                                    autoShowCallback?.onAdOpened(adsModel, id)
                                }

                                override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                                    super.onAdPaidValueListener(adsModel, id, bundle)
                                    autoShowCallback?.onAdPaidValueListener(adsModel, id, bundle)
                                }

                                override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                                    super.onAdShowedFullScreenContent(adsModel, id)
                                    autoShowCallback?.onAdShowedFullScreenContent(adsModel, id)
                                }

                                override fun onAdStartLoading(adsModel: AdModel, id: String) {
                                    super.onAdStartLoading(adsModel, id)
                                    autoShowCallback?.onAdStartLoading(adsModel, id)
                                }

                                override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                                    super.onAdSwipeGestureClicked(adsModel, id)
                                    autoShowCallback?.onAdSwipeGestureClicked(adsModel, id)
                                }
                            },
                            false
                        )
                    }
                } else {
                    // A refusal is reported to the global callback and to autoShowCallback, with a
                    // placeholder model if the space has no config.
                    val adModel = AdsSDK.findAdModel(autoShowSpace) ?: AdModel.provideAdModelNotDefined(autoShowSpace)
                    val adLoader = getAdModelAndLoader(autoShowSpace).second
                    val adId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)

                    AdsSDK.adCallback.onAdOff(adModel, adId, error)
                    autoShowCallback?.onAdOff(adModel, adId, error)
                    StorageLogAdUtil.putLog(adModel, adId, "onAdOff", "$error")
                }
            }
        }
    }
}
