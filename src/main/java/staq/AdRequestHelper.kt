package staq

import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

/** Size and request of a banner space by its type. */
object AdRequestHelper {
    fun adSize(type: AdType): AdSize =
        if (type == AdType.Banner300x250) AdSize.MEDIUM_RECTANGLE
        else {
            val metrics = AdsSDK.app.resources.displayMetrics
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(AdsSDK.app, (metrics.widthPixels / metrics.density).toInt())
        }

    /** Collapsible banners ask for their collapsed edge through the request's extras. */
    fun buildRequest(type: AdType): AdRequest {
        val builder = AdRequest.Builder()
        val edge = when (type) {
            AdType.BannerCollapsibleTop -> "top"
            AdType.BannerCollapsibleBottom -> "bottom"
            else -> null
        }
        if (edge != null) {
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", edge) })
        }
        return builder.build()
    }
}

object AdContainerUtil {
    /** Keeps the container as tall as the ad it will hold, so the layout does not jump. */
    fun prepare(container: android.view.ViewGroup, size: AdSize) {
        container.minimumHeight = (size.height * container.resources.displayMetrics.density).toInt()
    }
}
