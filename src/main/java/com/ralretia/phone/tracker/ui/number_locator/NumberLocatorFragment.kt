package com.ralretia.phone.tracker.ui.number_locator

import androidx.fragment.app.viewModels
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.databinding.FragmentNumberLocatorBinding
import com.ralretia.phone.tracker.utils.setOnSingleClick
import dagger.hilt.android.AndroidEntryPoint
import staq.normalizePhoneNumber

/**
 * Written for this version (the first commit has only its navigation): the number to look up,
 * calling code first, then its result screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class NumberLocatorFragment : Hilt_NumberLocatorFragment<FragmentNumberLocatorBinding, NumberLocatorNavigation>() {
    override val navigation = NumberLocatorNavigation(this)
    override val viewModel: BaseViewModel by viewModels()
    override val screenName: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_number_locator

    override fun setupViews() {
        binding.tvSearch.setOnSingleClick {
            navigation.goToSearch(normalizePhoneNumber(binding.edtPhone.text.toString()).removePrefix("+"))
        }
    }
}
