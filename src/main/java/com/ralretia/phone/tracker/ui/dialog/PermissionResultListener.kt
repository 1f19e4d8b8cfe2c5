/*
 * Turns the XXPermissions result into the dialog's callbacks. A full grant calls onSuccess, while
 * a partial grant or a denial calls onFailure. Every path then dismisses the dialog.
 */
package com.ralretia.phone.tracker.ui.dialog

import com.hjq.permissions.OnPermissionCallback

class PermissionResultListener(
    private val dialog: DialogNotificationPermissionFull
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) { // XXPermissions' onGranted
        if (allGranted) {
            dialog.onSuccess()
        } else {
            dialog.onFailure()
        }
        dialog.dismiss()
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // doNotAskAgain is ignored, so a permanent denial is reported the same way as a one-time
        // one.
        dialog.onFailure()
        dialog.dismiss()
    }
}
