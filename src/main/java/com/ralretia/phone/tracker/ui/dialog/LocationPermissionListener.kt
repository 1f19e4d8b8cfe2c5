package com.ralretia.phone.tracker.ui.dialog

import staq.PermissionCallback

/**
 * A false allGranted counts as failure, as in BackgroundPermissionListener. Every outcome
 * dismisses the dialog.
 */
class LocationPermissionListener(
    val dialog: DialogLocationPermissionFull,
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
