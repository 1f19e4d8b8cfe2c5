/*
 * Full-screen dialog that asks for the notification-posting permission and reports the outcome
 * through onSuccess or onFailure. Tapping next checks whether POST_NOTIFICATIONS is already held.
 * If it is not, the dialog requests it through XXPermissions and hands the answer to
 * PermissionResultListener, which calls back and dismisses. If it is already held, onSuccess runs
 * and the dialog dismisses directly.
 */
package com.ralretia.phone.tracker.ui.dialog

import android.Manifest
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.ralretia.phone.tracker.base.BaseDialogFull
import com.ralretia.phone.tracker.databinding.DialogNotificationPermissionFullBinding
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick
import com.hjq.permissions.XXPermissions

class DialogNotificationPermissionFull(
    private val ctx: Context,
    lifecycle: Lifecycle?, // the base's lifecycle property
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit
) : BaseDialogFull<DialogNotificationPermissionFullBinding>(ctx, lifecycle, DialogNotificationPermissionFullBinding::inflate
) {
    override fun onViewReady() {
        // Back closes the dialog without calling either callback, so the caller gets no result at
        // all.
        binding.ivBack.setPreventDoubleClick {
            dismiss()
        }

        binding.tvNext.setPreventDoubleClick {
            val requiredPermissions = arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            )

            // If the permission is already held, no system prompt is shown and success fires at
            // once.
            // XXPermissions, called here as PermissionHelper (hasPermissions/request/permissions/callback).
            if (!XXPermissions.isGranted(ctx, requiredPermissions)) {
                // The listener keeps a reference to this dialog so it can invoke the callbacks and
                // dismiss once the user answers.
                XXPermissions.with(ctx)
                    .permission(requiredPermissions)
                    .request(PermissionResultListener(this))
            } else {
                onSuccess()
                dismiss()
            }
        }
    }


    /**
     * The layout is set after super.show() so the match-parent size applies to the shown window.
     * The transparent background set last replaces the white one set before it.
     */
    override fun show() {
        super.show()
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
