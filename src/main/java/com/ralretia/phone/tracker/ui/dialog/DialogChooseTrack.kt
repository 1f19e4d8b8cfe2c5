/*
 * Shows a dialog offering two ways to track, each of which closes the dialog and then runs the
 * matching callback from the caller. Whether the phone-number choice is visible depends on a
 * remote config flag read each time the views are set up. A native ad is then loaded into the
 * dialog's ad container.
 */
package com.ralretia.phone.tracker.ui.dialog

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseDialog
import com.ralretia.phone.tracker.databinding.DialogChooseTrackBinding
import com.ralretia.phone.tracker.utils.showNativeNewInDialog
import com.ralretia.phone.tracker.utils.setOnSingleClick

class DialogChooseTrack(
    private val ctx: Context,
    lifecycle: Lifecycle? = null,
    val onClickLocation: () -> Unit,
    val onClickPhoneNumber: () -> Unit
): BaseDialog<DialogChooseTrackBinding>(ctx, lifecycle, DialogChooseTrackBinding::inflate) {
    override fun setupViews() {
        binding.ivClose.setOnSingleClick {
            dismiss()
        }

        // Phone number tracking is only offered when enabled in remote config
        binding.layoutTrackByPhoneNumber.isVisible = Firebase.remoteConfig.getBoolean("Enable_NumberLocator")
        // Dismiss runs before the callback, so the dialog is already closing when the caller's
        // code runs.
        binding.layoutTrackByLocation.setOnSingleClick {
            dismiss()
            onClickLocation()
        }
        binding.layoutTrackByPhoneNumber.setOnSingleClick {
            dismiss()
            onClickPhoneNumber()
        }
        showNativeNewInDialog("Admob_Native_DialogInputCode", "", binding.adContainer,
        R.layout.layout_ads_native_296x88)
    }
}
