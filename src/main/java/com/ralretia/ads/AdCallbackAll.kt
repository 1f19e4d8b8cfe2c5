package com.ralretia.ads

import android.os.Bundle
import com.ralretia.ads.model.AdsChild

/**
 * Every method has an empty default, so implementers override only the events they need.
 */
interface AdCallbackAll {
    fun onAdLoaded(adsChild: AdsChild) {}
    fun onAdRewarded(adsChild: AdsChild, params: Bundle) {}
    fun onAdClicked(adsChild: AdsChild) {}
    fun onAdClosed(adsChild: AdsChild) {}
    fun onAdShown(adsChild: AdsChild) {}
    fun onAdFailedToShow(adsChild: AdsChild, messageError: String?) {}
    fun onAdImpression(adsChild: AdsChild) {}
    fun onAdLoadFailed(adsChild: AdsChild, messageError: String?) {}
    fun onAdRequested(adsChild: AdsChild) {}

}
