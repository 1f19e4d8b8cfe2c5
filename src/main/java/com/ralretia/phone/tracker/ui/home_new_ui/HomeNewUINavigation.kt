/*
 * Routes HomeNewUIFragment to other screens by passing generated directions to navigateTo along
 * with the home destination id. Four routes first check the shared InterUtils.isAdShowing flag.
 * When the flag is set, they clear it and navigate at once. Otherwise they call
 * InterUtils.showInterLanguage and give it the navigation as a callback. The last three routes
 * skip both and navigate directly.
 */
package com.ralretia.phone.tracker.ui.home_new_ui

import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.utils.ads.InterUtils

class HomeNewUINavigation(private val fragment: HomeNewUIFragment) : BaseNavigation() {
    fun getHomeNewUIFragment(): HomeNewUIFragment = fragment

    /**
     * BaseNavigation receives the same fragment instance that getHomeNewUIFragment returns.
     */
    override fun getFragment(): BaseFragment<*, *> {
        return fragment
    }

    /**
     * Both branches build actionToHome directions and only the way navigateTo is reached differs,
     * so a change of destination has to be made in both places.
     */
    fun goToTrackLocation() {
        if (showInterstitialIfReady()) {
            val directions = HomeNewUIFragmentDirections.actionToHome()
            navigateTo(R.id.homeNewUIFragment, directions)
        } else {
            // Passes the fragment's lifecycle, the shared "open_screen_19" key, a per-route second
            // key and null in two slots; the trailing lambda repeats the navigation instead of
            // navigating here.
            InterUtils.showInterLanguage(
                null, fragment.lifecycle, "open_screen_19", "open_screen_5", null, {
                    val directions = HomeNewUIFragmentDirections.actionToHome()
                    navigateTo(R.id.homeNewUIFragment, directions)
                }
            )
        }
    }

    fun goToSetting() {
        if (showInterstitialIfReady()) {
            val directions = HomeNewUIFragmentDirections.actionToSetting()
            navigateTo(R.id.homeNewUIFragment, directions)
        } else {
            InterUtils.showInterLanguage(
                null, fragment.lifecycle, "open_screen_19", "open_screen_7", null, {
                    val directions = HomeNewUIFragmentDirections.actionToSetting()
                    navigateTo(R.id.homeNewUIFragment, directions)
                }
            )
        }
    }

    fun goToFindDevice() {
        if (showInterstitialIfReady()) {
            val directions = HomeNewUIFragmentDirections.actionToFindDevice()
            navigateTo(R.id.homeNewUIFragment, directions)
        } else {
            InterUtils.showInterLanguage(
                null, fragment.lifecycle, "open_screen_19", "open_screen_12", null, {
                    val directions = HomeNewUIFragmentDirections.actionToFindDevice()
                    navigateTo(R.id.homeNewUIFragment, directions)
                }
            )
        }
    }

    /**
     * Uses actionToShareLocation in both branches.
     */
    fun goToAddTracker() {
        if (showInterstitialIfReady()) {
            val directions = HomeNewUIFragmentDirections.actionToShareLocation()
            navigateTo(R.id.homeNewUIFragment, directions)
        } else {
            InterUtils.showInterLanguage(
                null, fragment.lifecycle, "open_screen_19", "open_screen_6", null, {
                    val directions = HomeNewUIFragmentDirections.actionToShareLocation()
                    navigateTo(R.id.homeNewUIFragment, directions)
                }
            )
        }
    }

    /**
     * Consumes InterUtils.isAdShowing: when it is true, the flag is reset to false and the method
     * returns true, so an immediate second call returns false. Nothing is displayed here; the
     * result only picks the branch in the go-to methods.
     */
    fun showInterstitialIfReady(): Boolean {
        return if (InterUtils.isAdShowing) {
            InterUtils.isAdShowing = false
            true
        } else {
            false
        }
    }

    /**
     * This route and the next two skip the flag check and InterUtils entirely.
     */
    fun goToIap() {
        val directions = HomeNewUIFragmentDirections.actionToIap()
        navigateTo(R.id.homeNewUIFragment, directions)
    }

    fun goToHowToUse() {
        val directions = HomeNewUIFragmentDirections.actionToHowToUse()
        navigateTo(R.id.homeNewUIFragment, directions)
    }

    fun goToAppSecurity() {
        val directions = HomeNewUIFragmentDirections.actionToAppSecurity()
        navigateTo(R.id.homeNewUIFragment, directions)
    }
}
