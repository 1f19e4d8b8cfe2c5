/*
 * Full-screen dialog whose next button closes it and reports success. On devices where
 * isAutoStartManufacturer holds, it first starts requestAutoStart.
 */
package com.ralretia.phone.tracker.ui.dialog

import android.content.Context
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick
import com.ralretia.phone.tracker.base.BaseDialogFull
import com.ralretia.phone.tracker.databinding.DialogAutoStartPermissionFullBinding
import com.ralretia.phone.tracker.utils.extension.isAutoStartManufacturer
import com.ralretia.phone.tracker.utils.extension.requestAutoStart

class DialogAutoStartPermissionFull(
    private val ctx: Context,
    val lifecycle3: Lifecycle?,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit
) : BaseDialogFull<DialogAutoStartPermissionFullBinding>(ctx, lifecycle3, DialogAutoStartPermissionFullBinding::inflate) {

    override fun onViewReady() {
        binding.ivBack.setPreventDoubleClick {
            dismiss()
        }
        binding.tvNext.setPreventDoubleClick {
            // Dismissal comes first, so the dialog closes in both branches before requestAutoStart
            // runs.
            dismiss()
            if (isAutoStartManufacturer()) {

                context.requestAutoStart()
                // onSuccess runs as soon as requestAutoStart returns, without any result from it.
                // This class never calls onFailure, so both branches report success.
                onSuccess.invoke()

            } else {
                onSuccess.invoke()
            }
        }
    }

    override fun show() {
        super.show()
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


}
