package com.ralretia.phone.tracker.utils

import com.android.hdrate.FeedbackUtils
import com.android.hdrate.RateUtils
import com.ralretia.phone.tracker.base.BaseFragment
import kotlin.text.e
import staq.RateConfig
import staq.openAppInStore

const val TAG = "RateFBUtils"

/**
 * Shows the rating dialog without the enable, flag and open-count checks that showRateApp applies.
 */
fun BaseFragment<*, *>.forceShowRateApp() {
    RateUtils.showRate(context, lifecycle) { star: Int ->
        MMKVUtils.setRateAppShown(false)
        // Low ratings go to the feedback dialog, high ones to the store page
        if (star < 4) {
            showFeedbackApp()
        } else {
            // Skipped when the fragment has no context, since requireContext would throw.
            context?.let { c -> openAppInStore(c, requireContext().packageName) }
        }
    }
}

fun BaseFragment<*, *>.showFeedbackApp() {
    FeedbackUtils.showFeedback(
        context,
        lifecycle
    ) { indexFeedback: Int, textFeedback: String, textEditOther: String ->
        e.S1(textEditOther)
    }
}

fun BaseFragment<*, *>.showRateApp() {
    val rateConfig = RateConfig
    if (rateConfig.isRateEnabled() && MMKVUtils.isRateAppShown && rateConfig.getOpenCount() >= rateConfig.getMinOpenCount()) {
        // Disabled before showing, so later calls skip the dialog even if no star is picked.
        rateConfig.setRateEnabled(false)
        RateUtils.showRate(context, lifecycle) { star: Int ->
            MMKVUtils.setRateAppShown(false)
            if (star < 4) {
                showFeedbackApp()
            } else {
                openAppInStore(
                    context,
                    requireContext().packageName
                )
            }
        }
    }
}
