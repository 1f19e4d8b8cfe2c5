package com.ralretia.phone.tracker.ui.dialog

import staq.PermissionCallback

/**
 * When allGranted is false, even if some permissions were granted, the result is treated as
 * failure. Every outcome dismisses the dialog.
 */
class BackgroundPermissionListener(
    val dialog: DialogLocationBackgroundPermissionFull,
) : PermissionCallback {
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
