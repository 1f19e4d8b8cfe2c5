package com.ralretia.ads

import android.os.Bundle
import com.android.fullhd.adssdk.model.AdModel

/**
 * Every method has an empty default, so implementers override only the events they need; each
 * event names the space (AdModel) it is about.
 */
interface AdCallbackAll {
    fun onAdLoaded(adsChild: AdModel) {}
    fun onAdRewarded(adsChild: AdModel, params: Bundle) {}
    fun onAdClicked(adsChild: AdModel) {}
    fun onAdClosed(adsChild: AdModel) {}
    fun onAdShown(adsChild: AdModel) {}
    fun onAdFailedToShow(adsChild: AdModel, messageError: String?) {}
    fun onAdImpression(adsChild: AdModel) {}
    fun onAdLoadFailed(adsChild: AdModel, messageError: String?) {}
    fun onAdRequested(adsChild: AdModel) {}

}
