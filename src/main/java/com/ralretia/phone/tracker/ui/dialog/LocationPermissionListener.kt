/*
 * Mirrors the background listener for the foreground location dialog. A full grant runs onSuccess,
 * a partial grant or a denial runs onFailure, and the dialog is dismissed after either.
 */
package com.ralretia.phone.tracker.ui.dialog

import com.hjq.permissions.OnPermissionCallback

class LocationPermissionListener(
    val dialog: DialogLocationPermissionFull,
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
