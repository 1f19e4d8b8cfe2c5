/*
 * Handles a permission result: if i54.b accepts the list, the fragment continues as granted;
 * otherwise the loading dialog is dismissed and a location dialog is shown.
 */
package com.ralretia.phone.tracker.ui.find_device

import com.ralretia.phone.tracker.utils.extension.openAppDetailsSettings
import com.ralretia.phone.tracker.utils.showNormalLocationDialog
import staq.e54
import staq.h54
import staq.i54

class PermissionResultListener(
    private val permissionRequest: e54,
    private val fragment: FindDeviceFragment
) : e54.a {
    override fun a(result: List<h54>) {
        if (i54.b(result)) {
            fragment.onPermissionsGranted()
        } else {
            fragment.getLoadingDialog()?.dismiss()
            // The dialog's callback opens the app details settings.
            fragment.getLoadingDialog()?.showNormalLocationDialog {
                fragment.openAppDetailsSettings()
            }
        }
        // Runs after either branch, once the result is handled.
        permissionRequest.f(this)
    }
}
