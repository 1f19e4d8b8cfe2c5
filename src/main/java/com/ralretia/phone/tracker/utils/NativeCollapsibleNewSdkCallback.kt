/*
 * Handles collapsible-native callbacks for one container and space. A click dismisses the SDK's
 * loading popup, and an ad-off event hides the container. When the user dismisses the ad, a backup
 * banner is scheduled after getAutoReloadNativeDelay, guarded by canShowAds.
 */
package com.ralretia.phone.tracker.utils

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.android.fullhd.adssdk.admob.native_collapsible.AdmobNativeCollapsible
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.ralretia.phone.tracker.base.BaseFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.AdCallback

class NativeCollapsibleNewSdkCallback(
    private var adContainer: ViewGroup,
    private var space: String,
    private var fragment: BaseFragment<*, *>,
    private var handler: CoroutineExceptionHandler
    ) : AdCallback {
    override fun onAdClicked(adsModel: AdModel, spaceName: String) {
        super.onAdClicked(adsModel, spaceName)
        AdmobNativeCollapsible.dismissLoadingPopup(space)
    }

    override fun onAdDismiss(adsModel: AdModel, spaceName: String, isDismissByUserClick: Boolean) {
        super.onAdDismiss(adsModel, spaceName, isDismissByUserClick)
        if (isDismissByUserClick) {
            // Launched in the fragment's lifecycleScope, so the job is cancelled when the fragment
            // is destroyed. The wait runs off the main thread, and view work switches back to
            // Main. canShowAds is checked again after the wait because the fragment may have
            // stopped in the meantime. A dismissal that was not caused by the user schedules
            // nothing.
            fragment.lifecycleScope.launch(Dispatchers.Default + handler) {
                delay(getAutoReloadNativeDelay())
                withContext(Dispatchers.Main) {
                    if (canShowAds(fragment)) {
                        AdmobNativeCollapsible.dismissLoadingPopup(space)
                        showBannerBackupNative(fragment, space, adContainer)
                    }
                }
            }
        }
    }
    override fun onAdOff(adsModel: AdModel, spaceName: String, mess: AdSDKError?) {
        setGone(adContainer, true)
    }
}
