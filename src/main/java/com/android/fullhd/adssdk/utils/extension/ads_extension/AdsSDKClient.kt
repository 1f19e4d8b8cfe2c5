/*
 * Wraps Google Mobile Ads helpers as extensions on AdsSDK. The advertising ID lookup runs on the
 * IO dispatcher and reports back on the main thread, either through onSuccess or through onFailed.
 * The other functions open the ad inspector or debug menu, set test devices, or toggle ads.
 */
package com.android.fullhd.adssdk.utils.extension.ads_extension

import android.content.Context
import com.android.fullhd.adssdk.AdsSDK
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "AdsSDKClient"

fun AdsSDK.getClientAdID(context: Context, onSuccess: (adID: String) -> Unit, onFailed: (Throwable) -> Unit) {
    // Without this handler, an exception thrown by getAdvertisingIdInfo inside the launched
    // coroutine would go uncaught instead of reaching onFailed.
    class ClientAdIdExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(ctx: CoroutineContext, exception: Throwable) {
            // onFailed is delivered on the main thread.
            kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {
                onFailed(exception)
            }
        }
    }
    // Each call builds a new scope tied to no lifecycle, so nothing cancels the lookup once
    // started.
    kotlinx.coroutines.CoroutineScope(Dispatchers.IO + ClientAdIdExceptionHandler()).launch {
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        withContext(Dispatchers.Main) {
            val clientAdID = advertisingIdInfo.id
            // A null ID becomes an empty string, so onSuccess never receives null.
            onSuccess(clientAdID.orEmpty())
        }
    }

}

fun AdsSDK.openAdInspector(context: Context) {
    // The close callback ignores its error, so inspector failures go unreported.
    MobileAds.openAdInspector(context) {
        // Error will be non-null if ad inspector closed due to an error.
    }
}

fun AdsSDK.openDebugMenu(context: Context, adUnitID: String) {
    MobileAds.openDebugMenu(context, adUnitID)
}
fun AdsSDK.setTestDeviceIds2(testDeviceIds: List<String>){
    val configuration = RequestConfiguration.Builder()
        .setTestDeviceIds(testDeviceIds)
        .build()
    // Applies to every later ad request.
    MobileAds.setRequestConfiguration(configuration)
}


fun AdsSDK.setAdsEnabled(value: Boolean){
    setEnableAds(value)
}
