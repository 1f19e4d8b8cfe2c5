/*
 * Sends the enter-PIN screen on to splash through a generated directions object, or to edit-PIN by
 * destination ID, passing the enter-PIN ID first in both cases.
 */
package staq

import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.ui.pin.enter_pin.EnterPinFragment

class EnterPinNavigation(override val fragment: EnterPinFragment) : BaseNavigation() {

    fun navigateToSplash() {
        val directions = EnterPinFragmentDirections.actionEnterPinFragmentToSplashFragment()
        navigateTo(R.id.enterPinFragment, directions)
    }

    fun navigateToEditPin() {
        navigateFromTo(R.id.enterPinFragment, R.id.editPinFragment)
    }
}
