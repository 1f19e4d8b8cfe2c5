/*
 * Forwards an interstitial's full-screen events to one optional AdCallback, tagging each event
 * with the model and requested unit id given at construction. loadInterById attaches it when an ad
 * loads. Apart from recording a show error on the loader, it changes no state and writes no log.
 */
package com.android.fullhd.adssdk.admob.inter_ad

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import staq.AdCallback

class InterstitialFullScreenCallback(
    private val adCallback: AdCallback?,
    private val adModel: AdModel,
    private val idRequest: String,
    private val adLoader: AdLoader<InterstitialAd>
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
        // The AdMob error is stored on the shared loader and also passed to the listener wrapped
        // as FailedToShow.
        adLoader._errorShowAd = adError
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
