/*
 * Shows a rating prompt and routes its result by star count. Ratings below four open a feedback
 * dialog, whose answers are queued as a WorkManager job for WorkerSendGmail. Higher ratings open
 * the store page. showRateApp gates the prompt on config and open count, while forceShowRateApp
 * shows it unconditionally.
 */
package com.ralretia.phone.tracker.utils

import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.android.hdrate.FeedbackUtils
import com.android.hdrate.RateUtils
import com.lanteria.appquality.taq.task.WorkerSendGmail
import staq.GmailData
import staq.RateConfig
import staq.openAppInStore

private const val TAG = "RateFBUtils"

fun Fragment.forceShowRateApp() {
    // Every rating first records setShowRateApp(false); then a 3 goes to feedback, while a 4 or 5
    // goes to the store.
    RateUtils.showRate(context, lifecycle) { star: Int ->
        MMKVUtils.setShowRateApp(false)
        // Low ratings go to the feedback dialog, high ones to the store page
        if (star < 4) {
            showFeedbackApp()
        } else {
            context?.let { c -> openAppInStore(c, requireContext().packageName) }
        }
    }
}

fun Fragment.showFeedbackApp() {
    FeedbackUtils.showFeedback(
        context,
        lifecycle
    ) { indexFeedback: Int, textFeedback: String, textEditOther: String ->
        // The chosen option is the subject and the text typed for "Other" the body.
        val gmailData = GmailData.fromSettings(requireContext(), textFeedback, textEditOther)
        // The feedback travels as JSON under WorkerSendGmail.gmailDataKey, and the worker sends it
        // outside this fragment's lifecycle.
        WorkManager.getInstance(requireContext()).enqueue(
            OneTimeWorkRequestBuilder<WorkerSendGmail>()
                .setInputData(workDataOf(WorkerSendGmail.gmailDataKey to gmailData.toJson()))
                .build()
        )
    }
}

fun Fragment.showRateApp() {
    val rateConfig = RateConfig
    // All three checks must pass; for example, an open count of 3 against a minimum of 5 shows
    // nothing.
    if (rateConfig.isRateEnabled() && MMKVUtils.isRateApp() && rateConfig.getOpenCount() >= rateConfig.getMinOpenCount()) {
        // Turned off before the prompt is shown rather than inside the rating callback, so the
        // flag changes even if no rating is ever chosen.
        rateConfig.setRateEnabled(false)
        RateUtils.showRate(context, lifecycle) { star: Int ->
            MMKVUtils.setShowRateApp(false)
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
