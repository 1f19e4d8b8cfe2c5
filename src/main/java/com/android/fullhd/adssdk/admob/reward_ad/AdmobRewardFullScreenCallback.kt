/*
 * Forwards a rewarded ad's full-screen events to one optional AdCallback, labelling each with the
 * model and ad unit id fixed at construction. loadRewardById installs it right after a load,
 * passing loadReward's chaining handler, and showReward replaces it with its own listener before
 * showing.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import staq.AdCallback

class AdmobRewardFullScreenCallback(
    private val adCallback: AdCallback?,
    private val adModel: AdModel,
    private val idRequest: String,
    private val loader: AdLoader<RewardedAd>
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        adCallback?.onAdClicked(adModel, idRequest)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // The raw AdError is stored on the loader before the callback receives it wrapped in
        // AdSDKError.FailedToShow.
        loader._errorShowAd = adError
        adCallback?.onAdFailedToShowFullScreenContent(
            adModel,
            idRequest,
            AdSDKError.FailedToShow(adError)
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        adCallback?.onAdImpression(adModel, idRequest)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        adCallback?.onAdShowedFullScreenContent(adModel, idRequest)
    }
}
