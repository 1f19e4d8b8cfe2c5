/*
 * Handles navigation from the number locator screen. A shared click listener pops the back stack.
 * goToHistory and goToSearch each show the general interstitial through showInterNextAction and,
 * in its continuation, navigate from numberLocatorFragment to the history or search screen. The
 * typed phone string is passed as the destination argument.
 */
package com.ralretia.phone.tracker.ui.number_locator

import android.view.View
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.utils.showInterNextAction

class NumberLocatorNavigation(
    private val numberLocatorFragment: NumberLocatorFragment
) : BaseNavigation() {

    override fun getFragment(): BaseFragment<*, *> = numberLocatorFragment

    fun getNumberLocatorFragment(): NumberLocatorFragment = numberLocatorFragment

    fun getClickListener(): View.OnClickListener = onClickListener

    /**
     * Built once per navigation object, so every caller of getClickListener shares the same
     * listener.
     */
    private val onClickListener = View.OnClickListener {
        popBackStack()
    }

    fun goToHistory(phone: String) {
        showInterNextAction(
            numberLocatorFragment, space = "Admob_Inter_GeneralID",
            curScreen = "open_screen_5"
        ) {
            // This navigation sits inside the ad call's continuation, so it happens only when
            // showInterNextAction invokes that block.
            navigateTo(
                R.id.numberLocatorFragment,
                NumberLocatorFragmentDirections.actionNumberLocatorFragmentToHistoryPhoneFragment(
                    phone
                )
            )
        }

    }

    fun goToSearch(phone: String) {
        showInterNextAction(
            numberLocatorFragment, space = "Admob_Inter_GeneralID",
            curScreen = "open_screen_5"
        ) {
            navigateTo(
                R.id.numberLocatorFragment,
                NumberLocatorFragmentDirections.actionNumberLocatorFragmentToSearchFragment(
                    phone
                )
            )
        }

    }
}
