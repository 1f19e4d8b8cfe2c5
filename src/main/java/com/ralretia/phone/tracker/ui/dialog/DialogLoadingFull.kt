/*
 * Shows a full-screen dialog and sets a white window background after the base show. Because
 * onViewReady is empty, no views get listeners or content here.
 */
package com.ralretia.phone.tracker.ui.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.ralretia.phone.tracker.base.BaseDialogFull
import com.ralretia.phone.tracker.databinding.DialogLoadingFullBinding

class DialogLoadingFull(
    private val ctx: Context,
    // A plain parameter, as the base dialog holds the lifecycle property.
    lifecycle: Lifecycle?
): BaseDialogFull<DialogLoadingFullBinding>(ctx, lifecycle, DialogLoadingFullBinding::inflate) {
    override fun show() {
        super.show()
        window?.setBackgroundDrawableResource(android.R.color.white)
    }

    override fun onViewReady() {
    }
}
