package staq

import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.ui.find_device.FindDeviceFragment

class FindDeviceNavigation(private val fragment: FindDeviceFragment) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> = fragment
}
