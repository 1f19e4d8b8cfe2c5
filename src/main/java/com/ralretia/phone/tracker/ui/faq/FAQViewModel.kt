/*
 * Supplies the FAQ screen with its question-and-answer content. Calling loadFaqs resolves six
 * FaqItem entries from string resources through the given Context and assigns the list to faqs.
 * Observers read it through faqsLiveData, which returns that same object typed as LiveData.
 * Nothing is assigned until loadFaqs runs, so a screen must call it before expecting data.
 * getHighlightTexts works on its own: it resolves three more strings on demand and leaves the
 * stored list alone.
 */
package com.ralretia.phone.tracker.ui.faq

import android.content.Context
import androidx.lifecycle.LiveData
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import staq.FaqItem
import staq.ObservableValue

@HiltViewModel
class FAQViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Stays without a value until loadFaqs assigns one. It is public, so any outside write
     * replaces what loadFaqs set.
     */
    val faqs = ObservableValue<List<FaqItem>>()

    /**
     * Returns the same faqs instance, only narrowed to the read-only LiveData type, so observers
     * see exactly what loadFaqs assigns.
     */
    val faqsLiveData: LiveData<List<FaqItem>>
        get() = faqs

    /**
     * Each call rebuilds the whole list from the passed Context's resources and assigns a new
     * list, so strings follow that Context's current configuration.
     */
    fun loadFaqs(context: Context) {
        faqs.value = buildFaqItems(context)
    }

    /**
     * buildList keeps entries in the order they are added, and that order is the order the list
     * carries to observers; every question, answer and step is resolved eagerly through
     * context.getString.
     */
    private fun buildFaqItems(context: Context): List<FaqItem> = buildList {
        add(
            FaqItem(
                question = context.getString(R.string.how_can_i_share_my_location),
                answer = context.getString(R.string.ask_your_family_and_friends_who_you_want_to_share_your_location_send_you_code_on_their_devices_then),
                answerSteps = listOf(
                    context.getString(R.string._1_on_your_devices_go_to_add_tracker_page_tap_add_tracker),
                    context.getString(R.string._2_enter_invite_code_you_get),
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
        )
        // Only this entry passes no answer, so FaqItem's own default applies to it.
        add(
            FaqItem(
                question = context.getString(R.string.how_can_i_track_other_s_location),
                answerSteps = listOf(
                    context.getString(R.string._1_tap_add_button),
                    context.getString(R.string._2_invite_code_dialog_will_appear_tap_copy_and_send_it_to_anyone_you_want_to_follow),
                    context.getString(R.string._3_everyone_you_invite_needs_to_download_the_phone_location_app_then_enter_the_code_you_send_them),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
        )
        add(
            FaqItem(
                question = context.getString(R.string.why_can_t_i_connect_successfully),
                answer = context.getString(R.string.the_reason_can_be),
                answerSteps = listOf(
                    context.getString(R.string._1_invalid_code_the_code_can_be_wrong_please_check_it_again),
                    context.getString(R.string._2_poor_network_connection),
                    "",
                    "",
                    "")
            )
        )
        add(
            FaqItem(
                question = context.getString(R.string._4_why_location_update_failed),
                answer = context.getString(R.string.your_family_friends_didn_t_report_their_location_possible_because),
                answerSteps = listOf(
                    context.getString(R.string._1_poor_network_connection),
                    context.getString(R.string._2_screen_turned_off_for_a_long_time_interrupting_location_update_on_some_android_systems),
                    context.getString(R.string._3_connecting_button_disable),
                    context.getString(R.string._4_app_uninstalled),
                    "","","","",""
                )
            )
        )
        add(
            FaqItem(
                question = context.getString(R.string._5_i_forget_pin_how_can_i_get_it_again),
                answer = context.getString(R.string.pin_was_created_by_you_and_we_don_t_support_resend_it_for_you),
                answerSteps = listOf(
                    "","","",""
                )
            )
        )
        add(
            FaqItem(
                question = context.getString(R.string._6_i_can_t_get_my_current_location),
                answer = context.getString(R.string.i_can_t_see_my_location_even_though_the_locator_button_was_clicked),
                answerSteps = listOf(
                    context.getString(R.string._1_make_sure_you_have_granted_location_permission_to_our_app),
                    context.getString(R.string._2_please_restart_the_phone_this_will_refresh_your_current_location_instantly),
                    "","","","","","",
                ),
            )
        )
    }

    /**
     * Resolves three strings in a fixed order: add_tracker_hight_light,
     * add_tracker_hight_light_end, then phone_location; a caller that picks them by index depends
     * on that order.
     */
    fun getHighlightTexts(context: Context): List<String> = listOf(
        context.getString(R.string.add_tracker_hight_light),
        context.getString(R.string.add_tracker_hight_light_end),
        context.getString(R.string.phone_location)
    )

}
