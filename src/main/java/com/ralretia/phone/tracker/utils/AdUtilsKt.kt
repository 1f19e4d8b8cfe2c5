/*
 * Wraps the ads SDK's banner, native, collapsible native, interstitial, splash interstitial and
 * open-resume calls in app callbacks that log paid events through Tracking and either hide the
 * container or move the user on when an ad is off or fails. The interstitial flows chain together:
 * loading an interstitial also preloads the "ADMOB_Native_Full" native, and once an interstitial
 * is shown, showNativeFull decides whether a full-screen native dialog comes before nextAction.
 * Callers pass a nextAction that these helpers run on every failure or off path, so navigation
 * does not hang on a missing ad. Two file-level flags, the collapsible mode and a reload-paused
 * flag, are shared through plain getters and setters.
 */
package com.ralretia.phone.tracker.utils

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.banner_ad.AdmobBanner
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.native_ad.AdmobNative
import com.android.fullhd.adssdk.admob.native_collapsible.AdmobNativeCollapsible
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.ui.dialog.DialogInterFull
import staq.AdCallback
import staq.AdConfig
import staq.runDelayed

private const val TAG = "AdUtils"

/**
 * Process-wide flag that starts false and is read and written only through getAdReloadPaused and
 * setAdReloadPaused.
 */
private var adReloadPaused = false
/**
 * True only when the fragment reports itself active, its lifecycle is at least STARTED, and the
 * SDK has ads enabled; delayed work checks this before touching views.
 */
fun canShowAds(fragment: BaseFragment<*, *>): Boolean {
    return fragment.isFragmentActive() && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && AdsSDK.isAdsEnabled()
}
/**
 * Milliseconds to wait before reloading a collapsible native, taken from remote config; zero or
 * below, which is also what an absent key returns, falls back to 15 000. For example, a config
 * value of 8000 gives 8000, and 0 gives 15000.
 */
fun getAutoReloadNativeDelay(): Long {
    return if (Firebase.remoteConfig.getLong("timeAutoReloadNativeCollapsible") > 0) {
        Firebase.remoteConfig.getLong("timeAutoReloadNativeCollapsible")
    } else {
        15L * 1000
    }
}

// Native Collapsible Mode
private var nativeCollapsibleMode = 1
/**
 * Returns the file-level collapsible mode, which starts at 1 and changes only through
 * setNativeCollapsibleMode.
 */
fun getNativeCollapsibleMode() = nativeCollapsibleMode
fun setNativeCollapsibleMode(value: Int) {
    nativeCollapsibleMode = value
}
fun getAdReloadPaused() = adReloadPaused
fun setAdReloadPaused(value: Boolean) {
    adReloadPaused = value
}
/**
 * Binds the ad to the fragment's view lifecycle rather than the fragment's own lifecycle. Note the
 * crossing: layoutBlank goes to collapsibleLayoutRes and nativeCollapsibleLayout goes to
 * layoutRes. Paid events are logged as banner revenue under the fragment's screen name, or an
 * empty string when it has none, and the container is hidden when the SDK reports the ad off.
 */
fun showNativeCollapsible(
    fragment: BaseFragment<*, *>,
    space: String,
    adContainer: ViewGroup,
    layoutBlank: Int = R.layout.layout_native_blank,
    nativeCollapsibleLayout: Int = R.layout.layout_ads_native_collapsible
) {
    AdmobNativeCollapsible.show(
        space = space,
        adContainer = adContainer,
        lifecycle = fragment.viewLifecycleOwner.lifecycle,
        layoutRes = nativeCollapsibleLayout,
        collapsibleLayoutRes = layoutBlank,
        layoutLoadingRes = R.layout.layout_loading_ad_view_common,
        autoShowLoadingLarge = true,
        adCallback = object : AdCallback {
            override fun onAdPaidValueListener(adsModel: AdModel, spaceName: String, paidValue: Bundle) {
                Tracking.logPaidBanner(fragment.screenName?: "", paidValue)
            }
            override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
                setGone(adContainer, true)
            }

        }
    )
}
/**
 * Decides whether a full-screen native follows an interstitial. It needs ads enabled, the
 * "ADMOB_Native_Full" model present with status true, and AdConfig's native-full switch on. If the
 * space is already LOADED, it waits 1000 and opens DialogInterFull with open-resume auto-show off;
 * closing the dialog runs nextAction and turns auto-show back on. The other paths run nextAction
 * after 200.
 */
fun showNativeFull(fragment: BaseFragment<*, *>, nextAction: () -> Unit){
    try {
        val model = AdsSDK.findAdModel("ADMOB_Native_Full")
        // A missing model makes this null, so the `== true` check below treats it as disabled.
        val isEnable = model?.status
        if(AdsSDK.isAdsEnabled() && isEnable == true && AdConfig.isNativeFullEnabled()) {
            val status = AdsSDK.getSpaceStatus("ADMOB_Native_Full")
            if(status == AdStatus.LOADED) {
                runDelayed(fragment, 1000){
                    AdmobOpenResume.withAutoShowOpenResume(false)
                    DialogInterFull(fragment.requireContext(), fragment.lifecycle) {
                        nextAction.invoke()
                        AdmobOpenResume.withAutoShowOpenResume(true)
                    }.show()
                }

            } else {
                // The space is not loaded, so request it only when no load is in flight, which
                // avoids a duplicate request; the user still moves on without the ad.
                val isLoadIfNotLoad = status != AdStatus.LOADING
                if (isLoadIfNotLoad) AdmobNative.requestAd(space = "ADMOB_Native_Full")
                runDelayed(fragment, 200){ nextAction.invoke() }
            }
        } else {
            runDelayed(fragment, 200){ nextAction.invoke() }
        }
    } catch (e: Throwable){
        runDelayed(fragment, 200){ nextAction.invoke() }
    }
}

/**
 * Shows a native inside a dialog container and logs paid value under the given screenName.
 * onLoadFailedNative fires both on load failure and when the ad is off, but only the off case
 * hides the container. A click clears the container and calls this function again on
 * "Admob_Native_Reload" with loadNew = true, so the clicked ad is replaced. That recursive call
 * uses the default isBlur and the empty onLoadFailedNative.
 */
fun showNativeNewInDialog(
    space: String,
    screenName: String,
    adContainer: ViewGroup,
    layoutView: Int,
    loadNew: Boolean = false,
    isBlur: Boolean = false,
    onAdPaidValue: () -> Unit = {},
    onLoadFailedNative: () -> Unit = {},
) {

    AdmobNative.show(space, adContainer, layoutView, R.layout.layout_loading_ad_view_common, loadNew, isBlur,adCallback = object: AdCallback {
        override fun onAdPaidValueListener(
            adsModel: AdModel,
            spaceName: String,
            paidValue: Bundle
        ) {
            Tracking.logPaidNative(screenName, paidValue)
            onAdPaidValue()
        }

        override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
            onLoadFailedNative()
            setGone(adContainer, true)
        }

        override fun onAdFailedToLoad(adsModel: AdModel, spaceName: String, adError: AdSDKError?) {
            super.onAdFailedToLoad(adsModel, spaceName, adError)
            onLoadFailedNative()
        }

        override fun onAdClicked(adsModel: AdModel, spaceName: String) {
            super.onAdClicked(adsModel, spaceName)
            AdmobNative.getAdStatus("Admob_Native_Reload")
            adContainer.removeAllViews()

            showNativeNewInDialog("Admob_Native_Reload",screenName, adContainer, layoutView,loadNew = true, onAdPaidValue = {})
        }
    })
}

/**
 * visibility defaults to 8, which equals View.GONE, and is applied to the container when the ad is
 * off. A click fires onClickAd, clears the container and reloads on "Admob_Native_Reload" with the
 * same visibility and onClickAd, so later clicks keep notifying the caller; onAdPaidValue is not
 * passed on to the reload.
 */
fun showNativeNewInFragment(
    fragment: BaseFragment<*, *>,
    space: String,
    adContainer: ViewGroup,
    layoutView: Int,
    loadNew: Boolean = false,
    visibility: Int = 8,
    onAdPaidValue: () -> Unit = {},
    onClickAd: () -> Unit = {},
){
    AdmobNative.show(space, adContainer, layoutView, R.layout.layout_loading_ad_view_common, loadNew, adCallback = object: AdCallback {
        override fun onAdPaidValueListener(
            adsModel: AdModel,
            spaceName: String,
            paidValue: Bundle
        ) {
            fragment.let {
                Tracking.logPaidNative(fragment.screenName?: "", paidValue)
                onAdPaidValue()
            }
        }

        override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
            adContainer.visibility = visibility
        }

        override fun onAdClicked(adsModel: AdModel, spaceName: String) {
            onClickAd()
            AdmobNative.getAdStatus("Admob_Native_Reload")
            adContainer.removeAllViews()
            showNativeNewInFragment(fragment, "Admob_Native_Reload", adContainer, layoutView, loadNew = true, visibility, onAdPaidValue = {}, onClickAd = onClickAd)
        }
    })

}

/**
 * Passes 5000 to withDelayAfterDismiss, then loads the space and marks it to auto-show. Paid
 * events use Tracking.currentScreen as both the current and the next screen.
 */
fun showOpenResumeAd(fragment: BaseFragment<*,*>, space: String){
    AdmobOpenResume.withDelayAfterDismiss(5000)
    AdmobOpenResume.loadAndSetAutoShow(space, object : AdCallback {

        override fun onAdPaidValueListener(adsModel: AdModel, spaceName: String, paidValue: Bundle) {
            Tracking.logPaidOpenAd(Tracking.currentScreen,Tracking.currentScreen, paidValue)
        }

    })
}

/**
 * Read from remote config on each access; zero or below falls back to 3, and positive values are
 * narrowed with toInt.
 */
val timeToFakeClose: Int
    get() = if (Firebase.remoteConfig.getLong("timeToFakeClose") > 0) {
        Firebase.remoteConfig.getLong("timeToFakeClose").toInt()
    } else {
        3
    }

/**
 * Loads and shows in one call bound to the fragment lifecycle. nextAction runs on load failure,
 * show failure or ads off. Once the ad is shown, control passes to showNativeFull, which runs
 * nextAction after its own native step. The start of loading also preloads the full native so that
 * it may already be LOADED when the interstitial appears.
 */
fun showInterstitial(
    fragment: BaseFragment<*,*>,
    space: String = "Interstitial_General",
    curScreen: String = fragment.screenName ?: "",
    nextScreen: String = "",
    nextAction: () -> Unit
) {
    AdmobInter.loadAndShow(
        space, fragment.lifecycle,
        adCallback = object : AdCallback {
            override fun onAdPaidValueListener(adsModel: AdModel, spaceName: String, paidValue: Bundle) {
                Tracking.logPaidInter(curScreen, nextScreen, paidValue)
            }

            override fun onAdFailedToLoad(adsModel: AdModel, spaceName: String, adError: AdSDKError?) {
                nextAction()
            }

            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
                nextAction()
            }

            override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
                nextAction()
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, spaceName: String) {
                showNativeFull(fragment, nextAction)
            }

            override fun onAdStartLoading(adsModel: AdModel, spaceName: String) {
                super.onAdStartLoading(adsModel, spaceName)
                loadNativeFull()
            }

        })
}

/**
 * Preloads the interstitial together with the full-screen native, so that a later showNativeFull
 * can find the native ready.
 */
fun loadInterstitial(space: String = "Admob_Inter_GeneralID") {
    AdmobInter.loadAd(space)
    loadNativeFull()
}

/**
 * Requests the full native only when it is neither LOADING nor LOADED, so repeated calls do not
 * issue duplicate requests.
 */
fun loadNativeFull() {
    val statusNative = AdmobNative.getAdStatus("ADMOB_Native_Full")
    val isLoadNative = ((statusNative != AdStatus.LOADING) && (statusNative!= AdStatus.LOADED))
    if (isLoadNative) AdmobNative.requestAd(space = "ADMOB_Native_Full")
}


/**
 * Passes null where showBannerWithLifecycle passes a lifecycle. loadNew defaults to true. Paid
 * events are logged as banner revenue under the screen name, and the container is hidden when the
 * ad is off.
 */
fun showBanner(fragment: BaseFragment<*,*>, space: String, adContainer: ViewGroup, loadNew: Boolean = true) {
    AdmobBanner.showAd(
        space, adContainer, R.layout.layout_loading_ad_view_common,
        loadNew, null, adCallback = object: AdCallback {
            override fun onAdPaidValueListener(adsModel: AdModel, spaceName: String, paidValue: Bundle) {
                Tracking.logPaidBanner(fragment.screenName?: "", paidValue)
            }

            override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
                setGone(adContainer, true)
            }
        }
    )
}

/**
 * Same callbacks as showBanner, but it always loads a new ad and is bound to the fragment's view
 * lifecycle.
 */
fun showBannerWithLifecycle(fragment: BaseFragment<*,*>,space: String, adContainer: ViewGroup) {
    AdmobBanner.showAd(
        space, adContainer, R.layout.layout_loading_ad_view_common, true, fragment.viewLifecycleOwner.lifecycle,
        adCallback = object: AdCallback {
            override fun onAdPaidValueListener(adModel: AdModel,nameSpace: String, pair: Bundle) {
                Tracking.logPaidBanner(fragment.screenName?: "", pair)
            }
            override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
                setGone(adContainer, true)
            }
        }
    )
}

/**
 * When AdConfig's show count has reached its limit (for example count 3 and limit 3), this uses
 * showInterstitial's load-and-show path. Below the limit it shows only an ad that is already
 * LOADED. Otherwise it runs nextAction at once and starts a preload if the SDK allows. On the show
 * path, nextAction is reached through showNativeFull when the ad appears, not on dismiss.
 */
fun showInterNextAction(
    fragment: BaseFragment<*,*>,
    space: String = "Admob_Inter_GeneralID",
    curScreen: String = fragment.screenName ?: "",
    nextScreen: String = "",
    nextAction: () -> Unit) {
    if(AdConfig.getShowCount() >= AdConfig.getShowLimit()) {
        showInterstitial(fragment, space, curScreen, nextScreen, nextAction = nextAction)
    } else {
        val interStatus = AdsSDK.getSpaceStatus(space)
        if(interStatus != AdStatus.LOADED) {
            nextAction()
            if(AdsSDK.canLoadAd(space)) {
                loadInterstitial(space)
            }
            return
        }
        AdmobInter.show(
            space, fragment.lifecycle,
            adCallback = object : AdCallback {
                override fun onAdClicked(adsModel: AdModel, spaceName: String) {
                    super.onAdClicked(adsModel, spaceName)
                    AdConfig.getClickState().value = false
                }

                override fun onAdPaidValueListener(adsModel: AdModel, spaceName: String, paidValue: Bundle,) {
                    Tracking.logPaidInter(curScreen, nextScreen, paidValue)
                }

                override fun onAdDismissedFullScreenContent(adsModel: AdModel, spaceName: String) {
                    // The reload waits the SDK's gap between ads minus 4000, but never less than
                    // 4000: a gap of 10000 gives 6000, and a gap of 6000 gives 2000, which is
                    // raised to 4000. The reload is skipped if the show count reaches the limit in
                    // the meantime.
                    runDelayed(this, (AdmobInter.getTimeBetweenAd() - 4000).coerceAtLeast(4000)){
                        if (AdConfig.getShowCount() < AdConfig.getShowLimit()) {
                            loadInterstitial(space)
                        }
                    }
                }

                override fun onAdFailedToLoad(adsModel: AdModel, spaceName: String, adError: AdSDKError?) {
                    nextAction()
                }

                override fun onAdFailedToShowFullScreenContent(
                    adsModel: AdModel, spaceName: String, mess: AdSDKError?,) {

                    nextAction()
                }

                override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
                    nextAction()
                }

                override fun onAdShowedFullScreenContent(adsModel: AdModel, spaceName: String) {
                    showNativeFull(fragment, nextAction)

                }
            })
    }
}

/**
 * Unlike showInterNextAction, nextAction waits for the interstitial to be dismissed, and no full
 * native follows. With no LOADED ad it proceeds at once and preloads only the interstitial, not
 * the full native.
 */
fun showInterNextActionAfterDismiss(
    fragment: BaseFragment<*,*>,
    space: String = "Interstitial_General",
    curScreen: String = fragment.screenName ?: "",
    nextScreen: String = "",
    nextAction: () -> Unit
) {
    val interStatus = AdsSDK.getSpaceStatus(space)
    if(interStatus != AdStatus.LOADED) {
        nextAction()
        if(AdsSDK.canLoadAd(space)) {
            AdmobInter.loadAd(space)
        }
        return
    }

    AdmobInter.show(space, fragment.lifecycle, adCallback = object: AdCallback {
        override fun onAdPaidValueListener(adsModel: AdModel, spaceName: String, paidValue: Bundle) {
            Tracking.logPaidInter(curScreen, nextScreen, paidValue)
        }

        override fun onAdDismissedFullScreenContent(adsModel: AdModel, spaceName: String) {
            nextAction()
            // Uses the same delay rule as showInterNextAction, but this reload has no show-limit
            // check.
            runDelayed(this, (AdmobInter.getTimeBetweenAd() - 4000).coerceAtLeast(4000)){
                AdmobInter.loadAd(space)
            }
        }

        override fun onAdFailedToLoad(adsModel: AdModel, spaceName: String, adError: AdSDKError?) {
            nextAction()
        }
        override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
            nextAction()
        }

        override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
            nextAction()
        }

        override fun onAdShowedFullScreenContent(adsModel: AdModel, spaceName: String) {
        }

    })
}
/**
 * onLoadComplete marks the end of the splash wait. It fires on load, load failure, show failure or
 * ads off. On the failure and off paths nextAction runs at once; when the ad appears, nextAction
 * runs 200 later, so on success both callbacks fire.
 */
fun showInterSplashAction(
    fragment: BaseFragment<*,*>,
    space: String,
    curScreen: String = fragment.screenName ?: "",
    nextScreen: String = "",
    onLoadComplete: () -> Unit,
    nextAction: () -> Unit,
) {
    AdmobInterSplash.loadAndShow(
        space, fragment.lifecycle,
        adCallback = object : AdCallback {
            override fun onAdPaidValueListener(adsModel: AdModel, spaceName: String, paidValue: Bundle) {
                Tracking.logPaidInter(curScreen, nextScreen, paidValue)
            }

            override fun onAdFailedToLoad(
                adsModel: AdModel,
                spaceName: String,
                adError: AdSDKError?
            ) {
                onLoadComplete.invoke()
                nextAction.invoke()
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, spaceName: String) {
                super.onAdShowedFullScreenContent(adsModel, spaceName)
                runDelayed(this, 200){
                    nextAction.invoke()
                }
            }

            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
                onLoadComplete.invoke()
                nextAction.invoke()
            }

            override fun onAdLoaded(adsModel: AdModel, spaceName: String) {
                super.onAdLoaded(adsModel, spaceName)
                onLoadComplete.invoke()
            }

            override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
                onLoadComplete.invoke()
                nextAction.invoke()
            }
        }
    )
}
/**
 * Shows a banner from the fixed space "Admob_banner_backup_native" through
 * showBannerWithLifecycle, bound to the fragment's view lifecycle.
 */
fun showBannerBackupNative(fragment: BaseFragment<*, *>, space: String,adContainer: ViewGroup,layoutView: Int = R.layout.layout_native_blank, nativeCollapsibleLayout: Int = R.layout.layout_ads_native_collapsible) {
        showBannerWithLifecycle(fragment, "Admob_banner_backup_native",adContainer )
    }
