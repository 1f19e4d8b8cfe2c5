package com.ralretia.phone.tracker.ui.history

import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation

class HistoryNavigation(private val fragment: BaseFragment<*, *>) : BaseNavigation() {
    override fun getFragment(): BaseFragment<*, *> = fragment

    /** Back to the screen that opened the history. */
    fun popCurrentBackStack() = popBackStack()
}
