/*
 * Sends the user onward from the lifetime purchase screen, optionally after an interstitial ad.
 * gotoHomeWithAds shows the ad through showInterNextAction and passes navigateAfterPurchase as the
 * continuation. navigateAfterPurchase chooses the next screen by whether MMKVUtils holds a current
 * user.
 */
package com.ralretia.phone.tracker.ui.iap_lifetime

import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.showInterNextAction

class IapNavigation(
    private val iapFragment: IapFragmentLifetime
) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> {
        return iapFragment
    }

    fun getIapFragment(): IapFragmentLifetime {
        return iapFragment
    }

    fun noop() {

    }

    fun gotoHomeWithAds() {
        iapFragment.showInterNextAction(
            adName = "Admob_Inter_IAP",
            screenPosition = "open_screen_3"
        ) {
            navigateAfterPurchase()
        }

    }

    fun navigateAfterPurchase() {
        // With no stored user, profile creation comes first; otherwise the user goes straight to
        // the home screen.
        if (MMKVUtils.getCurrentUser() == null) {
            navigate(
                R.id.iapFragmentLifetime,
                IapFragmentLifetimeDirections.actionIapFragmentLifetimeToCreateProfileFragment()
            )
        } else {
            navigate(
                R.id.iapFragmentLifetime,
                IapFragmentLifetimeDirections.actionIapFragmentLifetimeToHomeNewUIFragment()
            )
        }
    }
}
