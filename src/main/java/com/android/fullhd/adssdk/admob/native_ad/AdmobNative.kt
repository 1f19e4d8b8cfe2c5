/*
 * Keeps one native ad loader per cache key and decides, for each request or show, whether to reuse
 * that loader, load a new one, or report the ad as off. Both requestAd and show first resolve the
 * space's AdModel and run the same availability checks. They report any failure to the global
 * callback, then the per-call callback, then the storage log. show picks its action from the
 * loader's state and waits on loading loaders before filling the container. loadAndShow relies on
 * requestAd storing the new loader synchronously under the same key it then reads back.
 */
package com.android.fullhd.adssdk.admob.native_ad

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import com.google.android.gms.ads.nativead.NativeAd
import staq.AdCallback
import staq.AdLogger
import staq.AdManager

object AdmobNative: AdManager {
    /**
     * Insertion-ordered, so the getLoaders snapshot lists keys in the order they were first added;
     * replacing an existing key's loader keeps its position.
     */
    private val loaders: MutableMap<String, AdLoader<NativeAd>> = LinkedHashMap()
    /**
     * When false, spaces whose models share an idCachedSpace share one loader, and spaces with no
     * model or no cached id fall into one common key.
     */
    var useCachedSpace = true

    // Loaders are keyed by the space itself, or by the model's cached space id when the flag is off
    override fun getCacheKey(space: String): String {
        val adsModel = AdsSDK.findAdModel(space)
        return if (useCachedSpace) {
            space
        } else {
            adsModel?.idCachedSpace ?: ""
        }
    }

    /**
     * Checks run in a fixed order and the first failing one decides the error, so a premium user
     * without internet gets Premium, not NoInternet. Both the global switch and an off model map
     * to DisableByConfig.
     */
    fun checkAdAvailability(adsModel: AdModel):Pair<Boolean,AdSDKError?>{
        val isOff = !adsModel.status
        val isPremium = AdsSDK.isPremium()
        val noInternet = !AdsSDK.isInternetAvailable()
        val isWrongAdType = adsModel.type != AdType.Native
        return if (!AdsSDK.isAdsEnabled()) {
            Pair(false,AdSDKError.DisableByConfig)
        } else if (isOff) {
            Pair(false,AdSDKError.DisableByConfig)
        } else if (isPremium) {
            Pair(false,AdSDKError.Premium)
        } else if (noInternet) {
            Pair(false,AdSDKError.NoInternet)
        } else if (isWrongAdType) {
            Pair(false,AdSDKError.WrongAdType)
        } else {
            Pair(true,null)
        }
    }

    fun requestAd(space: String, forceLoadNew:Boolean = false,
                  adCallback: AdCallback? = null){
        val adsModel = AdsSDK.findAdModel(space)
        // An unknown space is reported against a placeholder model with an empty request id, and
        // nothing is loaded.
        if (adsModel == null) {
            val notDefine = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(notDefine,"",error)
            adCallback?.onAdOff(notDefine, "", error)
            StorageLogAdUtil.putLog(notDefine,"","onAdOff",error.toString())
            return
        }
        val (isSuccess,error) = checkAdAvailability(adsModel)
        val adLoader = loaders[getCacheKey(space)]
        // The id reported in callbacks is the cached loader's request id, or the model's first
        // auto variant when there is no loader or its id is empty.
        var idRA = adLoader?.idRequest ?: ""
        if (idRA.isEmpty()) {
            idRA = adsModel.getIdAutoVariant(0)
        }
        if (!isSuccess) {
            AdsSDK.adCallback.onAdOff(adsModel,idRA, error)
            adCallback?.onAdOff(adsModel, idRA, error)
            StorageLogAdUtil.putLog(adsModel,idRA,"onAdOff",error.toString())
            return
        }
        // Without force, an existing loader is replaced only when it errored or expired; a loader
        // in any other state is kept as is.
        if(forceLoadNew){
            loadNewAd(space,adsModel,adCallback)
        }else{
            if (adLoader != null) {
                if (adLoader.state == AdStatus.ERROR) {
                    loadNewAd(space, adsModel,adCallback)
                } else if (isAdExpired(adLoader)) {
                    loadNewAd(space, adsModel,adCallback)
                }
            } else {
                loadNewAd(space,adsModel,adCallback)
            }
        }
    }

    fun show(space: String, adContainer: ViewGroup, @LayoutRes layoutRes: Int,
             @LayoutRes layoutLoadingRes:Int? = null, forceLoadNewAdIfShowed:Boolean = false,
             blurMediaImage: Boolean = false, adCallback: AdCallback? = null) {
        val adsModel = AdsSDK.findAdModel(space)
        if (adsModel == null) {
            val notDefine = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adCallback.onAdOff(notDefine,"",error)
            adCallback?.onAdOff(notDefine, "", error)
            StorageLogAdUtil.putLog(notDefine,"","onAdOff",error.toString())
            return
        }
        val (isSuccess,error) = checkAdAvailability(adsModel)
        val adLoader = loaders[getCacheKey(space)]
        var idRA = adLoader?.idRequest ?: ""
        if (idRA.isEmpty()) {
            idRA = adsModel.getIdAutoVariant(0)
        }
        if (!isSuccess) {
            AdsSDK.adCallback.onAdOff(adsModel,idRA, error)
            adCallback?.onAdOff(adsModel, idRA, error)
            StorageLogAdUtil.putLog(adsModel,idRA,"onAdOff",error.toString())
            return
        }

        // No loader yet, so load a fresh ad and fill the container when it arrives.
        if (adLoader == null) {
            loadAndShow(adContainer,layoutLoadingRes,space,adCallback, adsModel, layoutRes, blurMediaImage)
            return
        }
        when (adLoader.state) {
            // Shows the loading layout now and fills the container once the pending load
            // completes.
            AdStatus.LOADING -> {
                adContainer.addLoadingView(layoutLoadingRes)
                adLoader.waitAdsLoad({
                    adLoader.fillNative(adsModel,adContainer,layoutRes,blurMediaImage,adCallback)
                })
            }
            // An already shown ad is reused unless the caller forces a reload or its last show is
            // older than the cache time.
            AdStatus.SHOWED -> {
                if (forceLoadNewAdIfShowed) {
                    loadAndShow(adContainer,layoutLoadingRes,space,adCallback, adsModel, layoutRes, blurMediaImage)
                } else if (isAdExpired(adLoader)) {
                    loadAndShow(adContainer,layoutLoadingRes,space,adCallback,adsModel,layoutRes,blurMediaImage)
                } else {
                    adLoader.fillNative(adsModel,adContainer,layoutRes,blurMediaImage,adCallback)
                }
            }
            AdStatus.LOADED -> {
                adLoader.fillNative(adsModel,adContainer,layoutRes,blurMediaImage,adCallback)
            }
            AdStatus.ERROR, AdStatus.DESTROYED -> {
                loadAndShow(adContainer,layoutLoadingRes,space,adCallback,adsModel,layoutRes,blurMediaImage)
            }
            else -> {}
        }
    }

    @JvmStatic
    fun loadAndShow(adContainer: ViewGroup, layoutLoading:Int?, space: String,
                    adCallback: AdCallback?,adsModel: AdModel,
                    layoutRes: Int, blurMediaImage: Boolean){
        // requestAd runs with force, so on success loadNewAd has already put the new loader in the
        // map before the lookup below.
        adContainer.addLoadingView(layoutLoading)
        requestAd(space,true, adCallback)
        val adLoader = loaders[getCacheKey(space)]
        // Null only when requestAd returned before loading, i.e. the model lookup or availability
        // check failed there.
        if(adLoader == null){
            AdLogger.error(tag = "AdmobNative", message = "fail to map space with ad loader when loading ad - Space : $space}")
        }else{
            adLoader.waitAdsLoad({
                adLoader.fillNative(adsModel,adContainer,layoutRes,blurMediaImage,adCallback)
            })
        }
    }


    @JvmStatic
    fun loadNewAd(space: String, adsModel: AdModel, adCallback: AdCallback?){
        // The loader is stored before loading starts so that show and loadAndShow can find it and
        // wait on it at once.
        val adLoader = AdLoader<NativeAd>()
        loaders[getCacheKey(space)] = adLoader
        adLoader.loadNative(adsModel,adCallback)
    }

    fun getLoaders(): Map<String, AdLoader<NativeAd>> {
        // Returns a copy, so callers cannot add or remove loaders through it.
        return loaders.toMap()
    }

    override fun getAdStatus(space: String): AdStatus? {
        return loaders[getCacheKey(space)]?.state
    }

    override fun destroyAd(space: String) {
        val adLoader = loaders[getCacheKey(space)]
        if (adLoader != null) {
            // Marking the loader DESTROYED matters to anyone still holding it, since it is dropped
            // from the map next.
            adLoader.ad?.destroy()
            adLoader.state = AdStatus.DESTROYED
        }
        loaders.remove(getCacheKey(space))
    }

    fun isAdExpired(adLoader: AdLoader<NativeAd>): Boolean {
        // lastTimeShow 10000, now 70000 and cache time 30000 give diff 60000 > 30000, so expired;
        // a diff exactly equal to the cache time is not expired.
        val diff = System.currentTimeMillis() - adLoader.lastTimeShow
        return diff > AdsSDK.getCacheTime()
    }
}
