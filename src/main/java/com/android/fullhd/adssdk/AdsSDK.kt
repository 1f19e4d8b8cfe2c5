package com.android.fullhd.adssdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.android.fullhd.adssdk.admob.banner_ad.AdmobBanner
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.native_ad.AdmobNative
import com.android.fullhd.adssdk.admob.native_collapsible.AdmobNativeCollapsible
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.admob.reward_inter_ad.AdmobRewardInter
import com.android.fullhd.adssdk.debug.DebugViewService
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.model.CurrentConfigAdSDK
import com.android.fullhd.adssdk.model.isBanner
import com.android.fullhd.adssdk.utils.extension.addActivity
import com.android.fullhd.adssdk.utils.extension.hasInternetConnection
import com.android.fullhd.adssdk.utils.extension.removeActivity
import java.util.concurrent.CopyOnWriteArraySet
import staq.AdCallback
import staq.AdManager

/**
 * The ads SDK's hub: the ad config (spaces by name), the switches every format checks
 * (premium, ads enabled, version allowed, internet), the activities ads can show on and the
 * SDK-wide callback. [instance] is the object itself.
 */
object AdsSDK {
    val instance: AdsSDK
        get() = this

    lateinit var app: Application
        private set

    /** The spaces of the config in use, by space name. */
    val adModelMap: MutableMap<String, AdModel> = linkedMapOf()

    var currentConfigAdSDK: CurrentConfigAdSDK? = null

    /** Set by the config's versionNameDisable: false when this version shows no ads. */
    var allowLoadAds = true
    var messageAllowLoadAds = ""

    /** The space of a full-screen ad being prepared (loading dialog up); null when none. */
    internal var selectedAdModel: AdModel? = null

    /** The app's live activities, oldest first. */
    val activities: MutableSet<Activity> = linkedSetOf()

    /** Activities (class names) no full-screen ad is put over. */
    val excludedActivityNames: MutableSet<String> = mutableSetOf()

    private val ignoredOpenAdClasses = mutableListOf<Class<*>>()
    private val loadInsteadOfShowSpaces = mutableSetOf<String>()
    private val callbacks = CopyOnWriteArraySet<AdCallback>()

    private var isDebug = false
    private var useRealId = true
    private var premium = false
    private var adsEnabled = true
    private var loaded = 0
    private var showed = 0
    private var errors = 0

    /** Ads of a full-screen or banner space are reused for this long (1 h). */
    private const val cacheTime = 3_600_000L

    /**
     * The SDK-wide callback: every event of every format, passed to each callback added with
     * [addCallback].
     */
    val adCallback: AdCallback = object : AdCallback {
        override fun onAdStartLoading(adsModel: AdModel, id: String) = callbacks.forEach { it.onAdStartLoading(adsModel, id) }
        override fun onAdLoaded(adsModel: AdModel, id: String) {
            loaded++
            callbacks.forEach { it.onAdLoaded(adsModel, id) }
        }
        override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
            errors++
            callbacks.forEach { it.onAdFailedToLoad(adsModel, id, error) }
        }
        override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) = callbacks.forEach { it.onAdOff(adsModel, id, error) }
        override fun onAdClicked(adsModel: AdModel, id: String) = callbacks.forEach { it.onAdClicked(adsModel, id) }
        override fun onAdClosed(adsModel: AdModel, id: String) = callbacks.forEach { it.onAdClosed(adsModel, id) }
        override fun onAdImpression(adsModel: AdModel, id: String) {
            showed++
            callbacks.forEach { it.onAdImpression(adsModel, id) }
        }
        override fun onAdOpened(adsModel: AdModel, id: String) = callbacks.forEach { it.onAdOpened(adsModel, id) }
        override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) = callbacks.forEach { it.onAdPaidValueListener(adsModel, id, bundle) }
        override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) = callbacks.forEach { it.onAdSwipeGestureClicked(adsModel, id) }
        override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) = callbacks.forEach { it.onAdShowedFullScreenContent(adsModel, id) }
        override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) = callbacks.forEach { it.onAdDismissedFullScreenContent(adsModel, id) }
        override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {
            errors++
            callbacks.forEach { it.onAdFailedToShowFullScreenContent(adsModel, id, error) }
        }
        override fun onAdDismiss(adsModel: AdModel, id: String, dismissByUserClick: Boolean) = callbacks.forEach { it.onAdDismiss(adsModel, id, dismissByUserClick) }
    }

    /**
     * Starts the SDK on [application]: keeps its activities in [activities] and gives each one that
     * starts to the app-open auto show (AdmobOpenResume.loadAndSetAutoShow). [debug] or
     * [useRealId] = false make every space ask for its type's test ad unit; [debug] also starts
     * the debug overlay (DebugViewService), which shows only with the draw-over-apps permission.
     */
    fun init(application: Application, debug: Boolean = false, useRealId: Boolean = true): AdsSDK {
        app = application
        isDebug = debug
        this.useRealId = useRealId
        activities.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = addActivity(activity)
            override fun onActivityStarted(activity: Activity) = AdmobOpenResume.showAutoInActivityStart(activity)
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) = removeActivity(activity)
        })
        if (debug) {
            application.startService(Intent(application, DebugViewService::class.java))
        }
        return this
    }

    fun addCallback(callback: AdCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: AdCallback) {
        callbacks.remove(callback)
    }

    fun findAdModel(space: String): AdModel? = adModelMap[space]

    fun isPremium(): Boolean = premium

    /** Only a purchase (or a test standing for one) sets this. */
    fun setPremium(value: Boolean) {
        premium = value
    }

    /** False when the remote switch turned ads off or this version is disabled by the config. */
    fun isAdsEnabled(): Boolean = adsEnabled && allowLoadAds

    fun setEnableAds(value: Boolean) {
        adsEnabled = value
    }

    fun isInternetAvailable(): Boolean = app.hasInternetConnection()

    fun isDebugMode(): Boolean = isDebug

    fun isUseRealId(): Boolean = useRealId

    fun getCacheTime(): Long = cacheTime

    fun getIgnoredOpenAdClasses(): List<Class<*>> = ignoredOpenAdClasses

    /** Keeps the app-open ad off [classes] (activities or fragments). */
    fun ignoreOpenAdOn(vararg classes: Class<*>) {
        ignoredOpenAdClasses.addAll(classes)
    }

    /** Spaces whose auto-show on resume only preloads. */
    fun shouldLoadInsteadOfShow(space: String): Boolean = space in loadInsteadOfShowSpaces

    fun setLoadInsteadOfShow(space: String, value: Boolean) {
        if (value) loadInsteadOfShowSpaces.add(space) else loadInsteadOfShowSpaces.remove(space)
    }

    /** The controller of a space's format. */
    private fun controllerOf(type: AdType): AdManager? = when {
        type.isBanner() -> AdmobBanner
        type == AdType.Inter -> AdmobInter
        type == AdType.InterSplash -> AdmobInterSplash
        type == AdType.Native -> AdmobNative
        type == AdType.NativeCollapsible -> AdmobNativeCollapsible
        type == AdType.Rewarded -> AdmobReward
        type == AdType.RewardInter -> AdmobRewardInter
        type == AdType.OpenAppResume -> AdmobOpenResume
        else -> null
    }

    /** State of the ad of [space]; null when the space is unknown or nothing was loaded for it. */
    fun getSpaceStatus(space: String): AdStatus? {
        val model = findAdModel(space)?.takeIf { it.checkAdsTypeValid() } ?: return null
        return controllerOf(model.type)?.getAdStatus(space)
    }

    /** The key the loader of [space] is cached under by its format's controller. */
    fun getCacheKey(space: String): String {
        val model = findAdModel(space)?.takeIf { it.checkAdsTypeValid() } ?: return ""
        return controllerOf(model.type)?.getCacheKey(space) ?: ""
    }

    /** Counts of the events seen by [adCallback] since start, for the debug overlay. */
    fun loadedCount(): Int = loaded
    fun showedCount(): Int = showed
    fun errorCount(): Int = errors

    /** Spaces of the config whose ad is destroyed now. */
    fun destroyedCount(): Int = adModelMap.keys.count { getSpaceStatus(it) == AdStatus.DESTROYED }

    /** True when [space] is known and its ad may be loaded now (AdModel.checkAccept). */
    fun canLoadAd(space: String): Boolean = findAdModel(space)?.checkAccept()?.first ?: false
}
