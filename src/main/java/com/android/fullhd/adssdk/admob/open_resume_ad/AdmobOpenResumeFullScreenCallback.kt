package com.android.fullhd.adssdk.admob.open_resume_ad

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import staq.AdCallback

/**
 * Forwards AdMob full-screen events to callback with the id this ad was loaded from. It does not
 * call AdsSDK.adCallback itself; in loadOpenAppResume the callback given is the internal one,
 * which does that fan-out.
 */
class AdmobOpenResumeFullScreenCallback(
    private val callback: AdCallback?,
    private val adModel: AdModel,
    private val idRequest: String,
    private val loader: AdLoader<AppOpenAd>
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        callback?.onAdClicked(adModel, idRequest)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        callback?.onAdDismissedFullScreenContent(adModel, idRequest)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // The show error is stored on the loader before the callback is notified, so handlers can
        // read it.
        loader._errorShowAd = adError
        callback?.onAdFailedToShowFullScreenContent(
            adModel,
            idRequest,
            AdSDKError.FailedToShow(adError)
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
