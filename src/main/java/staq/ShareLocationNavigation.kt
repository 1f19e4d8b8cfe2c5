package staq

import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.ui.share_location.ShareLocationFragment
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse

class ShareLocationNavigation(private val fragment: ShareLocationFragment) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> = fragment

    /** Edit profile of the chosen locator (its id, name and avatar). */
    fun requestDetailsLocatorFragment(user: UserTrackingResponse) {
        navigateTo(R.id.shareLocationFragment,
            ShareLocationFragmentDirections.actionToEditProfileFragment().setUserEditModel(user))
    }
}
