// Stand-in for Google Mobile Ads' rewarded ad (not served): see ../Ads.kt. show() puts up the
// placeholder and grants its reward once it is on screen.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdRequests
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.PaidEventHolder
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mainHandler
import com.google.android.gms.ads.showFullScreenPlaceholder
import com.google.android.gms.ads.standInResponse

class RewardItem(val amount: Int, val type: String)

class RewardedAd private constructor(val adUnitId: String, val request: AdRequest) : PaidEventHolder() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    val responseInfo = standInResponse()
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        showFullScreenPlaceholder(activity, fullScreenContentCallback, onPaidEventListener) {
            listener.onUserEarnedReward(RewardItem(1, "reward"))
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            AdRequests.requested.add(adUnitId to request)
            mainHandler.post { callback.onAdLoaded(RewardedAd(adUnitId, request)) }
        }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
