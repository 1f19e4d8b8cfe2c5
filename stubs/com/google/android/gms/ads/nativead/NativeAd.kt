// Stand-in for Google Mobile Ads' native ads (not served): see ../Ads.kt. A loaded native ad
// carries plain placeholder assets; putting it in a NativeAdView counts as its impression.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.standInResponse
import android.view.View

class NativeAd internal constructor(
    val adUnitId: String,
    val request: AdRequest,
    private val listener: AdListener?
) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }

    abstract class Image {
        abstract val drawable: Drawable?
        abstract val uri: Uri?
    }

    private class PlainImage : Image() {
        override val drawable: Drawable = ColorDrawable(0xFFCCCCCC.toInt())
        override val uri: Uri? = null
    }

    val headline: String? = "Ad"
    val body: String? = "Ad body"
    val callToAction: String? = "Open"
    val icon: Image? = PlainImage()
    val images: List<Image> = listOf(PlainImage())
    val price: String? = null
    val starRating: Double? = null
    val store: String? = null
    val advertiser: String? = "Advertiser"
    val mediaContent: MediaContent? = MediaContent()
    val responseInfo = standInResponse()
    private var paidEventListener: OnPaidEventListener? = null
    private var impressed = false
    var destroyed = false
        private set

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidEventListener = listener
    }

    internal fun onShown() {
        if (impressed || destroyed) return
        impressed = true
        listener?.onAdImpression()
        paidEventListener?.onPaidEvent(AdValue(0, "USD", 0L))
    }

    fun destroy() {
        destroyed = true
    }
}

class MediaContent

class NativeAdOptions private constructor() {
    class Builder {
        fun setVideoOptions(options: com.google.android.gms.ads.VideoOptions) = this
        fun build() = NativeAdOptions()
    }
}

class MediaView(context: Context) : FrameLayout(context) {
    var mediaContent: MediaContent? = null
}

/** The frame a native ad is shown in; the asset views are the app's own. */
class NativeAdView(context: Context) : FrameLayout(context) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var mediaView: MediaView? = null
    var nativeAd: NativeAd? = null
        private set

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
        ad.onShown()
    }

    fun destroy() {
        nativeAd = null
    }
}
