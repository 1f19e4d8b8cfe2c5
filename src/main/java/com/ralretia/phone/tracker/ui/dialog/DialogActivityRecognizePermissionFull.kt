/*
 * Full-screen dialog that asks the user for ACTIVITY_RECOGNITION through XXPermissions and reports
 * the outcome through the onSuccess and onFailure lambdas the caller passes in. onViewReady wires
 * the two buttons. Back only closes the dialog. Next either succeeds at once or hands the request
 * to RecognitionPermissionCallback, which uses the dialog's public onSuccess, onFailure and
 * dismiss. show then stretches the window to fill the screen.
 */
package com.ralretia.phone.tracker.ui.dialog

import android.Manifest
import android.content.Context
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.ralretia.phone.tracker.base.BaseDialogFull
import com.ralretia.phone.tracker.databinding.DialogActivityRecogizePermissionFullBinding
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick
import com.hjq.permissions.XXPermissions

class DialogActivityRecognizePermissionFull(
    private val ctx: Context,
    val lifecycle2: Lifecycle?,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit
) : BaseDialogFull<DialogActivityRecogizePermissionFullBinding>(ctx, lifecycle2, DialogActivityRecogizePermissionFullBinding::inflate) {

    override fun onViewReady() {
        // Leaving through back calls neither lambda, so a caller waiting on a result gets none.
        binding.ivBack.setPreventDoubleClick {
            dismiss()
        }
        binding.tvNext.setPreventDoubleClick {

            // XXPermissions under obfuscated names here (aa8.n/b0/s/t): isGranted/with/permission/request.
            // When isGranted returns true for ACTIVITY_RECOGNITION, no request is made and onSuccess
            // runs at once. Otherwise RecognitionPermissionCallback receives the result, and it
            // also dismisses the dialog.
            if (!XXPermissions.isGranted(
                    ctx,
                    arrayOf(
                        Manifest.permission.ACTIVITY_RECOGNITION,
                    )
                )
            ) {
                XXPermissions.with(ctx)
                    .permission(
                        arrayOf(
                            Manifest.permission.ACTIVITY_RECOGNITION,
                        )
                    )
                    .request(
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
        window?.setBackgroundDrawableResource(android.R.color.white)
        // Layout and background are set after super.show(). The later background call overrides
        // the white one, so the window ends up transparent.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
