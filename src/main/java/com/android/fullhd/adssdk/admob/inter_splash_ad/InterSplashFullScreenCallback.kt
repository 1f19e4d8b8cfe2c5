/*
 * Adapts AdMob full-screen events for one interstitial to the SDK's AdCallback, tagging each event
 * with the AdModel and the id that was requested. loadByIdInterSplash attaches it when the ad
 * loads. It only forwards events and, when a show fails, also records the error on the loader.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import staq.AdCallback

class InterSplashFullScreenCallback(
    private val adCallback: AdCallback?,
    private val adModel: AdModel,
    private val idRequest: String,
    private val loader: AdLoader<InterstitialAd>
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        adCallback?.onAdClicked(adModel, idRequest)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        // Stored on the loader, so the show error can be read after this callback returns.
        loader._errorShowAd = p0
        adCallback?.onAdFailedToShowFullScreenContent(
            adModel,
            idRequest,
            AdSDKError.FailedToShow(p0)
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
