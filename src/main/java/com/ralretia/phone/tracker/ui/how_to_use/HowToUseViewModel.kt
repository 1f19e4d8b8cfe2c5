package com.ralretia.phone.tracker.ui.how_to_use

import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.phone.tracker.ui.step_how_to.TypeHowToUse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HowToUseViewModel @Inject constructor() : BaseViewModel() {
    /** Both guides in display order, each with the string of its title. */
    val guides = listOf(
        TypeHowToUse.LOCATOR to R.string.how_can_i_track_other_s_location,
        TypeHowToUse.BE_LOCATOR to R.string.how_can_i_share_my_location,
    )
}
