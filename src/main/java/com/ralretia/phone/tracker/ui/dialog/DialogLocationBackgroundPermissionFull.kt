/*
 * Shows a full-screen dialog that asks for coarse, fine and background location together. Tapping
 * back only dismisses it. Tapping next reports success at once when the permissions are already
 * held; otherwise it launches the library request. BackgroundPermissionListener then receives the
 * result, calls the same onSuccess or onFailure callbacks and dismisses the dialog.
 */
package com.ralretia.phone.tracker.ui.dialog

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick
import com.ralretia.phone.tracker.base.BaseDialogFull
import com.ralretia.phone.tracker.databinding.DialogLocationBackgroundPermissionFullBinding
// XXPermissions, which this file named PermissionRequester (staq).
import com.hjq.permissions.XXPermissions

class DialogLocationBackgroundPermissionFull(
    private val ctx: Context,
    val l: Lifecycle?,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
) : BaseDialogFull<DialogLocationBackgroundPermissionFullBinding>(
    ctx,
    l,
    DialogLocationBackgroundPermissionFullBinding::inflate
) {
    override fun onViewReady() {
        binding.ivBack.setPreventDoubleClick {
            dismiss()
        }
        binding.tvNext.setPreventDoubleClick {
            val permissions2 = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            )
            // Success is reported here only when all three permissions are already held; if any
            // one is missing, including background alone, the request path runs instead.
            if (XXPermissions.isGranted(ctx, permissions2)) {
                onSuccess.invoke()
                dismiss()
            } else {
                XXPermissions.with(ctx).permission(permissions2).request(BackgroundPermissionListener(this))
            }
        }
    }

    override fun show() {
        super.show()
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The window background is set to white before the layout call and replaced with
        // transparent after it, so transparent is the background left in effect.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }
}
