package staq

import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.ui.home.HomeFragment
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse

/**
 * Home's routes, each through staq/HomeFragmentDirections from the homeFragment destination.
 */
class HomeNavigation(private val fragment: HomeFragment) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> = fragment

    fun openLocationHistory(idCode: String, name: String, avatar: String?) {
        navigateTo(R.id.homeFragment, HomeFragmentDirections.toHistoryFragment(idCode, name, avatar))
    }

    fun openFindDevice(idCode: String) {
        navigateTo(R.id.homeFragment, HomeFragmentDirections.toFindDeviceFragment().setIdCode(idCode))
    }

    fun openEditProfile(user: UserTrackingResponse) {
        navigateTo(R.id.homeFragment, HomeFragmentDirections.toEditProfileFragment().setUserEditModel(user))
    }

    fun openSetting() {
        navigateTo(R.id.homeFragment, HomeFragmentDirections.toSettingFragment())
    }

    /** The purchase screen; Home's directions have no action to it, so it goes by destination. */
    fun openPremium() {
        navigateFromTo(R.id.homeFragment, R.id.iapFragment)
    }
}
