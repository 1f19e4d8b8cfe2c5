/*
 * Full-screen dialog that asks for REQUEST_IGNORE_BATTERY_OPTIMIZATIONS through XXPermissions. The
 * next button checks the current grant, then either calls onSuccess and dismisses or passes the
 * dialog to BatteryPermissionCallback. That callback calls onSuccess only when all requested
 * permissions were granted and onFailure otherwise, and it dismisses the dialog in every case. It
 * reaches the dialog through the public onSuccess, onFailure and dismiss.
 */
package com.ralretia.phone.tracker.ui.dialog

import android.Manifest
import android.content.Context
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.ralretia.phone.tracker.base.BaseDialogFull
import com.ralretia.phone.tracker.databinding.DialogOptimizeBatteryPermissionFullBinding
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick
import com.hjq.permissions.XXPermissions

class DialogBatteryOptimizePermissionFull(
    private val ctx: Context,
    val lifecycle4: Lifecycle?,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit
) : BaseDialogFull<DialogOptimizeBatteryPermissionFullBinding>(ctx, lifecycle4, DialogOptimizeBatteryPermissionFullBinding::inflate) {

    override fun onViewReady() {
        // Back closes the dialog without calling onSuccess or onFailure.
        binding.ivBack.setPreventDoubleClick {
            dismiss()
        }
        binding.tvNext.setPreventDoubleClick {

            // XXPermissions under obfuscated names here (aa8.n/b0/s/t): isGranted/with/permission/request.
            // If isGranted returns true for REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, onSuccess runs
            // without a request. Otherwise BatteryPermissionCallback reports the result and
            // dismisses the dialog.
            if (!XXPermissions.isGranted(
                    ctx,
                    arrayOf(
                        Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    )
                )
            ) {
                XXPermissions.with(ctx)
                    .permission(
                        arrayOf(
                            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        )
                    )
                    .request(
                        BatteryPermissionCallback(this)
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
        // The MATCH_PARENT layout is applied after super.show(). The white background is then
        // replaced by a transparent one, which is what remains.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
