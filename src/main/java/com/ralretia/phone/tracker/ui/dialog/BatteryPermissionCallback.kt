package com.ralretia.phone.tracker.ui.dialog

import com.hjq.permissions.OnPermissionCallback

/** XXPermissions' OnPermissionCallback. Forwards the permission request result to the dialog's callbacks and closes it. */
class BatteryPermissionCallback(private val dialog: DialogBatteryOptimizePermissionFull) :
    OnPermissionCallback {
    /**
     * Success requires all == true, and any other result calls onFailure. Both paths dismiss.
     */
    override fun onGranted(permissions: List<String>, all: Boolean) {
        if (all) {
            dialog.onSuccess.invoke()
            dialog.dismiss()
        } else {
            dialog.onFailure.invoke()
            dialog.dismiss()
        }
    }

    /**
     * onDenied always reports failure, whatever the value of never.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        dialog.onFailure.invoke()
        dialog.dismiss()
    }
}
