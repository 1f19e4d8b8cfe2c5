package com.android.fullhd.adssdk.admob.inter_ad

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
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import com.google.android.gms.ads.interstitial.InterstitialAd
import staq.AdCallback
import staq.AdManager
import staq.AdLogger
import staq.runDelayed

/**
 * Single shared instance, so every caller sees the same cache and pacing settings. Each key from
 * cachedSpace maps to at most one loader.
 */
object AdmobInter : AdManager {

    /**
     * Keyed by getCacheKey(space), not by the raw space name. Look entries up through cachedSpace
     * so the two stay in step.
     */
    private val loaderCache = mutableMapOf<String, AdLoader<InterstitialAd>>()

    /**
     * giá trị cơ sở dùng để tính thời gian quảng cáo cache còn hợp lệ
     * nếu quảng cáo được tải mới sau thời gian này tính bằng giờ
     * thì sẽ dc load lại
     */
    private const val maxLoadHours = 1

    /**
     * validateAd and the show checks reject models whose type differs from this one with
     * WrongAdType.
     */
    private val adType = AdType.Inter

    /**
     * đây là time giữa hai lần show quảng cáo
     */
    private var timeBetweenAd = 15000L

    /**
     * boolean đê quyết đinh có cho cache check với nằm ở idCachedSpace của admodel hay luôn luôn chỉ để space do người dùng nhập
     */
    private var useRawSpaceName = false

    /**
     * Đây là timeout default nếu khi sử dụng quảng cáo load and show hoặc load mà người dùng không
     * khai báo timeout
     */
    private const val defaultTimeout = 18_000L

    /**
     * Đây là thời gian dành cho loading xong trước khi show inter
     */
    private var minDelayTime = 2000L

    /**
     * custom loading dialog cho quảng cáo interstitial
     */
    private var loadingConfigurator: DialogLoadingConfigurator? = null

    /**
     * dùng để sử setup 1 loading dialog khác cho quảng cáo interstitial. Nếu bỏ trống sẽ mặc định là loading bình thường
     */
    fun setLoadingDialog(
        @LayoutRes resLayout: Int?,
        configurator: DialogLoadingConfigurator?
    ) {
        loadingConfigurator = configurator
        // Passing a null layout resets the dialog to the default inter loading layout.
        loadingLayoutRes = resLayout ?: R.layout.layout_dialog_loading_inter_default
    }

    /**
     * res của loading dialog
     */
    @LayoutRes
    private var loadingLayoutRes: Int = R.layout.layout_dialog_loading_inter_default

    /***
     * Load ads với spaceName đã đăng kí.
     * @param space tên space đã đăng kí
     * @param adCallback callback của ads
     * @return void
     */
    fun loadAd(
        space: String,
        adCallback: AdCallback? = null,
        timeoutMillisecond: Long = defaultTimeout
    ) {

        val (adModel, loader) = getModelAndLoader(space)

        /*check null*/
        if (adModel == null) {
            val model = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(model, "",error)
            adCallback?.onAdOff(model, "",error)
            StorageLogAdUtil.putLog(model,"","onAdOff","$error")
            return
        }
        // Prefers the unit id of the ad already held, else variant 0 of the model. This id is only
        // used in callbacks and logs.
        val adID = loader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)

        /*check accept*/
        val (canLoad, error) = validateAd(adModel)

        if (!canLoad) {
            AdsSDK.adCallback.onAdOff(adModel, adID,error)
            adCallback?.onAdOff(adModel, adID,error)
            StorageLogAdUtil.putLog(adModel, adID,"onAdOff","$error")
            return
        }

        if (loader == null) {
            loadNewAd(adModel, timeoutMillisecond, adCallback, space)
            return
        }

        // Runs before shouldOnLoadNewAds, so a loader older than maxLoadHours is replaced even if
        // it is still loading or holds an ad.
        if (!loader.wasLoadTimeLessThanNHoursAgo(maxLoadHours)) {
            AdLogger.debug("AdmobInter", "Ad is expired, load new ads $space")
            loadNewAd(adModel, timeoutMillisecond, adCallback, space)
            return
        }

        // Returns with no callback at all, so the caller hears nothing when a load is already in
        // progress or an ad is ready.
        if (!loader.shouldOnLoadNewAds()) {
            AdLogger.debug("AdmobInter", "Ads is loading or loaded not call load new")
            return
        }

        loader.loadInter(adModel, timeoutMillisecond, adCallback)


    }

    private fun loadNewAd(
        adModel: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
        space: String
    ){
        // Drops the old loader first so its ad and state are cleared before the new loader takes
        // the same key.
        destroyAd(space)
        val adLoader = AdLoader<InterstitialAd>()
        loaderCache[getCacheKey(space)] = adLoader
        adLoader.loadInter(adModel, timeoutMillisecond, adCallback)
    }

    /***
     * Show ads với spaceName đã đăng kí.
     * @param space tên space đã đăng kí
     * @param lifecycle lifecycle của activity chứa ads
     * @param adCallback callback của ads
     * @param autoShowLoading tự động show dialog loading
     * @return void
     */
    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        autoShowLoading: Boolean = false,
        ignoreTimeBetweenAd: Boolean = false
    ) {

        val (adModel, loader) = getModelAndLoader(space)

        /*check null*/
        if (adModel == null) {
            val model = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(model, "",error)
            adCallback?.onAdOff(model, "",error)
            StorageLogAdUtil.putLog(model,"","onAdOff","$error")
            return
        }

        // Created before the checks, but shown only on the success path, so early returns never
        // display it.
        val dialogLoadingInter: DialogLoadingInter? =
            if (autoShowLoading){
                DialogLoadingInter.getNewInstance(
                    lifecycle = lifecycle,
                    loadingLayoutRes, getLoadingConfigurator()
                )
            } else null


        /*check accept*/
        val (canLoad, error) = adModel.checkAccept()
        val adID =  loader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (!canLoad) {
            AdsSDK.adCallback.onAdOff(adModel, adID,error)
            adCallback?.onAdOff(adModel, adID,error)
            StorageLogAdUtil.putLog(adModel, adID,"onAdOff","$error")
            return
        }
        /*check cache còn hợp lệ ko (đang giữ trong ads list)*/
        if (loader == null) {
            val notInHasMapCache = AdSDKError.NotInHasMapCache
            AdsSDK.adCallback.onAdOff(adModel, adID,notInHasMapCache)
            adCallback?.onAdOff(adModel, adID,notInHasMapCache)
            StorageLogAdUtil.putLog(adModel, adID,"onAdOff","$notInHasMapCache")
            return
        }

        /*check thời gian load cách đây có hợp lệ hay ko*/
        if (!loader.wasLoadTimeLessThanNHoursAgo(maxLoadHours)) {
            // Marks the loader ERROR before reporting AdExpired; loadAd will later replace it
            // because the age check comes first there.
            loader.state = AdStatus.ERROR
            val adExpired =  AdSDKError.AdExpired("${loader.getDateDifferenceLastTimeLoad()}")
            AdsSDK.adCallback.onAdOff(adModel, adID,adExpired)
            adCallback?.onAdOff(adModel, adID,adExpired)
            StorageLogAdUtil.putLog(adModel, adID,"onAdOff","$adExpired")
            return

        }

        /*check xem điều kiện time giữa đoạng qcc để show hiển thị đc ko*/
        val (allowed, allowedError) = checkShowAllowedLoaded(adModel,loader,ignoreTimeBetweenAd)

        if (!allowed) {
            AdsSDK.adCallback.onAdOff(adModel, adID,allowedError)
            adCallback?.onAdOff(adModel, adID,allowedError)
            StorageLogAdUtil.putLog(adModel, adID,"onAdOff","$allowedError")
            return
        }

        /*mọi thứ tốt đẹp thì thực thi show*/
        if (loader.isLoaded()) {
            // The model is set for the whole delay and cleared only once the lifecycle is resumed,
            // right before showInter.
            AdsSDK.setAdModel(adModel)
            val timeStart = System.currentTimeMillis()
            dialogLoadingInter?.show()
            delayAction(autoShowLoading,timeStart,minDelayTime){
                dialogLoadingInter?.dismiss()
                lifecycle.runWhenResumed {
                    AdsSDK.clearAdModel()
                    loader.show(adModel, adCallback)
                }
            }
        }
        /*ads đang loading, đã show hoặc bị lỗi*/
        else {
            // Maps the loader state to the reason it cannot be shown. Any state other than SHOWED
            // or LOADING is reported as AdIsError.
            val error = when (loader.state) {
                AdStatus.SHOWED -> AdSDKError.AdHasBeenShowed
                AdStatus.LOADING -> AdSDKError.AdIsLoading
                else -> AdSDKError.AdIsError
            }
            AdsSDK.adCallback.onAdOff(adModel, adID,error)
            adCallback?.onAdOff(adModel, adID,error)
            StorageLogAdUtil.putLog(adModel, adID,"onAdOff","$error")
        }

    }


    /***
     * Load và show ads với spaceName đã đăng kí.
     * @param space tên space đã đăng kí
     * @param lifecycle lifecycle của activity chứa ads
     * @param adCallback callback của ads
     * @param autoShowLoading tự động show dialog loading
     * @return void
     */
    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = true,
        timeoutMillisecond: Long = defaultTimeout,
        ignoreTimeBetweenAd: Boolean = false
    ) {

        val (adModel, loader) = getModelAndLoader(space)

        /*check null*/
        if (adModel == null) {
            val model = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(model, "",error)
            adCallback?.onAdOff(model, "",error)
            StorageLogAdUtil.putLog(model, "","onAdOff","$error")
            return
        }

        val dialogLoadingInter =
            if (autoShowLoading)
                DialogLoadingInter.getNewInstance(
                    lifecycle = lifecycle,
                    loadingLayoutRes, getLoadingConfigurator()
                )
            else null

        /*check accept*/
        val (canLoad, error) = adModel.checkAccept()
        val adID = loader?.ad?.adUnitId?: adModel.getIdAutoVariant(0)

        if (!canLoad) {
            AdsSDK.adCallback.onAdOff(adModel, adID,error)
            adCallback?.onAdOff(adModel, adID,error)
            StorageLogAdUtil.putLog(adModel, adID,"onAdOff","$error")
            return
        }

        // The loader may be null here. Then lastTimeShow counts as 0, the distance equals the
        // current time, and the gap check passes.
        val (allowed, allowedError) = checkShowAllowed(adModel,loader,ignoreTimeBetweenAd)
        if (!allowed) {
            AdsSDK.adCallback.onAdOff(adModel, adID,allowedError)
            adCallback?.onAdOff(adModel, adID,allowedError)
            StorageLogAdUtil.putLog(adModel, adID,"onAdOff","$allowedError")
            return
        }


        // Every exit below clears this model again: the null-loader branch, onLoaded and onFailed.
        AdsSDK.setAdModel(adModel)
        val timeStart = System.currentTimeMillis()
        dialogLoadingInter?.show()

        /*load ad*/
        loadAd(space, adCallback, timeoutMillisecond)

        val newLoader = loaderCache[getCacheKey(space)]

        /*có thể có trường hợp không chèn vào list cache được*/
        if (newLoader == null) {
            delayAction(autoShowLoading, timeStart, minDelayTime){
                dialogLoadingInter?.dismiss()
                AdsSDK.clearAdModel()
            }
            val notInHasMapCache = AdSDKError.NotInHasMapCache
            AdsSDK.adCallback.onAdOff(adModel, adID,notInHasMapCache)
            adCallback?.onAdOff(adModel, adID,notInHasMapCache)
            StorageLogAdUtil.putLog(adModel, adID,"onAdOff","$notInHasMapCache")
            return
        }

        newLoader.waitAdsLoad(
            onSuccess = {
                //if loaded then show
                delayAction(autoShowLoading, timeStart, minDelayTime) {
                    dialogLoadingInter?.dismiss()
                    AdsSDK.clearAdModel()
                     // The loading dialog was already shown and dismissed here, so show runs with
                     // autoShowLoading = false to avoid a second dialog. show re-runs all its
                     // checks, including the gap between ads.
                     show(
                        space = space,
                        lifecycle = lifecycle,
                        adCallback = adCallback,
                        autoShowLoading = false,
                        ignoreTimeBetweenAd = ignoreTimeBetweenAd
                    )
                }
            },
            onFailed = {
                delayAction(autoShowLoading, timeStart, minDelayTime) {
                    dialogLoadingInter?.dismiss()
                    AdsSDK.clearAdModel()
                }
            }
        )
    }


    /**
     * Keeps the loading dialog visible for at least minTimeShow before the action runs.
     */
    private fun delayAction(
        isAutoShowLoading: Boolean,
        timeStartShow: Long,
        minTimeShow: Long,
        action: () -> Unit
    ){
        val timeDiff = System.currentTimeMillis() - timeStartShow
        // Remaining wait = minTimeShow - elapsed, clamped at 0. For example, with 2000 ms and 500
        // ms elapsed it waits 1500 ms; with 2500 ms elapsed it waits 0.
        val timeDelay = (minTimeShow - timeDiff).coerceAtLeast(0L)
        AdLogger.debug("AdmobInter", "delay action with time $timeDelay")
        // Without auto loading the action runs at once, on the calling thread, whatever the
        // elapsed time.
        if (isAutoShowLoading)
            runDelayed(this, timeDelay) {
                action()
            } else action()
    }


    override fun getAdStatus(space: String): AdStatus? {
        val loader = this.loaderCache[getCacheKey(space)]
        return loader?.state
    }

    /***
     * xóa ads ra khỏi danh sách
     * @param space tên space đã đăng kí
     * @return void
     */
    override fun destroyAd(space: String) {
        // Nulls the ad and marks the loader DESTROYED before removing it, so anyone still holding
        // the old reference sees it as dead.
        if (loaderCache.containsKey(getCacheKey(space))){
            val loader = loaderCache[getCacheKey(space)]
            loader?.ad = null
            loader?.state = AdStatus.DESTROYED
            loaderCache.remove(getCacheKey(space))
        }

    }

    /***
     * convert về id cache của ads để lưu vào map
     * @param space tên space đã đăng kí
     * @return id cache của ads
     */
    override fun getCacheKey(space: String): String {
        val admodel = AdsSDK.findAdModel(space)

       // With raw names the key is the space itself. Otherwise spaces that share an idCachedSpace
       // share one loader.
       return if (useRawSpaceName) space else admodel?.idCachedSpace?:""
    }

    private fun validateAd(
        adModel: AdModel
    ):Pair<Boolean,AdSDKError?> {
        // Acceptance is checked before the type, so a rejected model reports its own error rather
        // than WrongAdType.
        val (canLoad, error) = adModel.checkAccept()
        return when {
            !canLoad -> Pair(false,error)
            adModel.type != adType -> Pair(false,AdSDKError.WrongAdType)
            else -> Pair(true, null)
        }
    }

    fun getModelAndLoader(space: String): Pair<AdModel?, AdLoader<InterstitialAd>?> {
        val adModel = AdsSDK.findAdModel(space)
        val adLoader = loaderCache[getCacheKey(space)]
        return Pair(adModel, adLoader)
    }

    fun setTimeBetweenAd(timeBetweenMillisecond: Long): AdmobInter {
        // Negative values are ignored and the previous gap is kept.
        if (timeBetweenMillisecond >= 0) {
            timeBetweenAd = timeBetweenMillisecond
            AdLogger.debug("AdmobInter", "Time between of this ad  = $timeBetweenAd")
        }
        // This warning is checked separately, so a negative input logs it with the unchanged
        // current gap.
        if (timeBetweenMillisecond <= 10000) {
            AdLogger.error("AdmobInter", "Time between is too low $timeBetweenAd. Be careful with this value")
        }
        return this
    }

    fun setUseRawSpaceName(value: Boolean): AdmobInter {
        useRawSpaceName = value
        return this
    }

    fun setMinDelayTime(value: Long): AdmobInter {
        // Negative values are ignored; 0 removes the minimum dialog time.
        if (value >= 0) {
            minDelayTime = value
        }
        return this
    }

    // Phương thức riêng để kiểm tra điều kiện hiển thị
    private fun checkShowAllowed(
        adModel: AdModel,
        adLoader: AdLoader<InterstitialAd>?,
        ignoreTimeBetweenAd: Boolean): Pair<Boolean, AdSDKError?> {
        val isTopActivityExcluded = AdsSDK.isTopActivityExcluded()
        val timeGetDistant = System.currentTimeMillis() - (adLoader?.lastTimeShow?:0L)
        return when {
            adModel.type != adType -> Pair(false, AdSDKError.WrongAdType)
            isTopActivityExcluded -> Pair(false, AdSDKError.HaveAdFullScreenShowing)
            // The boundary is inclusive. With the default 15000 ms, an ad shown exactly 15000 ms
            // ago is still blocked unless ignoreTimeBetweenAd is set.
            timeGetDistant <= timeBetweenAd && !ignoreTimeBetweenAd -> Pair(
                false,
                AdSDKError.TimeBetweenShowAd("timeBetweenThisAds =  $timeGetDistant,timeBetweenAd =  $timeBetweenAd,ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,")
            )
            else -> Pair(true, null)
        }
    }

    // Phương thức riêng để kiểm tra điều kiện hiển thị
    private fun checkShowAllowedLoaded(
        adModel: AdModel,
        adLoader: AdLoader<InterstitialAd>,
        ignoreTimeBetweenAd: Boolean): Pair<Boolean, AdSDKError?> {
        val isTopActivityExcluded = AdsSDK.isTopActivityExcluded()
        // The loader is non-null here, so the gap is measured from its own last show time.
        val timeGetDistant = System.currentTimeMillis() - adLoader.lastTimeShow
        return when {
            adModel.type != adType -> Pair(false, AdSDKError.WrongAdType)
            isTopActivityExcluded -> Pair(false, AdSDKError.HaveAdFullScreenShowing)
            timeGetDistant <= timeBetweenAd && !ignoreTimeBetweenAd -> Pair(
                false,
                AdSDKError.TimeBetweenShowAd("timeBetweenThisAds =  $timeGetDistant,timeBetweenAd =  $timeBetweenAd,ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,")
            )
            else -> Pair(true, null)
        }
    }

    fun getLoadingConfigurator(): DialogLoadingConfigurator? = loadingConfigurator

    /**
     * Returns a copy, so callers cannot change the cache through it.
     */
    fun getLoaderCache(): Map<String, AdLoader<InterstitialAd>> = loaderCache.toMap()

    fun getTimeBetweenAd(): Long = timeBetweenAd
}
