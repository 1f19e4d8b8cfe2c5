// Stand-in for Google Mobile Ads' interstitial (not served): see ../Ads.kt. It loads at once and
// show() puts up a plain full-screen placeholder; closing it dismisses the ad.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdRequests
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.PaidEventHolder
import com.google.android.gms.ads.mainHandler
import com.google.android.gms.ads.showFullScreenPlaceholder
import com.google.android.gms.ads.standInResponse

class InterstitialAd private constructor(val adUnitId: String, val request: AdRequest) : PaidEventHolder() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    val responseInfo = standInResponse()
    fun show(activity: Activity) {
        showFullScreenPlaceholder(activity, fullScreenContentCallback, onPaidEventListener)
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            AdRequests.requested.add(adUnitId to request)
            mainHandler.post { callback.onAdLoaded(InterstitialAd(adUnitId, request)) }
        }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
