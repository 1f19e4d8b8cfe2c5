/*
 * Builds the ordered how-to-use step lists for the two guide types. Each step's texts come from
 * string resources through the given Context and are paired with a drawable. getStepsFor picks one
 * builder by TypeHowToUse. The builders keep no state, so each call makes a fresh list.
 */
package com.ralretia.phone.tracker.ui.step_how_to

import android.content.Context
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StepHowToViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Texts are loaded on each call rather than cached. Because this when is an expression, it
     * must cover every TypeHowToUse value, so a new value will not compile until it gets a branch
     * here.
     */
    fun getStepsFor(context: Context, type: TypeHowToUse): List<HowToStep> {
        return when (type) {
            TypeHowToUse.LOCATOR -> getLocatorSteps(context)
            TypeHowToUse.BE_LOCATOR -> getBeLocatorSteps(context)
        }
    }

    //Be locator
    fun getBeLocatorSteps(context: Context): List<HowToStep> {
        // Two steps for the side that enters a friend's code; only the last step carries a note.
        return listOf(
            HowToStep(
                step = 1,
                visible = context.getString(R.string.step_1),
                description = context.getString(R.string.ask_your_friends_to_send_you_their_location_code),
                image = R.drawable.image_how_to_use_6
            ),

            HowToStep(
                step = 1,
                visible = context.getString(R.string.step_2),
                description = context.getString(R.string.enter_your_friend_s_location_code_and_confirm_sharing),
                note = context.getString(R.string.done_share_your_location_with_your_family_safely),
                image = R.drawable.image_how_to_use_7
            ),


        )
    }

    //locator
    fun getLocatorSteps(context: Context): List<HowToStep> {
        // Three steps for the side that shares its own invite code; as in the other list, only the
        // final step has a note.
        return listOf(
            HowToStep(
                step = 1,
                visible = context.getString(R.string.step_1),
                description = context.getString(R.string.on_home_screen_press_on_add),
                image = R.drawable.image_how_to_use_1
            ),

            HowToStep(
                step = 1,
                visible = context.getString(R.string.step_2),
                description = context.getString(R.string.popup_with_code_will_open_share_this_invite_code_to_the_people_who_you_want_to_track),
                image = R.drawable.image_how_to_use_2
            ),

            HowToStep(
                step = 1,
                visible = context.getString(R.string.step_3),
                description = context.getString(R.string.your_friend_enters_your_code_in_their_app_and_confirm_sharing),
                note = context.getString(R.string.done_locate_your_family_wherever_you_want),
                image = R.drawable.image_how_to_use_3
            )


        )
    }
}
