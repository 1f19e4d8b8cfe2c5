// Stand-in for Google Mobile Ads' app-open ad (not served): see ../Ads.kt. show() puts up a plain
// full-screen placeholder dialog; closing it dismisses the ad.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdRequests
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.PaidEventHolder
import com.google.android.gms.ads.ResponseInfo

class AppOpenAd private constructor(val adUnitId: String, val request: AdRequest) : PaidEventHolder() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    val responseInfo = ResponseInfo(AdapterResponseInfo("stand-in", "stand-in", "stand-in"))
    fun show(activity: Activity) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(TextView(activity).apply { text = "Ad"; gravity = Gravity.CENTER })
        dialog.setOnDismissListener { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
        dialog.show()
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdImpression()
        onPaidEventListener?.onPaidEvent(AdValue(0, "USD", 0L))
    }

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, orientation: Int, callback: AppOpenAdLoadCallback) {
            AdRequests.requested.add(adUnitId to request)
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(AppOpenAd(adUnitId, request)) }
        }

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            load(context, adUnitId, request, APP_OPEN_AD_ORIENTATION_PORTRAIT, callback)
        }
    }
}
