// Stand-in for Google Mobile Ads (not served): no ad network is reached. Requests are kept, an ad
// "loads" at once and "shows" a plain placeholder, and every event goes through the same callbacks
// a real ad would use.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdRequest private constructor(val httpTimeoutMillis: Int, val networkExtras: Bundle) {
    class Builder {
        private var httpTimeoutMillis = 0
        private val networkExtras = Bundle()

        fun setHttpTimeoutMillis(millis: Int) = apply { httpTimeoutMillis = millis }

        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle) = apply { networkExtras.putAll(extras) }

        fun build() = AdRequest(httpTimeoutMillis, networkExtras)
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}

class AdapterResponseInfo(val adSourceId: String, val adSourceName: String, val adapterClassName: String)

class ResponseInfo(val loadedAdapterResponseInfo: AdapterResponseInfo?) {
    val adapterResponses: List<AdapterResponseInfo> = listOfNotNull(loadedAdapterResponseInfo)
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
    open fun onAdSwipeGestureClicked() {}
}

/** The activity real full-screen ads run in; the stand-in shows them in a dialog instead. */
class AdActivity : Activity()

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds: List<String> = emptyList()
        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids }
        fun build() = RequestConfiguration(testDeviceIds)
    }
}

object MobileAds {
    @JvmStatic
    var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()
        private set

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    @JvmStatic
    fun getVersion(): String = "stand-in"

    /** There is no inspector here: it closes at once with no error. */
    @JvmStatic
    fun openAdInspector(context: Context, listener: (AdError?) -> Unit) {
        listener(null)
    }

    @JvmStatic
    fun openDebugMenu(context: Context, adUnitId: String) {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)

        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerSize(context: Context, width: Int): AdSize =
            AdSize(width, if (width <= 400) 50 else 90)
    }
}

/** Every ad unit asked for, by any format, in order. */
object AdRequests {
    @JvmField
    val requested = mutableListOf<Pair<String, AdRequest>>()
}

internal val mainHandler = Handler(Looper.getMainLooper())

internal fun standInResponse() = ResponseInfo(AdapterResponseInfo("stand-in", "stand-in", "stand-in"))

/** A banner: once loaded it holds a plain placeholder; its impression comes when it is on screen. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adSize: AdSize? = null
        private set
    var adListener: AdListener? = null
    var responseInfo: ResponseInfo? = null
        private set
    var request: AdRequest? = null
        private set
    private var paidEventListener: OnPaidEventListener? = null
    private var impressed = false

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidEventListener = listener
    }

    fun loadAd(request: AdRequest) {
        this.request = request
        AdRequests.requested.add(adUnitId to request)
        mainHandler.post {
            removeAllViews()
            addView(TextView(context).apply { text = "Ad"; gravity = Gravity.CENTER })
            responseInfo = standInResponse()
            adListener?.onAdLoaded()
            if (isAttachedToWindow) onShown()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (responseInfo != null) onShown()
    }

    private fun onShown() {
        if (impressed) return
        impressed = true
        adListener?.onAdImpression()
        paidEventListener?.onPaidEvent(AdValue(0, "USD", 0L))
    }

    fun pause() {}
    fun resume() {}
    fun destroy() {
        adListener = null
        removeAllViews()
    }
}

/** Puts up a plain full-screen placeholder dialog; closing it dismisses the ad. */
internal fun showFullScreenPlaceholder(
    activity: Activity,
    callback: FullScreenContentCallback?,
    paid: OnPaidEventListener?,
    onShown: () -> Unit = {}
) {
    val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    dialog.setContentView(TextView(activity).apply { text = "Ad"; gravity = Gravity.CENTER })
    dialog.setOnDismissListener { callback?.onAdDismissedFullScreenContent() }
    dialog.show()
    callback?.onAdShowedFullScreenContent()
    callback?.onAdImpression()
    paid?.onPaidEvent(AdValue(0, "USD", 0L))
    onShown()
}

/** Native ads: Builder(context, id).forNativeAd{}.withAdListener().build().loadAd(request). */
class AdLoader private constructor(
    private val adUnitId: String,
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val listener: AdListener?
) {
    fun loadAd(request: AdRequest) {
        AdRequests.requested.add(adUnitId to request)
        mainHandler.post {
            onLoaded?.onNativeAdLoaded(NativeAd(adUnitId, request, listener))
            listener?.onAdLoaded()
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(adUnitId, onLoaded, listener)
    }
}
