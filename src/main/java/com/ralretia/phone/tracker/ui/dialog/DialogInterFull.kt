/*
 * Shows a full-screen dialog with a black background that holds a native ad. It can be closed by
 * its close button, by repeated taps on the background, or by the ad's second callback. Each of
 * these ends in the same dismiss listener, which runs the caller's callback and cancels any job
 * held in the job field.
 */
package com.ralretia.phone.tracker.ui.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseDialogFull
import com.ralretia.phone.tracker.databinding.DialogInterFullBinding
import com.ralretia.phone.tracker.utils.showNativeNewInDialog
import kotlinx.coroutines.Job
import staq.PaidValue
import staq.onDebounceClick

class DialogInterFull(
    private val ctx: Context,
    // A plain parameter, as the base dialog holds the lifecycle property.
    lifecycle: Lifecycle?,
    val onClick: () -> Unit
) : BaseDialogFull<DialogInterFullBinding>(ctx, lifecycle, DialogInterFullBinding::inflate) {
    var job: Job? = null
    override fun show() {
        super.show()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.black)
    }

    override fun onViewReady() {
        showNativeNewInDialog(
            "ADMOB_Native_Full",
            "",
            binding.adContainer,
            R.layout.layout_ads_native_inter_full,
            true,
            true,
            {
                PaidValue.count = PaidValue.count + 1
            },
            {
                // runCatching stops an exception from dismiss from escaping the ad callback, and
                // isShowing prevents a second dismiss.
                runCatching {
                    if(isShowing) dismiss()
                }
            }
        )

        binding.ivCloseAlwayClose.isVisible = true
        // This counter is local to the call, so it starts again from zero whenever onViewReady
        // runs. Taps one and two only count, and the third tap closes the dialog.
        var timeClickBackground = 0
        binding.ivCloseAlwayClose.onDebounceClick {
           if(isShowing) dismiss()
        }
        // Tapping the background more than twice closes the dialog
        binding.root.onDebounceClick {
            timeClickBackground++
            if(timeClickBackground > 2 && isShowing) {
                dismiss()
            }
        }
        // The listener is set here so that every way of closing the dialog reaches onClick.
        setOnDismissListener {
            onClick()
            job?.cancel()
        }
    }
}
