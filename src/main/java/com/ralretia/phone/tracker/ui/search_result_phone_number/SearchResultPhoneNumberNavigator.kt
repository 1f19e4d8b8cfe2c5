package com.ralretia.phone.tracker.ui.search_result_phone_number

import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation

class SearchResultPhoneNumberNavigator(private val fragment: BaseFragment<*, *>) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> = fragment

    fun goBack() = popBackStack()
}
