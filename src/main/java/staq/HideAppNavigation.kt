/*
 * Adapts a HideAppFragment to BaseNavigation: getFragment always returns the same fragment
 * instance that was passed to the constructor.
 */
package staq

import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.ui.pin.hide_app.HideAppFragment

class HideAppNavigation(fragment: HideAppFragment) : BaseNavigation() {
    val hideAppFragment: HideAppFragment = fragment

    override fun getFragment(): BaseFragment<*, *> {
        return hideAppFragment
    }
}
