/*
 * Passes the AdMob full-screen events of one loaded app open ad on to an AdCallback, tagging each
 * event with the ad model and the id the ad was requested with.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import staq.AdCallback

/**
 * Installed by loadAppOpenAd. It forwards only to callback, with no global callback or log, and
 * does nothing when callback is null.
 */
class OpenSplashFullScreenCallback(
    val callback: AdCallback?,
    val adModel: AdModel,
    val idRequest: String,
    val loader: AdLoader<AppOpenAd>
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        callback?.onAdClicked(adModel, idRequest)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        callback?.onAdDismissedFullScreenContent(adModel, idRequest)
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        // Stored on the loader before forwarding, so the raw cause stays available after the
        // wrapped FailedToShow is reported.
        loader._errorShowAd = p0
        callback?.onAdFailedToShowFullScreenContent(
            adModel,
            idRequest,
            AdSDKError.FailedToShow(p0)
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        callback?.onAdImpression(adModel, idRequest)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        callback?.onAdShowedFullScreenContent(adModel, idRequest)
    }

}
