/*
 * Narrows AdCallback so that onAdImpression is its only method without a body. Every other event
 * either gets an empty body here or keeps the parent's empty default, so implementers handle only
 * impressions.
 */
package com.ralretia.ads

import android.os.Bundle

interface AdImpressionCallback : AdCallback {
    override fun onAdFailed(messageError: String?) {
        super.onAdFailed(messageError)
    }

    override fun onAdShown(adType: String) {}

    override fun onAdClicked(network: String, adtype: String) {}

    override fun onAdClosed() {}

    override fun onAdRewarded(params: Bundle) {}

    override fun onAdRequested(network: String, adtype: String) {}

    override fun onAdLoaded() {}

    // Gọi khi AD đã được thuc sự hiển thị
    override fun onAdImpression(adType: String)
}
