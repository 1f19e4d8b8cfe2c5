package staq

import android.os.Bundle
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError

/**
 * Events of one ad request of the ads SDK. Every method has an empty default, so a listener
 * overrides only what it needs; [id] is the ad unit id asked for.
 */
interface AdCallback {
    fun onAdStartLoading(adsModel: AdModel, id: String) {}
    fun onAdLoaded(adsModel: AdModel, id: String) {}
    fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {}

    /** The ad was refused before or instead of a request or a show; [error] says why. */
    fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {}
    fun onAdClicked(adsModel: AdModel, id: String) {}
    fun onAdClosed(adsModel: AdModel, id: String) {}
    fun onAdImpression(adsModel: AdModel, id: String) {}
    fun onAdOpened(adsModel: AdModel, id: String) {}
    fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {}
    fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {}
    fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {}
    fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {}
    fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {}

    /** A full-screen ad went away, closed by the user ([dismissByUserClick]) or by the SDK. */
    fun onAdDismiss(adsModel: AdModel, id: String, dismissByUserClick: Boolean) {}
}
