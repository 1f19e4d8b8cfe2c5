package staq

import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.ui.edit_profile.EditProfileFragment

class EditProfileNavigation(private val fragment: EditProfileFragment) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> = fragment

    fun openChoosePhoto() {
        navigateTo(R.id.editProfileFragment, EditProfileDirections.toChoosePhotoFragment())
    }
}
