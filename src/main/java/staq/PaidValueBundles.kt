package staq

import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

/** The revenue of one paid event, as the callbacks' Bundle. */
object PaidValueBundles {
    fun createBundle(adValue: AdValue, adUnitId: String, adFormat: String, responseInfo: ResponseInfo?): Bundle =
        Bundle().apply {
            putLong("revenue_micros", adValue.valueMicros)
            putDouble("value", adValue.valueMicros / 1_000_000.0)
            putString("currency", adValue.currencyCode)
            putInt("precision_type", adValue.precisionType)
            putString("ad_unit_id", adUnitId)
            putString("ad_format", adFormat)
            responseInfo?.loadedAdapterResponseInfo?.let {
                putString("ad_source_id", it.adSourceId)
                putString("ad_source_name", it.adSourceName)
            }
        }
}
