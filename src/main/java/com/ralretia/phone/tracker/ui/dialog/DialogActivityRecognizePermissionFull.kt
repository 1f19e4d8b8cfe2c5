package com.ralretia.phone.tracker.ui.dialog

import android.Manifest
import android.content.Context
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.ralretia.phone.tracker.base.BaseDialogFull
import com.ralretia.phone.tracker.databinding.DialogActivityRecogizePermissionFullBinding
import staq.aa8
import staq.setOnClickListenerAvoidFastClick

class DialogActivityRecognizePermissionFull(
    private val ctx: Context,
    val lifecycle2: Lifecycle?,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit
) : BaseDialogFull<DialogActivityRecogizePermissionFullBinding>(ctx, lifecycle2, DialogActivityRecogizePermissionFullBinding::inflate) {

    override fun onViewReady() {
        // Back only dismisses, so neither onSuccess nor onFailure is called.
        binding.ivBack.setOnClickListenerAvoidFastClick {
            dismiss()
        }
        binding.tvNext.setOnClickListenerAvoidFastClick {

            // When aa8.n returns true for ACTIVITY_RECOGNITION, no request is made and onSuccess
            // runs at once. Otherwise RecognitionPermissionCallback receives the result, and it
            // also dismisses the dialog.
            if (!aa8.n(
                    ctx,
                    arrayOf(
                        Manifest.permission.ACTIVITY_RECOGNITION,
                    )
                )
            ) {
                aa8.b0(ctx)
                    .s(
                        arrayOf(
                            Manifest.permission.ACTIVITY_RECOGNITION,
                        )
                    )
                    .t(
                        RecognitionPermissionCallback(this)
                    )
            } else {
                onSuccess.invoke()
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        // The white background is replaced by transparent after setLayout, so the full-screen
        // window ends with a transparent background.
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
