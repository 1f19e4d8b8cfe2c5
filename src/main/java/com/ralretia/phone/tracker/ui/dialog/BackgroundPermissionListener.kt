/*
 * Adapts the permission library's callback to a background-location dialog. Only a full grant runs
 * its success callback, a partial grant or a denial runs failure, and every outcome dismisses the
 * dialog.
 */
package com.ralretia.phone.tracker.ui.dialog

import com.hjq.permissions.OnPermissionCallback

class BackgroundPermissionListener(
    val dialog: DialogLocationBackgroundPermissionFull,
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            dialog.onSuccess.invoke()
            dialog.dismiss()
        } else {
            dialog.onFailure.invoke()
            dialog.dismiss()
        }
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        dialog.onFailure.invoke()
        dialog.dismiss()
    }
}
