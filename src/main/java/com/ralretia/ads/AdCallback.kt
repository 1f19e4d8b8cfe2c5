package com.ralretia.ads

import android.os.Bundle

/**
 * Only onAdRequested, onAdLoaded and onAdImpression lack default bodies, so every implementer must
 * supply those three.
 */
interface AdCallback {
    // Lỗi khi show Ad
    fun onAdFailed(messageError: String?) {}

    // call khi ad full show
    fun onAdShown(adType: String) {}

    // Khi click vào quảng cáo
    fun onAdClicked(network: String, adtype: String) {}

    // Khi đóng ad fullads
    fun onAdClosed() {}

    // Khi đáp ứng được hết tất cả các điều kiện để hiển thị rewarded AD
    fun onAdRewarded(params: Bundle) {}

    fun onAdRequested(network: String, adtype: String)

    // Có data
    fun onAdLoaded()

    // Lỗi khi load Ad
    fun onAdLoadFailed(messageError: String?) {}

    fun onAdImpression(adType: String)
}
