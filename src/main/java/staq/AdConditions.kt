package staq

import android.content.Context
import com.android.fullhd.adssdk.AdsSDK

object AdConditions {
    /**
     * Ads may be shown: the SDK allows them and the device is online.
     */
    fun canShowAds(context: Context): Boolean = AdsSDK.isAdsEnabled() && AppUtils.isNetworkConnected(context)
}
